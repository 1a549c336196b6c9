package com.peldetro.sdk.debug.ui.adinspect.model;

import com.peldetro.sdk.ad.AdOrderType;

/**
 * 回巡列表的 item：viewType 0 或 1 为检查点（InspectExpandItem），1 另带第二行（InspectSubItem），
 * 2 为播放行（InspectPlayItem）
 */
public class InspectItem {
    public int viewType;
    // 通过状态的动画是否已播放
    public boolean animated;
    public AdOrderType orderType;
}

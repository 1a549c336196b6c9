package com.peldetro.sdk.debug.ui.adinspect.model;

/**
 * 播放广告的 item，playStatus 决定显示播放、加载中或重试按钮
 */
public class InspectPlayItem extends InspectItem {
    public ExtraStatus status = ExtraStatus.UPExtraStatusNone;
    public ExtraStatus playStatus = ExtraStatus.UPExtraStatusNone;
    public String title;
    public String description;

    public InspectPlayItem() {
        viewType = 2;
    }
}

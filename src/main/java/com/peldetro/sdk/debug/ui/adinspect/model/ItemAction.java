package com.peldetro.sdk.debug.ui.adinspect.model;

/**
 * 播放行按钮的事件：按广告类型（Il 或 Rw）区分的播放与重试
 */
public enum ItemAction {
    UpDebugItemPlayIl,
    UpDebugItemPlayRw,
    UpDebugItemRetryIl,
    UpDebugItemRetryRw
}

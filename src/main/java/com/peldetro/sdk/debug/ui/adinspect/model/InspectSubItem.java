package com.peldetro.sdk.debug.ui.adinspect.model;

/**
 * 带第二行的检查点 item，title、status、description 属于第二行
 */
public class InspectSubItem extends InspectExpandItem {
    public ExtraStatus status = ExtraStatus.UPExtraStatusNone;
    public String title;
    public String description;

    public InspectSubItem() {
        viewType = 1;
    }
}

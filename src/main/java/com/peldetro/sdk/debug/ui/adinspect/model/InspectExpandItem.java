package com.peldetro.sdk.debug.ui.adinspect.model;

/**
 * 可展开的检查点 item
 */
public class InspectExpandItem extends InspectItem {
    public ExtraStatus status = ExtraStatus.UPExtraStatusNone;
    public ExtraStatus subStatus = ExtraStatus.UPExtraStatusNone;
    public boolean expanded;
    public String title;
    public String subTitle;
    public String subDescription;
}

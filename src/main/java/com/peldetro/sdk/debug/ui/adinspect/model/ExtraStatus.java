package com.peldetro.sdk.debug.ui.adinspect.model;

/**
 * 检查点的状态
 */
public enum ExtraStatus {
    UPExtraStatusNone,
    UPExtraStatusLoading,
    UPExtraStatusPlay,
    UPExtraStatusAccess,
    UPExtraStatusAccessRetry,
    UPExtraStatusWarning,
    UPExtraStatusError,
    UPExtraStatusErrorRetry
}

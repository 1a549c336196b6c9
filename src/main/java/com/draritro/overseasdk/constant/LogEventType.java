/*
 * Numbers a log event's target: 0 for all, 1 for Facebook.
 */
package com.draritro.overseasdk.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Log工具日志事件类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LogEventType {
    int TYPE_ALL = 0;
    int TYPE_FACEBOOK = 1;
}

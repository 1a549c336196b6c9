/*
 * Numbers four server choices from 0 to 3. The annotation itself is kept only in source.
 */
package com.draritro.overseasdk.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServerFlag {
    int SERVER_DEMO = 0;

    int SERVER_TEST = 1;

    int SERVER_PUBLISH = 2;

    int SERVER_COCO = 3;
}

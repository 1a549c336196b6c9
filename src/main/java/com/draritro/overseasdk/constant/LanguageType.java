/*
 * Language codes as string constants. The annotation is dropped at compile time, but the constant
 * values are inlined wherever they are used.
 */
package com.draritro.overseasdk.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LanguageType{
    String SIMPLIFIED_CHINESE = "zh_cn";

    String TRADITIONAL_CHINESE = "zh_tw";

    String ENGLISH = "en";

    String FRENCH = "fr";

    String GERMAN = "de";

    String RUSSIAN = "ru";

    String SPANISH = "es";

}

/*
 * Base for transparent screens: on create it switches resources to the stored language and hides
 * the navigation bar when navigation is disabled; it does not touch screen orientation.
 */
package com.draritro.overseasdk.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.PreferenceUtils;

import java.util.Locale;

public class KKKBaseTransparentActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLanguage();
        Object enableNavigationObj = PreferenceUtils.getStoredValue(this, "enableNavigation");
        // Only an explicitly stored false hides the bar; no stored value counts as enabled.
        boolean enableNavigation = enableNavigationObj == null || (boolean) enableNavigationObj;
        if (!enableNavigation) {
            AppUtils.hideNavigationBar(getWindow().getDecorView());
        }
    }

    /**
     * The stored "language", or the default locale string when it is unset or empty, is split at
     * underscores into language and country: "pt_BR" becomes pt and BR, and "fr" keeps an empty
     * country.
     */
    public void setLanguage() {
        String targetLanguage = "";
        Object languageObj = PreferenceUtils.getStoredValue(this, "language");
        if (languageObj != null) {
            targetLanguage = languageObj.toString();
        }
        if (TextUtils.isEmpty(targetLanguage)) {
            targetLanguage = Locale.getDefault().toString();
        }
        String language = targetLanguage;
        String country = "";
        if (targetLanguage.contains("_")) {
            String[] parts = targetLanguage.split("_");
            language = parts[0];
            country = parts[1];
        }
        Locale locale = new Locale(language, country);
        Configuration config = getResources().getConfiguration();
        // Before API 17 the locale field is assigned directly, because setLocale is not available
        // there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.locale = locale;
        } else {
            config.setLocale(locale);
        }
        getResources().updateConfiguration(config, null);
    }
}

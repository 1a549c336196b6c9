/*
 * Base activity that applies stored display preferences when created. It fixes the screen
 * orientation on older Android versions, switches the resource locale to the stored language, and
 * hides the navigation bar when navigation is disabled. setupActionBar lets a subclass install a
 * toolbar with an up arrow and no title.
 */
package com.draritro.overseasdk.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;

import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;

import java.util.Locale;

public class KKKBaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenOrientation();
        setLanguage();
        Object enableNavigationObj = PreferenceUtils.getStoredValue(this, "enableNavigation");
        // A missing preference counts as enabled, so the bar is hidden only when false has been
        // stored.
        boolean enableNavigation = enableNavigationObj == null || (boolean) enableNavigationObj;
        if (!enableNavigation) {
            AppUtils.hideNavigationBar(getWindow().getDecorView());
        }
    }

    /**
     * Uses the stored "language" value, or the default locale's string when none is stored or it
     * is empty, and splits it at underscores. "zh_TW" gives language zh and country TW, while "en"
     * gives en with an empty country; parts past the second are ignored.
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
        // Configuration.setLocale exists only from API 17, so older versions assign the locale
        // field directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.locale = locale;
        } else {
            config.setLocale(locale);
        }
        getResources().updateConfiguration(config, null);
        Logger.info("3KSDK", "change language");
    }

    public void setScreenOrientation() {
        // An absent value means portrait; the orientation is requested only below Android 8.0 (API
        // 26).
        Object orientationObj = PreferenceUtils.getStoredValue(this, "screen_orientation");
        boolean isLandscape = false;
        if (orientationObj != null) {
            isLandscape = (boolean) orientationObj;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * 设置actionBar
     *
     * @param toolbar
     */
    public void setupActionBar(Toolbar toolbar) {
        // Set up the toolbar.
        setSupportActionBar(toolbar);
        // Null when no action bar is installed, in which case the display options are skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // 显示返回到上一级的图标
            actionBar.setDisplayHomeAsUpEnabled(true);
            // 隐藏标题
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

}

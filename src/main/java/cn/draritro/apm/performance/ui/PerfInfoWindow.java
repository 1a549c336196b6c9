/*
 * Floating overlay for performance text: a half-transparent black strip holding one white text
 * line, which callers fill through setContent.
 */
package cn.draritro.apm.performance.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 悬浮窗
 */
public class PerfInfoWindow extends FrameLayout {

    private TextView textView;

    public PerfInfoWindow(Context context) {
        super(context);
        LinearLayout linearLayout = new LinearLayout(context);
        // Full width, with a fixed height of 210 pixels however much text is set.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,210));
        linearLayout.setBackgroundColor(Color.BLACK);
        // Alpha is set on the whole strip, so the white text is also drawn half transparent.
        linearLayout.setAlpha(0.5f);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        linearLayout.addView(textView);
        addView(linearLayout);
    }

    public void setContent(String content) {
        if (textView != null) {
            if (!TextUtils.isEmpty(content)) {
                textView.setText(content);
            } else {
                // Null or empty content shows the loading placeholder rather than clearing the
                // text.
                textView.setText("数据加载中...");
            }
        }
    }

}

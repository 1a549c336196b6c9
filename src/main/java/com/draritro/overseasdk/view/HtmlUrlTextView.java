package com.draritro.overseasdk.view;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView whose text is read as HTML, with links that open on tap.
 */
public class HtmlUrlTextView extends TextView {

    public HtmlUrlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Plain strings are parsed as HTML. Callers mix "\n" and "<br>", so "\n" stays a line break.
        if (text instanceof String) {
            text = Html.fromHtml(((String) text).replace("\n", "<br>"));
        }
        super.setText(text, type);
    }
}

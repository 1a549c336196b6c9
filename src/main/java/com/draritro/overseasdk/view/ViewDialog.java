/*
 * Shows a view supplied by the caller as the whole content of a dialog, with a fixed style and
 * window animation.
 */
package com.draritro.overseasdk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.draritro.overseasdk.R;

public class ViewDialog extends Dialog{

    public ViewDialog(Context context,View view){
        super(context, R.style.KKKDialog);
        initView(context,view);
    }

    private void initView(Context context,View view){
        setContentView(view);
        // Only touches outside are ignored; the back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
        Window dialogWindow= getWindow();
        dialogWindow.setWindowAnimations(R.style.KKKDialogAnim);
    }

}

/*
 * Keeps a single static Toast, so repeated calls replace its text and reshow it rather than
 * stacking new toasts; the first caller's context creates it.
 */
package com.draritro.overseasdk.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static Toast toast = null;
   
    public static void showToast(Context context, String text) {
        if (toast==null){
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            
        }else {
            toast.setText(text);
        }

        toast.show();
    }


}

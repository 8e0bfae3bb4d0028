package com.mivetia.frame.helper;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * Holds one PopupWindow for a page; the caller sets its content and shows it.
 */
public class PopupHelper {
    public PopupWindow popupWindow;

    public PopupHelper(Context context) {
        popupWindow = new PopupWindow(context);
    }
}

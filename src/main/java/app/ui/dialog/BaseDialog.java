/*
 * Thin wrapper around a platform Dialog tied to an activity, using the BaseDialog style by
 * default. Setters return this so they can be chained; setContent must come before setWidth or
 * setHeight, which edit the content view's layout params and do nothing while no content is set.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.mivetia.frame.R;

public class BaseDialog {
    public Activity activity;
    public Dialog dialog;

    public BaseDialog(Activity activity) {
        this(activity, R.style.BaseDialog);
    }

    public BaseDialog(Activity activity, int style) {
        this.activity = activity;
        dialog = new Dialog(activity, style);
    }

    /**
     * Any exception from dismissing is printed and swallowed rather than thrown to the caller.
     */
    public void dismiss2() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断BaseDialog对象的dialog是否处于显示状态
     */
    public boolean isShowing() {
        return dialog.isShowing();
    }

    public View contentView;

    public BaseDialog setContent(View contentView) {
        this.contentView = contentView;
        dialog.setContentView(contentView);
        return this;
    }

    public BaseDialog setGravity2(int gravity) {
        // Gravity applies to the dialog window, placing the whole dialog on the screen.
        dialog.getWindow().setGravity(gravity);
        return this;
    }

    /**
     * Width and height are pixel sizes or LayoutParams constants such as WRAP_CONTENT.
     */
    public BaseDialog setWidth(int width) {
        if (contentView != null) {
            contentView.getLayoutParams().width = width;
        }
        return this;
    }

    public BaseDialog setHeight(int height) {
        if (contentView != null) {
            contentView.getLayoutParams().height = height;
        }
        return this;
    }
}

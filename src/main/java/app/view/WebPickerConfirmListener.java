/*
 * Handles the confirm button of the web file-picker dialog: it opens the file chooser for the
 * given WebView from the activity, then closes the dialog.
 */
package app.view;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mivetia.frame.view.AppWebView;

/**
 * 网页文件选择对话框点击监听器
 *
 */
public class WebPickerConfirmListener implements View.OnClickListener {
    public final AppWebView webView;
    public final Activity activity;
    public final AlertDialog dialog;

    public WebPickerConfirmListener(AppWebView webView, Activity activity, AlertDialog dialog) {
        this.webView = webView;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppWebView.openFileChooser(webView, activity);

        // dismiss, unlike cancel, does not fire WebPickerCancelListener's onCancel, so the pending
        // upload callback is left in place for the chooser.
        dialog.dismiss();
    }
}

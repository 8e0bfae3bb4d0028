/*
 * When the web file-picker dialog is cancelled, it answers the pending WebView file request with
 * an empty result and drops the stored callback.
 */
package app.view;

import android.content.DialogInterface;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.mivetia.frame.view.AppWebView;

/**
 * 网页文件选择对话框取消监听器
 *
 */

public class WebPickerCancelListener implements DialogInterface.OnCancelListener {
    public final AppWebView webView;

    public WebPickerCancelListener(AppWebView webView) {
        this.webView = webView;
    }

    /**
     * 取消时回传空结果并清空回调
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        ValueCallback<Uri> uploadMessage = this.webView.uploadMessage;
        // Only one callback is answered: the single-Uri one takes priority, and when both are null
        // nothing happens.
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            this.webView.uploadMessage = null;
        } else if (this.webView.uploadMessageArray != null) {
            // The array form receives an empty array rather than null, unlike the single-Uri form.
            this.webView.uploadMessageArray.onReceiveValue(new Uri[]{});
            this.webView.uploadMessageArray = null;
        }
    }
}

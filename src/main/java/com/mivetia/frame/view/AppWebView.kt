/*
 * A WebView that forwards its client events to an optional Callback and answers page file inputs.
 * The clients installed at construction show and hide the callback's progress bar, and pass
 * progress, title, finished URL and main-frame errors on. They also let the callback decide URL
 * overrides. A file input stores the page's ValueCallback in uploadMessageArray and shows a
 * one-item dialog; openFileChooser starts the system picker under FILE_CHOOSER_REQUEST.
 */
package com.mivetia.frame.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.view.WebPickerCancelListener
import app.view.WebPickerConfirmListener

/**
 * WebView with JavaScript and DOM storage on. Page progress, title, errors and link handling go to
 * the callback; a page's file input opens a picker dialog.
 */
@SuppressLint("SetJavaScriptEnabled")
class AppWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * Every member has a default, so a caller overrides only what it needs. A null progressBar
     * means no bar is shown or updated.
     */
    interface Callback {
        val progressBar: ProgressBar? get() = null
        fun onProgressChanged(progress: Int) {}
        fun onLoadError() {}
        fun onRetry() {}
        fun onPageFinished(url: String?) {}
        fun onReceivedTitle(receivedTitle: String?) {}
        fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = false
    }

    /**
     * Read at each event, so setCallback may swap or clear it at any time. While it is null,
     * events are dropped and URL overrides return false.
     */
    private var callback: Callback? = null
    @JvmField
    var uploadMessage: ValueCallback<Uri>? = null
    @JvmField
    var uploadMessageArray: ValueCallback<Array<Uri>>? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            // false lets the WebView load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                callback?.shouldOverrideUrlLoading(view, request) ?: false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                callback?.progressBar?.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                callback?.progressBar?.visibility = View.GONE
                callback?.onPageFinished(url)
            }

            // Errors of subresources such as images are ignored; only a failing main document
            // reaches onLoadError.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request?.isForMainFrame == true) callback?.onLoadError()
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // newProgress runs from 0 to 100.
                callback?.progressBar?.progress = newProgress
                callback?.onProgressChanged(newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                callback?.onReceivedTitle(title)
            }

            override fun onShowFileChooser(view: WebView?, filePath: ValueCallback<Array<Uri>>?, params: FileChooserParams?): Boolean {
                // A previous pending callback is answered with null first, because the WebView
                // expects each chooser callback to be answered before it opens another file input.
                uploadMessageArray?.onReceiveValue(null)
                uploadMessageArray = filePath
                // Without an Activity context no dialog can be built, and false tells the WebView
                // the chooser was not handled.
                val activity = context as? Activity ?: return false
                val choose = TextView(activity).apply { text = "Choose file"; setPadding(48, 48, 48, 48) }
                val dialog = AlertDialog.Builder(activity).setView(choose).setOnCancelListener(WebPickerCancelListener(this@AppWebView)).create()
                choose.setOnClickListener(WebPickerConfirmListener(this@AppWebView, activity, dialog))
                dialog.show()
                // true tells the WebView that filePath will be answered later.
                return true
            }
        }
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    companion object {
        const val FILE_CHOOSER_REQUEST = 10241

        /**
         * Opens the system picker; the activity hands the result to uploadMessageArray.
         */
        @JvmStatic
        fun openFileChooser(webView: AppWebView, activity: Activity) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
            activity.startActivityForResult(Intent.createChooser(intent, null), FILE_CHOOSER_REQUEST)
        }
    }
}

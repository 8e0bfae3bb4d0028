package com.mivetia.oksports.home

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.AppWebView
import com.mivetia.oksports.databinding.FragmentHomeWebviewBinding

class HomeWebViewFragment : ApiBaseFragment<FragmentHomeWebviewBinding>() {
    var url: String? = null

    override fun initView() {
        arguments?.let {
            url = it.getString("url", "")
        }
        mViewBinding.refreshLayout.setEnableRefresh(false)
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        mViewBinding.refreshLayout.setOnRefreshListener {
            mViewBinding.refreshLayout.finishRefresh(700, true, false)
            mViewBinding.wvContent.reload()
        }
        mViewBinding.wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mViewBinding.wvContent.setCallback(object : AppWebView.Callback {
            override fun onProgressChanged(progress: Int) {
                super.onProgressChanged(progress)
            }

            override fun onLoadError() {
                super.onLoadError()
            }

            override fun onPageFinished(url: String?) {

            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }

            override val progressBar: ProgressBar
                get() = mViewBinding.pbLoading
        })
        url?.let { mViewBinding.wvContent.loadUrl(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

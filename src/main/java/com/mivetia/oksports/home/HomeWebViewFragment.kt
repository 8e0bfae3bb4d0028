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
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.finishRefresh(700, true, false)
            binding.wvContent.reload()
        }
        binding.wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        binding.wvContent.setCallback(object : AppWebView.Callback {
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

            override fun getProgressBar(): ProgressBar {
                return binding.pbLoading
            }
        })
        url?.let { binding.wvContent.loadUrl(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

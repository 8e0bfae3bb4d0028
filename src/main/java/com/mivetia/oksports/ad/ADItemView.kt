/*
 * Shows one feed ad as a tappable image that reports a click and then opens the ad's target. Each
 * constructor inflates the binding unattached, and initView then adds its root and installs the
 * click handler. bindData supplies the ad later; until it is called, taps do nothing because
 * mCommonAd is still null.
 */
package com.mivetia.oksports.ad

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.net.request.RequestUtils
import com.bumptech.glide.Glide
import e.a.a.net.ApiResponseCallback
import app.sports.util.misc.RouteNavigator
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ViewAdItemBinding
import com.mivetia.oksports.model.InfoFlowAd

class ADItemView : FrameLayout {
    var mCommonAd: InfoFlowAd.CommonAd? = null
    lateinit var mViewBinding: ViewAdItemBinding
    constructor(context: Context?) : super(context!!) {
        // The layout is inflated with attachToRoot false so that the addView in initView adds the
        // root exactly once.
        mViewBinding = ViewAdItemBinding.inflate(LayoutInflater.from(context), this, false)
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        mViewBinding = ViewAdItemBinding.inflate(LayoutInflater.from(context), this, false)
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        mViewBinding = ViewAdItemBinding.inflate(LayoutInflater.from(context), this, false)
        initView()
    }

    private fun initView(){
        addView(mViewBinding.root)
        mViewBinding.iv.setOnClickListener {
            mCommonAd?.run {
                // report the click, then open the ad's target
                RequestUtils.request(AppApplication.getServiceInterface().reportAdClick(ad_id), String::class.java)
                    .subscribe(ApiResponseCallback())
                // Navigation starts right after the report is subscribed, without waiting for its
                // response.
                RouteNavigator.navigateByCode(jump_code, jump_data, false)
            }
        }
    }

    fun bindData(data: InfoFlowAd.CommonAd){
        mCommonAd = data
        // Takes the first image URL, or an empty string when the list is null or empty, so load
        // always receives a String.
        val img = data.image?.run { if (isNotEmpty() ) this[0] else "" } ?: ""
        // The same rounded placeholder is used for both the loading state and the error state.
        Glide.with(this).load(img).placeholder(R.drawable.shape_placeholder_corner_10).error(R.drawable.shape_placeholder_corner_10).into(mViewBinding.iv)
    }
}

/*
 * Shows the exchange success screen: product image, title and description from intent extras, a
 * button back to the coin store, a button to the order details and a customer-service icon in the
 * toolbar. initData first injects the extras through ARouter, so every later read sees them.
 * initView links the view model's loading flag to the loading dialog. It also links the view
 * model's customer-service data to CustomerServiceObserver, which routes by jump code.
 */
package com.mivetia.oksports.more

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityExchengeSucceesBinding
import com.mivetia.oksports.model.CustomerServiceGetEntity
import app.diamond.ExchangeSubmitClickListener
import app.sports.util.misc.RouteNavigator
import gsonadapter.ToastUtils

/**
 * 兑换成功
 */
@Route(path = "/more/exchange_succ")
class ExchangeSuccessActivity : ApiBaseActivity<ActivityExchengeSucceesBinding, ExchangeSuccessViewModel>() {

    //商品图标
    @Autowired(name = "goods_thumb")
    @JvmField
    var goodsThumb: String? = ""
    //商品兑换标题
    @Autowired(name = "suc_title")
    @JvmField
    var successTitle: String? = ""
    //兑换成功描述
    @Autowired(name = "suc_desc")
    @JvmField
    var successDesc: String? = ""
    //订单号
    @Autowired(name = "order_id")
    @JvmField
    var orderId: String? = ""


    override fun initView() {
        // true shows the loading dialog and false hides it, tied to this activity's lifecycle.
        viewModel.loading.observe(this, Observer {
            if (this is ApiBaseActivity<*, *>) {
                if (it) {
                    showLoading()
                } else {
                    dismissLoading()
                }
            }
        })
        // The observer is a single shared object with no state, so every instance of this screen
        // registers the same one.
        viewModel.serviceJumpData.observe(this, CustomerServiceObserver)

    }


    override fun initData(savedInstanceState: Bundle?) {
        // Must come before the reads below; otherwise goodsThumb, successTitle, successDesc and
        // orderId keep their "" defaults.
        ARouter.getInstance().inject(this)
        //左边返回按钮
        bindBackButton()
        //右边客服按钮
        (findViewById<ImageView>(R.id.img_right) as ImageView).apply {
            // Resizes the right toolbar icon to a 24dp square. Assigning layoutParams back to the
            // view makes the new size take effect.
            layoutParams = layoutParams.apply {
                width  = ToastUtils.dp2px(this@ExchangeSuccessActivity, 24)
                height = ToastUtils.dp2px(this@ExchangeSuccessActivity, 24)
            }
            setOnClickListener(ExchangeSubmitClickListener(this@ExchangeSuccessActivity))
            setImageResource(R.drawable.icn_customerservice)
        }
        // The container of the right icon is made visible so the customer-service button appears.
        findViewById<View>(R.id.right_icon_layout_2)!!.visibility = View.VISIBLE

        (findViewById<View>(androidx.appcompat.R.id.title) as TextView).paint.isFakeBoldText = true
        setToolbarTitle(getString(R.string.exchange_succ))

        // goodsThumb is null when the intent lacked "goods_thumb".
        Glide.with(this).load(goodsThumb).into(mViewBinding.coverGoods)

        mViewBinding.tvSuccTitle.text = successTitle
        mViewBinding.tvSuccDesc.text = successDesc


        mViewBinding.btnReturnStore.setOnClickListener({
            ARouter.getInstance().build("/coins_store/list").navigation()
        })

        // Forwards the order id under the same "order_id" key. It may be null or "" if the extra
        // was missing.
        mViewBinding.btnCheckOrder.setOnClickListener({
            ARouter.getInstance()
                .build("/more/order_information")
                .withString("order_id", orderId)
                .navigation()
        })

    }

    /**
     * Turns each customer-service value into a route call.
     */
    object CustomerServiceObserver: Observer<Any> {
        override fun onChanged(res: Any?) {
            // A value of another type throws here.
            val waitingInfoEntity = res as CustomerServiceGetEntity?
            val jumpType = waitingInfoEntity?.service_jump_code?:0
            val jumpData = waitingInfoEntity?.service_jump_data?:ArrayList<String>()
            RouteNavigator.navigateByCode(jumpType, jumpData, true)
        }

    }
}

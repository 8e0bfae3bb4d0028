/*
 * Shows a home popup ad image sized through ToastUtils. bindAd must be called to set the ad and
 * its image; after that, tapping the image navigates with the ad's jump code and data and closes
 * the dialog.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import app.sports.util.misc.RouteNavigator
import app.ui.dialog.BaseDialog
import com.bumptech.glide.Glide
import com.mivetia.oksports.databinding.DialogHomeWindowsBinding
import com.mivetia.oksports.model.InfoFlowAd
import gsonadapter.ToastUtils

class HomeWindowDialog(activity: Activity) : BaseDialog(activity) {
    private val binding = DialogHomeWindowsBinding.inflate(LayoutInflater.from(activity))
    private var ad: InfoFlowAd.CommonAd? = null

    fun bindAd(data: InfoFlowAd.CommonAd, i: Int): HomeWindowDialog {
        ad = data
        // Uses image index i when it is in range, else the first image. For example, i=3 with two
        // images loads image 0, and no images leaves the view empty.
        if (i >= 0 && ad!!.image?.size?:0 > i) {
            Glide.with(activity.applicationContext).load(ad!!.image?.get(i)).into(binding.ivImage)
        } else if (ad!!.image?.size?:0 > 0) {
            Glide.with(activity.applicationContext).load(ad!!.image?.get(0)).into(binding.ivImage)
        }
        return this
    }

    init {
        setContent(binding.root)
        setHeight(ToastUtils.adaptHeight(activity))
        setWidth(ToastUtils.getScreenWidth(activity))

        binding.ivImage.setOnClickListener(View.OnClickListener {
            if (ad != null) {
                RouteNavigator.navigateByCode(ad!!.jump_code, ad!!.jump_data, false)
            }
            dismiss2()
        })

        binding.ivClose.setOnClickListener(View.OnClickListener { dismiss2() })
    }
}

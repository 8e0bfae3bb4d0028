/*
 * Glide target that loads an image at its original size and resizes the ImageView to the adapter's
 * imageWidth, keeping the image's aspect ratio.
 */
package app.store

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.mivetia.oksports.store.CoinsStoreDetailActivity

class CoinsStoreImageTarget(private val adapter: CoinsStoreDetailActivity.CoinsStoreDetailImageAdapter, private val imageHolder: ImageView) : CustomTarget<Drawable>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
    override fun onLoadCleared(p0: Drawable?) {
        imageHolder.setImageDrawable(p0)
    }

    override fun onResourceReady(p0: Drawable, p1: Transition<in Drawable>?) {
        val image = p0 as Drawable
        // For example, a 1080x540 image with imageWidth 360 gives a factor of 3.0 and a 360x180
        // view.
        val scaleFactor = image.intrinsicWidth / (adapter.imageWidth * 1.0f)
        // A drawable with no intrinsic width, which reports -1 or 0, gives a factor of 0 or less,
        // so nothing is set.
        if (scaleFactor > 0) {
            val scaledHeight = image.intrinsicHeight / scaleFactor
            imageHolder.layoutParams = LinearLayout.LayoutParams(adapter.imageWidth, scaledHeight.toInt())
            imageHolder.setImageDrawable(image)
        }
    }
}

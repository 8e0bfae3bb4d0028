/*
 * Builds the picture library's ImageEngine on Glide, loading each URL straight into the given
 * ImageView. Each call to imageEngine returns a new anonymous engine.
 */
package app.core.sports.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The image loader the avatar picker draws its previews, folders and grid with: Glide.
 */
object ServiceInterface {
    fun imageEngine(): ImageEngine = object : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        // Ignores longImageView and callback and loads into imageView exactly as the
        // three-argument form does.
        override fun loadImage(context: Context, url: String, imageView: ImageView, longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?) {
            Glide.with(context).load(url).into(imageView)
        }

        // Folder covers and grid cells are centre-cropped to fill their views, while previews keep
        // Glide's default scaling.
        override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }
    }
}

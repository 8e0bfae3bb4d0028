package app.common.ui.view.ext

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * A solid background in the given colour with corners of radiusDp.
 */
fun createRoundedDrawable(context: Context, color: Int, radiusDp: Int): Drawable = GradientDrawable().apply {
    setColor(color)
    cornerRadius = radiusDp * context.resources.displayMetrics.density
}

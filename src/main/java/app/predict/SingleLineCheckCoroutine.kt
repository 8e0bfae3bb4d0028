/*
 * Marks each prediction option as single-line or not by measuring its description plus odds text
 * at 14sp against half the screen width minus 53dp.
 */
package app.predict

import android.graphics.Paint
import android.graphics.Rect
import gsonadapter.ToastUtils
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.PredictEntListEntity

/**
 * 选项是否显示两行补偿
 **/
internal fun singleLineCheck(response: ApiBaseResponse<*>) {
    val predictEntListEntity = response.entity as PredictEntListEntity? ?: return

    val paint = Paint()
    paint.textSize = ToastUtils.spToPx(AppApplication.getContext(), 14f).toFloat()
    val temp = Rect()
    val max =
        (AppApplication.getContext().resources.displayMetrics.widthPixels / 2) - ToastUtils.dp2px(
            AppApplication.getContext(),
            53
        )

    predictEntListEntity.predict_list?.forEach { predict ->
        predict.option?.forEach {
            val text = "${it.option_value_desc}${it.option_odds}"
            paint.getTextBounds(text, 0, text.length, temp)
            // Example: with widthPixels 1080 and 53dp at 159px, max is 540 - 159 = 381, so a
            // 400px-wide text gets 1 and a 300px one gets 0.
            it.is_single_line = if (temp.width() >= max) 1 else 0
        }
    }
}

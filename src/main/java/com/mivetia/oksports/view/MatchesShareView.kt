/*
 * Fills a scrollable match-share card from a match entity and a lineup entity. The constructors
 * inflate the layout binding and add its root as the view's one child. After that, loadData sets
 * the score, team and formation fields and loads the logos through Glide. It also encodes the
 * lineup's QR text into a bitmap on a background dispatcher and shows or hides the lineup map.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView

import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.mivetia.oksports.databinding.ViewMatchesShareBinding
import com.mivetia.oksports.model.MatchDetailBaseEntity
import com.mivetia.oksports.model.MatchesDetailLineupEntity

import kotlinx.android.synthetic.main.view_matches_share.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Hashtable

class MatchesShareView : ScrollView {
    /**
     * Its root is added once as this ScrollView's only direct child; ScrollView accepts a single
     * child, so attachBindingRoot must not run a second time.
     */
    var mViewBinding: ViewMatchesShareBinding

    /**
     * A null context throws a NullPointerException here through !!, before the binding exists.
     */
    constructor(context: Context?) : super(context!!) {

        mViewBinding = ViewMatchesShareBinding.inflate(LayoutInflater.from(this.context), this, false)

        attachBindingRoot()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {

        mViewBinding = ViewMatchesShareBinding.inflate(LayoutInflater.from(this.context), this, false)
        attachBindingRoot()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!,attrs,defStyleAttr) {

        mViewBinding = ViewMatchesShareBinding.inflate(LayoutInflater.from(this.context), this, false)

        attachBindingRoot()
    }

    fun attachBindingRoot() {

        this.addView(mViewBinding.root)
    }


    /**
     * Must run in a coroutine whose dispatcher may touch views, because every assignment except
     * the QR encoding runs on the caller's context.
     */
    suspend fun loadData(
        entity: MatchDetailBaseEntity,
        lineupEntity: MatchesDetailLineupEntity
    ) {


        tv_name.text = entity.comp_name
        tv_time.text = entity.match_time
        tv_status.text = entity.status

        // A show_score of 1 with scores 2 and 1 gives "2-1"; any other value gives "VS". The
        // half-time line below is filled in either case.
        cftv_score.text = if (entity.show_score == 1) "${entity.home_score}-${entity.away_score}" else "VS"

        tv_half_score.text = "(${entity.home_half_score}-${entity.away_half_score})"


        Glide.with(this).load(entity.home_logo).into(iv_home)
        Glide.with(this).load(entity.away_logo).into(iv_away)

        tv_home.text = entity.home_team
        tv_away.text = entity.away_team


        Glide.with(this).load(lineupEntity.home_team_logo).into(civ_home)
        Glide.with(this).load(lineupEntity.away_team_logo).into(civ_away)



        tv_home_name.text = lineupEntity.home_team_name
        tv_away_name.text = lineupEntity.away_team_name

        tv_home_information.text = lineupEntity.home_formation

        tv_away_information.text = lineupEntity.away_formation

        // Build the QR code bitmap off the main thread; null when the content is empty or encoding fails
        Glide.with(this).load(
            withContext(Dispatchers.Default) {
                val qrcode = lineupEntity.qrcode
                // dip2px sizes the QR code; at density 2.0, 120 dp becomes 240 pixels.
                val width = dip2px(context, 120f)
                val height = dip2px(context, 120f)
                val characterSet = "UTF-8"
                val errorCorrection = "H"
                val margin = "1"
                var bitmap: Bitmap? = null
                // Empty QR text skips encoding, leaves bitmap null and still hands that null to
                // Glide.
                if (!TextUtils.isEmpty(qrcode) && width >= 0 && height >= 0) {
                    try {
                        val hints = Hashtable<EncodeHintType, String>()
                        if (!TextUtils.isEmpty(characterSet)) {
                            hints[EncodeHintType.CHARACTER_SET] = characterSet
                        }
                        if (!TextUtils.isEmpty(errorCorrection)) {
                            hints[EncodeHintType.ERROR_CORRECTION] = errorCorrection
                        }
                        if (!TextUtils.isEmpty(margin)) {
                            hints[EncodeHintType.MARGIN] = margin
                        }
                        val bitMatrix = QRCodeWriter().encode(qrcode, BarcodeFormat.QR_CODE, width, height, hints)
                        // The pixel array is row-major, so at width 240 the module at x=3, y=1
                        // lands at index 243.
                        val pixels = IntArray(width * height)
                        for (y in 0 until height) {
                            for (x in 0 until width) {
                                if (bitMatrix.get(x, y)) {
                                    // Each set module gets one fixed ARGB value and each clear
                                    // module gets the other.
                                    pixels[y * width + x] = -0x1000000
                                } else {
                                    pixels[y * width + x] = -0x1
                                }
                            }
                        }
                        val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                        bitmap = qrBitmap
                    } catch (e: WriterException) {
                        e.printStackTrace()
                    }
                }
                bitmap
            }
        ).into(iv_qr)

        // The map is hidden only when both lineups are null; if only one is null, that null still
        // goes to addPlayers.
        if (lineupEntity.home_lineup == null && lineupEntity.away_lineup == null) {
            view_lineup_map.visibility = View.GONE
        } else {
            view_lineup_map.visibility = View.VISIBLE
            view_lineup_map.addPlayers(lineupEntity.home_lineup, lineupEntity.away_lineup)
        }


    }

    private fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel; 120 × 1.5 + 0.5 = 180.5, which
        // becomes 180.
        return (dpValue * scale + 0.5f).toInt()
    }


}

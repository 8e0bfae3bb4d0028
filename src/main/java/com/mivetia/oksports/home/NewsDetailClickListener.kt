/*
 * Routes clicks on the news detail screen by a kind fixed at construction: 0 toggles the like, 1
 * and 2 toggle the sticky state, 3 shares the news link, and 4 closes the screen. Each branch
 * casts target to NewsDetailActivity, so it must be one, and any other kind throws.
 */
package com.mivetia.oksports.home

import android.content.Intent
import android.view.View
import android.widget.ImageView
import gsonadapter.ToastUtils
import app.ui.ClickDebouncer
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityNewsDetailBinding

class NewsDetailClickListener(private val kind: Int, private val target: Any) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Acts only when checkLogin passes and the debouncer does not report a double
                // click on the like icon's id; the click time is then recorded so a quick second
                // tap is rejected.
                if (ToastUtils.checkLogin() && !((target as NewsDetailActivity).lazyHelper.value as ClickDebouncer).isDoubleClick(
                        (target.mViewBinding as ActivityNewsDetailBinding).ivLike.id,
                        System.currentTimeMillis()
                    )
                ) {
                    ((target as NewsDetailActivity).lazyHelper.value as ClickDebouncer).recordClick(
                        (target.mViewBinding as ActivityNewsDetailBinding).ivLike.id,
                        System.currentTimeMillis()
                    )

                    // The vote type is read before the icon flips: a selected icon sends 0 and an
                    // unselected one sends 1.
                    target.viewModel.vote(
                        target,
                        target.newsId,
                        if (target.findViewById<ImageView>(R.id.iv_like).isSelected) 0 else 1
                    )

                    target.findViewById<ImageView>(R.id.iv_like).isSelected =
                        !target.findViewById<ImageView>(R.id.iv_like).isSelected
                    // The header follows the new state, getting 1 when the icon is now selected
                    // and 0 otherwise.
                    target.mNewsDetailHeaderView.setLike(if (target.findViewById<ImageView>(R.id.iv_like).isSelected) 1 else 0)
                }
            }
            1 -> {
                (target as NewsDetailActivity).toggleSticky()
            }
            2 -> {
                (target as NewsDetailActivity).toggleSticky()
            }
            3 -> {
                // Sharing does nothing until the news detail has loaded.
                if ((target as NewsDetailActivity).newsDetail != null) {
                    (target as NewsDetailActivity).trackShareClick()
                    val link = (target as NewsDetailActivity).newsDetail?.share_url

                    // A plain-text send intent carries share_url and is shown through a chooser
                    // started with request code 9999.
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, link)

                    (target as NewsDetailActivity).startActivityForResult(
                        Intent.createChooser(
                            shareIntent,
                            "Share News"
                        ), 9999
                    )
                }
            }
            4 -> {
                (target as NewsDetailActivity).finish()
            }
            else -> throw NullPointerException()
        }
    }

}

/*
 * Shows the lineup tab of a match detail screen and lets the user share it as an image. initView
 * sets up the retry and share clicks and obtains MatchesDetailLineupViewModel. It then observes
 * that view model's loading, page-status and data LiveData and starts the first load. The data
 * observer stores the entity and fills the team headers, the pitch map and both bench lists. The
 * share listener reads that stored entity plus the detail from the activity-scoped
 * MatchDetailViewModel, renders MatchesShareView off screen, saves it to a file on the IO
 * dispatcher and passes the file's URI to the system chooser.
 */
package com.mivetia.oksports.matches.matchdetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import gsonadapter.ToastUtils
import com.common.share.util.ViewSaver
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentMatchesDetailLineupBinding
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchDetailViewModel
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchesDetailLineupViewModel
import com.mivetia.oksports.model.MatchesDetailLineupEntity
import com.mivetia.oksports.view.MatchesShareView
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LineupClickListener

/**
 * 赛事详情->阵容
 */
class MatchesDetailLineupFragment : ApiBaseFragment<FragmentMatchesDetailLineupBinding>() {
    lateinit var matchId: String
    lateinit var viewModel: MatchesDetailLineupViewModel
    /**
     * Set only by the data observer; the share listener checks isInitialized before reading it,
     * since a share tap can come before the first load.
     */
    lateinit var entity: MatchesDetailLineupEntity

    override fun initView() {
        // When the arguments or the key are absent, toString on the null gives the text "null",
        // which is then used as the match id.
        matchId = arguments?.getString("match_id").toString()

        //错误页点击重试
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                // loadData takes no id argument, so the id is set on the view model before every
                // load.
                viewModel.matchId = matchId
                viewModel.loadData(mActivity, true)
            }
        })
        mViewBinding.ivShare.setOnClickListener(
            ShareClickListener(
                this
            )
        )

        // The listeners above touch viewModel only when clicked, so assigning the lateinit field
        // here is still early enough.
        viewModel =
            ViewModelProviders.of(this).get(MatchesDetailLineupViewModel::class.java)
        // The loading overlay is driven only when the host activity is an ApiBaseActivity; other
        // hosts ignore these events.
        viewModel.loadingLiveData.observe(this, Observer { showLoading ->
            if (mActivity is ApiBaseActivity<*, *>) {
                if (showLoading) {
                    (mActivity as ApiBaseActivity<*, *>).showLoading()
                } else {
                    (mActivity as ApiBaseActivity<*, *>).dismissLoading()
                }
            }
        })
        // The scroll content is visible only in SUCCESS; each other handled state hides it behind
        // the page status view.
        viewModel.pageStatusLiveData.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.nsvContent.visibility = View.VISIBLE
                }
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.nsvContent.visibility = View.GONE

                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.nsvContent.visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.nsvContent.visibility = View.GONE
                }
                else -> {}
            }
        })
        ToastUtils.observe(
            viewModel.dataLiveData,
            this,
            Observer {
            // A null payload is skipped, so entity keeps its previous value or stays
            // uninitialized.
            it ?: return@Observer
            entity = it
            // The QR code is only warmed in Glide's cache here, not shown on this screen.
            Glide.with(this).load(it.qrcode).preload()
            Glide.with(this).load(it.home_team_logo)
                .into(mViewBinding.civHome)
            Glide.with(this).load(it.away_team_logo)
                .into(mViewBinding.civAway)
            mViewBinding.tvHomeName.text = it.home_team_name
            mViewBinding.tvAwayName.text = it.away_team_name
            mViewBinding.tvHomeInformation.text = it.home_formation
            mViewBinding.tvAwayInformation.text = it.away_formation
            mViewBinding.tvBench.text = it.bench_title
            // Header views get codes 0 and 1 for the home name and logo, and 2 and 3 for the away
            // ones, each paired with the whole entity; bench rows below use 4 and 5 with a single
            // player.
            mViewBinding.tvHomeName.setOnClickListener(
                LineupClickListener(
                    0,
                    it
                )
            )
            mViewBinding.civHome.setOnClickListener(
                LineupClickListener(
                    1,
                    it
                )
            )
            mViewBinding.tvAwayName.setOnClickListener(
                LineupClickListener(
                    2,
                    it
                )
            )
            mViewBinding.civAway.setOnClickListener(
                LineupClickListener(
                    3,
                    it
                )
            )


            // The pitch map is hidden only when both lineups are null; if just one is null,
            // addPlayers still receives that null.
            if (it.home_lineup == null && it.away_lineup == null) {
                mViewBinding.viewLineupMap.visibility = View.GONE
            } else {
                mViewBinding.viewLineupMap.visibility = View.VISIBLE
                mViewBinding.viewLineupMap.addPlayers(it.home_lineup, it.away_lineup)
            }
            // Clearing first keeps rows from piling up when the data LiveData emits again, for
            // example after a retry.
            mViewBinding.lineupHomeLayout.removeAllViews()
            mViewBinding.lineupAwayLayout.removeAllViews()
            // Home and away rows differ only in layout, the selected state of the shirt number and
            // the side that gets the 13 margin.
            for (bean in it.home_bench) {
                val view = View.inflate(activity, R.layout.lineup_bench_home_view, null)
                val textView: TextView = view.findViewById(R.id.tv_shirt_number)
                val civ: CircleImageView = view.findViewById(R.id.civ)
                val tv_name: TextView = view.findViewById(R.id.tv_name)
                val iv_player_type: ImageView = view.findViewById(R.id.iv_player_type)
                tv_name.text = bean.name
                Glide.with(this).load(bean.logo).into(civ)
                // Type 0 hides the marker but keeps its space; type 1 uses team_in, and any other
                // value, such as 2, uses team_out.
                if (bean.type == 0) {
                    iv_player_type.visibility = View.INVISIBLE
                } else {
                    iv_player_type.visibility = View.VISIBLE
                    iv_player_type.setBackgroundResource(if (bean.type == 1) R.drawable.team_in else R.drawable.team_out)
                }

                textView.visibility = View.VISIBLE
                textView.isSelected = false
                textView.text = bean.shirt_number.toString()
                // The params object is changed in place before the row is added, so the margin
                // applies at the row's first layout.
                val lp = civ.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(ToastUtils.dp2px(context, 13), 0, 0, 0)
                view.setOnClickListener(LineupClickListener(4, bean))
                mViewBinding.lineupHomeLayout.addView(view)
            }
            for (bean in it.away_bench) {
                val view = View.inflate(activity, R.layout.lineup_bench_away_view, null)
                val textView: TextView = view.findViewById(R.id.tv_shirt_number)
                val civ: CircleImageView = view.findViewById(R.id.civ)
                val tv_name: TextView = view.findViewById(R.id.tv_name)
                val iv_player_type: ImageView = view.findViewById(R.id.iv_player_type)
                tv_name.text = bean.name
                Glide.with(this).load(bean.logo).into(civ)
                if (bean.type == 0) {
                    iv_player_type.visibility = View.INVISIBLE
                } else {
                    iv_player_type.visibility = View.VISIBLE
                    iv_player_type.setBackgroundResource(if (bean.type == 1) R.drawable.team_in else R.drawable.team_out)
                }
                textView.visibility = View.VISIBLE
                // isSelected is true here and false for home rows, the one state difference
                // between the two shirt number views.
                textView.isSelected = true
                textView.text = bean.shirt_number.toString()

                val lp = civ.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(0, 0, ToastUtils.dp2px(context, 13), 0)
                view.setOnClickListener(LineupClickListener(5, bean))
                mViewBinding.lineupAwayLayout.addView(view)
            }
        })
        //初始加载数据
        viewModel.matchId = matchId
        // The first load is requested only after every observer above is registered.
        viewModel.loadData(mActivity, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Holds the fragment explicitly; the work runs in GlobalScope and outlives the click, so
     * activity, data and isAdded are each rechecked along the way.
     */
    private class ShareClickListener(private val fragment: MatchesDetailLineupFragment) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            if (fragment.activity == null) {
                return
            }
            System.currentTimeMillis()

            // The detail comes from a view model scoped to the activity, not to this fragment, and
            // is read once at click time.
            val detailEntity =
                ViewModelProviders.of(fragment.activity!!).get(
                    MatchDetailViewModel::class.java
                ).detail.value

            GlobalScope.launch(Dispatchers.Main) {
                // The coroutine still starts when either value is missing, then returns at once
                // without showing anything.
                if (detailEntity == null || !fragment::entity.isInitialized) {
                    return@launch
                }
                val matchesShareView = MatchesShareView(fragment.context)

                // The share view is never attached to a window, so its map is given the on-screen
                // map's current pixel size; if that map is GONE, both values are 0.
                val params = FrameLayout.LayoutParams(
                    fragment.mViewBinding.viewLineupMap.width,
                    fragment.mViewBinding.viewLineupMap.height
                )
                matchesShareView.findViewById<LineupMapView>(R.id.view_lineup_map).layoutParams = params
                matchesShareView.loadData(detailEntity,fragment.entity)
                (fragment.mActivity as ApiBaseActivity<*, *>).showLoading()

                // Runs on the IO dispatcher; the result is the file path, or null when saving
                // throws.
                val savePath = withContext(Dispatchers.IO) {
                    val outputFile = StringBuilder().run {
                        append(fragment.activity?.getExternalFilesDir(null)?.absolutePath)
                        // The file name is fixed, so each share overwrites the previous image.
                        append(File.separator).append("share.jpg")
                        toString()
                    }
                    try {
                        ViewSaver.saveView(
                            fragment.activity!!,
                            matchesShareView.getChildAt(0),
                            outputFile
                        )
                        outputFile
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                // The fragment may have been removed during the save; in that case the result is
                // dropped.
                if (!fragment.isAdded) {
                    return@launch
                }
                (fragment.mActivity as ApiBaseActivity<*, *>).dismissLoading()
                if (savePath != null) {
                    //分享生成的图片
                    val context: Context = fragment.mActivity
                    val file = File(savePath)
                    val title = fragment.getString(R.string.matches_share_pic)
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/jpg"
                    val uri: Uri
                    if (Build.VERSION.SDK_INT >= 24) {
                        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        uri = FileProvider.getUriForFile(
                            context,
                            context.applicationContext.packageName + ".fileprovider",
                            file
                        )
                    } else {
                        // Below API 24, a plain file URI is passed.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        uri = Uri.fromFile(file)
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    context.startActivity(Intent.createChooser(intent, title))
                } else {
                    // A null path here means the save threw.
                    ToastUtils.showToast(fragment.getString(R.string.matches_share_pic_err))
                }

            }
        }
    }
}

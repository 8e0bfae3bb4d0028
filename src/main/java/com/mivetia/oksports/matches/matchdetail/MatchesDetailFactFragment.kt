/*
 * Shows the live fact page for one match, identified by the "match_id" argument. A ViewModel loads
 * the data, and its page state decides whether the status view or the content scroll view is
 * visible. Each data result is spread over six RecyclerView adapters: pie bars, two mirrored card
 * grids, linear bars, commentary rows, commentary tags and information rows. After every data or
 * message delivery, the fragment schedules a single refresh five seconds later on a fragment-owned
 * Timer. The timer lives from initView until onDestroyView, and at most one refresh task is
 * pending at a time.
 */
package com.mivetia.oksports.matches.matchdetail

import gsonadapter.ToastUtils
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.matchdetail.FactRefreshTask
import app.matchdetail.JumpClickListener
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.frame.adapter.item_decoration.VerticalItemDivider
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentDetailFactBinding
import com.mivetia.oksports.databinding.ViewholderMatchesFactCardBinding
import com.mivetia.oksports.databinding.ViewholderMatchesFactCommentaryBinding
import com.mivetia.oksports.databinding.ViewholderMatchesFactCommentaryTagBinding
import com.mivetia.oksports.databinding.ViewholderMatchesFactInformationBinding
import com.mivetia.oksports.databinding.ViewholderMatchesFactLinearBarBinding
import com.mivetia.oksports.databinding.ViewholderMatchesFactPiebarBinding
import com.mivetia.oksports.matches.matchdetail.viewmodel.MatchesFactPageSingleViewModel
import com.mivetia.oksports.model.MatchesDetailFactEntity
import com.mivetia.oksports.model.local.MatchDetailFactCardEntity
import com.bumptech.glide.Glide
import java.util.Timer
import java.util.TimerTask

/**
 * The fragment owns the timer and the pending refresh task. Its adapters are lateinit fields, and
 * initView assigns them before it starts the first load.
 */
class MatchesDetailFactFragment : ApiBaseFragment<FragmentDetailFactBinding>() {

    /**
     * ViewModel
     */
    lateinit var viewModel: MatchesFactPageSingleViewModel

    var loaded = false
    /**
     * arguments?.getString(...).toString() turns a missing argument into the literal string
     * "null", so matchId is never a Kotlin null.
     */
    lateinit var matchId: String
    /**
     * Created in initView and cancelled and nulled in onDestroyView. While it is null,
     * scheduleRefresh schedules nothing.
     */
    var timer: Timer? = null
    /**
     * Holds the one refresh task that may be waiting to run, so scheduleRefresh can cancel it
     * before queuing a new one.
     */
    var timerTask: TimerTask? = null

    /**
     * Order matters here. The timer must exist before any observer can call scheduleRefresh, and
     * the observers and all six adapters must be set up before loadFact runs, because the data
     * observer writes into the lateinit adapters.
     */
    override fun initView() {
        loaded = false
        timer = Timer()
        matchId = arguments?.getString("match_id").toString()

        // The retry callback reads viewModel when the user taps retry, not when it is created, so
        // assigning viewModel a few lines below is fine. Retry repeats the first load with the
        // same arguments.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadFact(mActivity, true, matchId)
            }

        })

        // ViewModelProviders.of(this) scopes the ViewModel to this fragment, so it is shared by
        // the observers, the retry callback and the first load.
        viewModel = ViewModelProviders.of(this).get(MatchesFactPageSingleViewModel::class.java)

        // The content scroll view is visible only in SUCCESS. LOADING, FAILURE and EMPTY hide it
        // behind the matching status view, and a null state changes nothing.
        viewModel.pageStatusLiveData.observe(this, Observer<PageStatusView.PageState?> {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.svContent.visibility = View.GONE
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.svContent.visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.svContent.visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.svContent.visibility = View.VISIBLE
                }
                else -> {}
            }
        })
        // Any message from the ViewModel also schedules a refresh, so the five-second polling
        // continues even when a load produced a message instead of data.
        ToastUtils.observe(viewModel.messageLiveData, this@MatchesDetailFactFragment,
            Observer<String?> {
                scheduleRefresh()
            })
        ToastUtils.observe(viewModel.dataLiveData, this@MatchesDetailFactFragment,
            Observer<MatchesDetailFactEntity?> {
                // A null result returns before scheduleRefresh, so no further refresh is queued
                // from this delivery.
                it ?: return@Observer
                // The whole commentary block is hidden when the commentary list is empty. The
                // adapter still receives the empty list below.
                mViewBinding.llMatchCommentary.visibility = if (it.match_commentary.isEmpty()) View.GONE else View.VISIBLE
                Glide.with(this).load(it.fact.team_logo.home).into(mViewBinding.civHome)
                Glide.with(this).load(it.fact.team_logo.away).into(mViewBinding.civAway)
                mViewBinding.tvHome.text = it.fact.team_name.home
                mViewBinding.tvAway.text = it.fact.team_name.away

                pieBarAdapter.dataHolder.setItems(it.fact.pie_bar)

                // The home card order is corner, yellow, red. The away list below uses the reverse
                // order (red, yellow, corner), so the two grids mirror each other.
                val cards1 = listOf(
                    MatchDetailFactCardEntity(R.drawable.ic_fact_corner, it.fact.corner.home),
                    MatchDetailFactCardEntity(R.drawable.ic_fact_yellow_card, it.fact.yellow_card.home),
                    MatchDetailFactCardEntity(R.drawable.ic_fact_red_card, it.fact.red_card.home),
                )
                val cards2 = listOf(
                    MatchDetailFactCardEntity(R.drawable.ic_fact_red_card, it.fact.red_card.away),
                    MatchDetailFactCardEntity(R.drawable.ic_fact_yellow_card, it.fact.yellow_card.away),
                    MatchDetailFactCardEntity(R.drawable.ic_fact_corner, it.fact.corner.away),
                )

                // Each card adapter gets exactly three entries, which fills one row of its
                // three-column grid.
                leftCardAdapter.dataHolder.setItems(cards1)
                rightCardAdapter.dataHolder.setItems(cards2)

                linearBarAdapter.dataHolder.setItems(it.fact.line_bar)

                mViewBinding.tvInformation.text = it.information_title
                mViewBinding.tvMatchCommentary.text = it.match_commentary_title
                matchCommentaryAdapter.dataHolder.setItems(it.match_commentary)
                matchCommentaryTagAdapter.dataHolder.setItems(it.fact_dict)
                matchesFactInformationAdapter.dataHolder.setItems(it.information)

                /**
                 * 五秒后执行刷新任务
                 */
                scheduleRefresh()
            })
        // These must run in initView after the observers are registered but before loadFact, since
        // the data observer dereferences every adapter field they assign.
        initPieBarRv()
        initCardRv()
        initLinearBarRv()
        initMatchCommentaryRv()
        initMatchCommentaryTagRv()
        initMatchesFactInformationRv()

        /**
         * 获取页面数据
         */
        viewModel.loadFact(mActivity, true, matchId)

    }

    /**
     * Timer.cancel discards any scheduled refresh task and ends the timer thread. Nulling the
     * field makes later scheduleRefresh calls do nothing, instead of scheduling on a cancelled
     * Timer, which would throw IllegalStateException.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * 定时器
     */
    private fun scheduleRefresh() {

        // A TimerTask cannot be scheduled twice, so the old task is cancelled and a new
        // FactRefreshTask is built each time. This keeps at most one refresh pending even if data
        // and a message arrive close together.
        timerTask?.cancel()
        timerTask = null

        val task = FactRefreshTask(this)
        timerTask = task

        // This is a one-shot delay of 5 * 1000 = 5000 ms with no period. The task runs on the
        // Timer's background thread, not the main thread.
        timer?.schedule(task, 5 * 1000L)
    }

    //----------------------------------------

    /**
     * pie bar
     */
    lateinit var pieBarAdapter: PieBarAdapter

    /**
     * The pie bars are laid out three per row, separated by a divider of 0.5 passed through dp2px,
     * in the divider_color colour.
     */
    private fun initPieBarRv() {

        pieBarAdapter = PieBarAdapter(context)
        mViewBinding.rvPieBar.layoutManager = GridLayoutManager(context, 3)
        mViewBinding.rvPieBar.addItemDecoration(
            GridItemDivider(
                false, ToastUtils.dp2px(mActivity, 0.5F),
                ContextCompat.getColor(mActivity, R.color.divider_color)
            ).apply { setShowEdges(true, false) }
        )
        mViewBinding.rvPieBar.adapter = pieBarAdapter
    }

    /**
     * Binds MatchesDetailFactEntity.PieBar items, which may be null, to a progress view that shows
     * the away side's share of the total.
     */
    open class PieBarAdapter(mContext: Context?) :
        BaseRecyclerViewAdapter<MatchesDetailFactEntity.PieBar?>(mContext) {

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int
        ): BaseViewHolder<*, *> {
            return PieBarViewHolder(
                ViewholderMatchesFactPiebarBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int
        ) {
            // The full item list is passed in the payloads slot. Most holders in this file ignore
            // it, but MatchCommentaryViewHolder reads its size to detect the last row.
            holder?.onBindPayloads(
                dataHolder.items[position],
                position,
                dataHolder.items as List<Any>
            )
        }

        class PieBarViewHolder(binding: ViewholderMatchesFactPiebarBinding) :
            BaseViewHolder<Any, ViewholderMatchesFactPiebarBinding>(binding) {

            override fun onBindPayloads(
                item: Any?,
                position: Int,
                payloads: MutableList<Any>?,
            ) {

                // The cast accepts null, and every field read below falls back when the item is
                // null.
                val pieBar = item as MatchesDetailFactEntity.PieBar?

                mViewBinding.tvLeft.text = pieBar?.home.toString()
                // A null value prints as the text "null", because toString is called on a nullable
                // Int.
                mViewBinding.tvRight.text = pieBar?.away.toString()
                mViewBinding.tvName.text = pieBar?.title.toString()
                // Missing sides count as 1. For example, home 3 and away 1 give max 4. A null item
                // gives 1 + 1 = 2, and home 0 with away 0 gives 0, which is replaced by 2 below so
                // the bar never gets a zero maximum.
                val maxProgress = (pieBar?.home ?: 1) + (pieBar?.away ?: 1)

                var finalMaxProgress = maxProgress
                if (maxProgress == 0) {
                    finalMaxProgress = 2
                }

                // Progress is the away value, so home 3 and away 1 fill 1 of 4. The linear bar
                // below uses the home value instead.
                var progress = pieBar?.away ?: 1

                // With both sides 0 or no item, progress is forced to 1, so the bar is drawn half
                // full.
                if (maxProgress == 0 || pieBar == null) {
                    progress = 1
                }
                // The maximum is set before the progress so the progress is measured against the
                // new range. Both-zero and null items end as 1 of 2.
                mViewBinding.viewProgress.max = finalMaxProgress
                mViewBinding.viewProgress.setProgress(progress)

            }

        }

    }

    //----------------------------------------

    /**
     * card bar
     */
    lateinit var leftCardAdapter: CardAdapter
    /**
     * Right-hand grid for the away cards. It is set up the same way as the left grid, but is fed
     * the reversed card order.
     */
    lateinit var rightCardAdapter: CardAdapter

    /**
     * Both card grids have three columns and one right offset per item, matching the three cards
     * each side receives.
     */
    private fun initCardRv() {

        leftCardAdapter = CardAdapter(context)
        rightCardAdapter = CardAdapter(context)

        // rightOffset is computed once when the decoration is created, using
        // ToastUtils.dp2px(context, 10), and then applied as the right inset of every item.
        mViewBinding.rvLeftCard.addItemDecoration(object : RecyclerView.ItemDecoration() {
            var rightOffset = ToastUtils.dp2px(context, 10)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                outRect.right = rightOffset
            }
        })
        // This decoration is identical to the left grid's, giving both grids the same item
        // spacing.
        mViewBinding.rvRightCard.addItemDecoration(object : RecyclerView.ItemDecoration() {
            var rightOffset = ToastUtils.dp2px(context, 10)
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                outRect.right = rightOffset
            }
        })

        mViewBinding.rvLeftCard.layoutManager = GridLayoutManager(context, 3)
        mViewBinding.rvRightCard.layoutManager = GridLayoutManager(context, 3)

        mViewBinding.rvLeftCard.adapter = leftCardAdapter
        mViewBinding.rvRightCard.adapter = rightCardAdapter

    }

    /**
     * Shows MatchDetailFactCardEntity items as an icon loaded by Glide plus a count.
     */
    class CardAdapter(mContext: Context?) :
        BaseRecyclerViewAdapter<MatchDetailFactCardEntity?>(mContext) {

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int,
        ): BaseViewHolder<*, *> {
            // The holder here is CardAdapter's own inner PieBarViewHolder built on the card
            // binding, not PieBarAdapter's holder.
            return PieBarViewHolder(
                ViewholderMatchesFactCardBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int,
        ) {
            holder?.onBindPayloads(
                dataHolder.items[position],
                position,
                dataHolder.items as List<Any>
            )
        }

        inner class PieBarViewHolder(binding: ViewholderMatchesFactCardBinding) :
            BaseViewHolder<Any, ViewholderMatchesFactCardBinding>(binding) {

            override fun onBindPayloads(
                item: Any?,
                position: Int,
                payloads: MutableList<Any>?,
            ) {

                val pieBar = item as MatchDetailFactCardEntity?

                Glide.with(itemView).load(pieBar?.image).into(mViewBinding.ivCard)
                // A null item or count shows the text "null".
                mViewBinding.tvCard.text = pieBar?.count.toString()

            }

        }

    }

    //----------------------------------------

    /**
     * linear bar
     */
    lateinit var linearBarAdapter: LinearBarAdapter

    /**
     * The linear bars use a vertical LinearLayoutManager, one bar per row.
     */
    private fun initLinearBarRv() {
        linearBarAdapter = LinearBarAdapter(context)
        mViewBinding.rvLineBar.layoutManager = LinearLayoutManager(context)
        mViewBinding.rvLineBar.adapter = linearBarAdapter
    }

    /**
     * Binds MatchesDetailFactEntity.LineBar items to a horizontal progress bar that shows the home
     * side's share.
     */
    class LinearBarAdapter(mContext: Context?) :
        BaseRecyclerViewAdapter<MatchesDetailFactEntity.LineBar?>(mContext) {

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int,
        ): BaseViewHolder<*, *> {
            return LineBarViewHolder(
                ViewholderMatchesFactLinearBarBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int,
        ) {
            holder?.onBindPayloads(
                dataHolder.items[position],
                position,
                dataHolder.items as List<Any>
            )
        }

        inner class LineBarViewHolder(binding: ViewholderMatchesFactLinearBarBinding) :
            BaseViewHolder<Any, ViewholderMatchesFactLinearBarBinding>(binding) {

            override fun onBindPayloads(
                item: Any?,
                position: Int,
                payloads: MutableList<Any>?,
            ) {

                // Null values are read as 0 in the progress math below, but they still print as
                // "null" in the text fields.
                val pieBar = item as MatchesDetailFactEntity.LineBar?


                if (position == 0) {
                    (mViewBinding.llBottom.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                        ToastUtils.dp2px(itemView.context, 3)
                } else {
                    (mViewBinding.llBottom.layoutParams as LinearLayout.LayoutParams).bottomMargin = 0
                }

                // The bottom margin of llBottom is set on both branches above because holders are
                // recycled; otherwise a reused first-row holder would keep its extra margin.
                mViewBinding.tvLeft.text = pieBar?.home.toString()
                mViewBinding.tvTitle.text = pieBar?.title
                mViewBinding.tvRight.text = pieBar?.away.toString()

                // When both sides are 0 or missing, the bar is drawn half full at 1 of 2.
                // Otherwise max is the sum and progress is home, so home 6 and away 4 fill 6 of
                // 10.
                if ((pieBar?.away ?: 0) == 0 && (pieBar?.home ?: 0) == 0) {
                    mViewBinding.pbProgress.max = 2
                    mViewBinding.pbProgress.progress = 1
                } else {
                    mViewBinding.pbProgress.max = (pieBar?.away ?: 0) + (pieBar?.home ?: 0)
                    mViewBinding.pbProgress.progress = pieBar?.home ?: 0
                }

            }

        }

    }

    //----------------------------------------

    /**
     * match commentary
     */
    lateinit var matchCommentaryAdapter: MatchCommentaryAdapter

    /**
     * Only the adapter is attached here; this method sets no layout manager or item decoration.
     */
    private fun initMatchCommentaryRv() {
        matchCommentaryAdapter = MatchCommentaryAdapter(context)
        mViewBinding.rvMatchCommentary.adapter = matchCommentaryAdapter
    }

    /**
     * Renders commentary events on one side of a timeline, chosen by position, with an icon picked
     * by type.
     */
    class MatchCommentaryAdapter(mContext: Context?) :
        BaseRecyclerViewAdapter<MatchesDetailFactEntity.MatchCommentary?>(mContext) {

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int,
        ): BaseViewHolder<*, *> {
            return MatchCommentaryViewHolder(
                ViewholderMatchesFactCommentaryBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int,
        ) {
            holder?.onBindPayloads(
                dataHolder.items[position],
                position,
                dataHolder.items as List<Any>
            )
        }

        inner class MatchCommentaryViewHolder(binding: ViewholderMatchesFactCommentaryBinding) :
            BaseViewHolder<Any, ViewholderMatchesFactCommentaryBinding>(binding) {

            override fun onBindPayloads(
                item: Any?,
                position: Int,
                payloads: MutableList<Any>?,
            ) {

                // Every field is read null-safely, so a null item falls into the away-side branch
                // below with the fallback icon.
                val matchCommentary = item as MatchesDetailFactEntity.MatchCommentary?

                val isFirst = position == 0

                // payloads is the full item list, so the last index is size - 1. A null list gives
                // size 0 and a target index of -1, so no row is treated as last.
                val isLast = position == (payloads?.size ?: 0) - 1

                // Horizontal padding of 16.5 passed through dp2px, applied only to long time
                // labels.
                val pading = ToastUtils.dp2px(itemView.context, 16.5F)

                // Only times longer than five characters get side padding; a six-character time is
                // padded, a five-character one is not. The else branch resets the padding because
                // this holder is recycled.
                if ((matchCommentary?.time?.length ?: 0) > 5) {
                    mViewBinding.tvName.setPadding(pading, 0, pading, 0)
                } else {
                    mViewBinding.tvName.setPadding(0, 0, 0, 0)
                }

                // The upper connector is hidden only on the first row when that row has type 12.
                // The lower connector is hidden on the last row.
                mViewBinding.flTopTextLine.visibility =
                    if (isFirst && matchCommentary?.type == 12) View.GONE else View.VISIBLE
                mViewBinding.flBottomTextLine.visibility =
                    if (isLast) View.GONE else View.VISIBLE

                mViewBinding.tvName.text = matchCommentary?.time

                // Only position 1 draws the event on the home side. Any other value, including
                // null, uses the away branch. INVISIBLE is used instead of GONE so the hidden side
                // keeps its space.
                when (matchCommentary?.position) {

                    1 -> {
                        mViewBinding.llHome.visibility = View.VISIBLE
                        mViewBinding.ivHome.visibility = View.VISIBLE

                        mViewBinding.llAway.visibility = View.INVISIBLE
                        mViewBinding.ivAway.visibility = View.INVISIBLE

                        mViewBinding.tvAway.visibility = View.INVISIBLE
                        mViewBinding.tvAway2.visibility = View.INVISIBLE

                        // Any type outside this table, including null, gets ic_commentary_other.
                        // The same table appears in the away branch and in the tag adapter, so all
                        // three copies must change together.
                        Glide.with(itemView)
                            .load(
                                when (matchCommentary?.type) {
                                    2 -> R.drawable.ic_commentary_2
                                    3 -> R.drawable.ic_event_3
                                    4 -> R.drawable.ic_event_4
                                    5 -> R.drawable.ic_commentary_5
                                    6 -> R.drawable.ic_commentary_6
                                    7 -> R.drawable.ic_commentary_7
                                    8 -> R.drawable.ic_commentary_8
                                    9 -> R.drawable.ic_commentary_9
                                    10 -> R.drawable.ic_commentary_10
                                    11 -> R.drawable.ic_commentary_11
                                    12 -> R.drawable.ic_commentary_12
                                    13 -> R.drawable.ic_commentary_13
                                    15 -> R.drawable.ic_commentary_15
                                    16 -> R.drawable.ic_commentary_16
                                    17 -> R.drawable.ic_commentary_17
                                    19 -> R.drawable.ic_commentary_19
                                    21 -> R.drawable.ic_commentary_21
                                    22 -> R.drawable.ic_commentary_22
                                    23 -> R.drawable.ic_commentary_23
                                    24 -> R.drawable.ic_commentary_24
                                    25 -> R.drawable.ic_commentary_25
                                    26 -> R.drawable.ic_commentary_26
                                    27 -> R.drawable.ic_commentary_27
                                    else -> R.drawable.ic_commentary_other
                                }
                            )
                            .into(mViewBinding.ivHome)

                        mViewBinding.tvHome.text = matchCommentary?.text_0
                        mViewBinding.tvHome.visibility = View.VISIBLE
                        // TextUtils.isEmpty is true for both null and "". In that case the second
                        // line is GONE, so the row shrinks to one text line.
                        if (!TextUtils.isEmpty(matchCommentary?.text_1)) {
                            mViewBinding.tvHome2.text = matchCommentary?.text_1
                            mViewBinding.tvHome2.visibility = View.VISIBLE
                        } else {
                            mViewBinding.tvHome2.visibility = View.GONE
                        }
                    }

                    else -> {

                        mViewBinding.llHome.visibility = View.INVISIBLE
                        mViewBinding.ivHome.visibility = View.INVISIBLE

                        mViewBinding.llAway.visibility = View.VISIBLE
                        mViewBinding.ivAway.visibility = View.VISIBLE

                        mViewBinding.tvHome.visibility = View.INVISIBLE
                        mViewBinding.tvHome2.visibility = View.INVISIBLE

                        // On the away side only, the icon view is hidden for types 10, 11, 12, 26
                        // and 27, even though Glide still loads an image into it below. This
                        // overrides the VISIBLE set just above.
                        if (
                            matchCommentary?.type == 10 ||
                            matchCommentary?.type == 11 ||
                            matchCommentary?.type == 12 ||
                            matchCommentary?.type == 26 ||
                            matchCommentary?.type == 27
                        ) {
                            mViewBinding.ivAway.visibility = View.INVISIBLE
                        } else {
                            mViewBinding.ivAway.visibility = View.VISIBLE
                        }


                        Glide.with(itemView)
                            .load(
                                when (matchCommentary?.type) {
                                    2 -> R.drawable.ic_commentary_2
                                    3 -> R.drawable.ic_event_3
                                    4 -> R.drawable.ic_event_4
                                    5 -> R.drawable.ic_commentary_5
                                    6 -> R.drawable.ic_commentary_6
                                    7 -> R.drawable.ic_commentary_7
                                    8 -> R.drawable.ic_commentary_8
                                    9 -> R.drawable.ic_commentary_9
                                    10 -> R.drawable.ic_commentary_10
                                    11 -> R.drawable.ic_commentary_11
                                    12 -> R.drawable.ic_commentary_12
                                    13 -> R.drawable.ic_commentary_13
                                    15 -> R.drawable.ic_commentary_15
                                    16 -> R.drawable.ic_commentary_16
                                    17 -> R.drawable.ic_commentary_17
                                    19 -> R.drawable.ic_commentary_19
                                    21 -> R.drawable.ic_commentary_21
                                    22 -> R.drawable.ic_commentary_22
                                    23 -> R.drawable.ic_commentary_23
                                    24 -> R.drawable.ic_commentary_24
                                    25 -> R.drawable.ic_commentary_25
                                    26 -> R.drawable.ic_commentary_26
                                    27 -> R.drawable.ic_commentary_27
                                    else -> R.drawable.ic_commentary_other
                                }
                            )
                            .into(mViewBinding.ivAway)

                        // Both away text views were made INVISIBLE in the home branch, so
                        // visibility is restored here on every bind.
                        mViewBinding.tvAway.text = matchCommentary?.text_0
                        mViewBinding.tvAway.visibility = View.VISIBLE
                        // This uses the same empty-or-null rule as the home side: a missing text_1
                        // removes the second line.
                        if (!TextUtils.isEmpty(matchCommentary?.text_1)) {
                            mViewBinding.tvAway2.text = matchCommentary?.text_1
                            mViewBinding.tvAway2.visibility = View.VISIBLE
                        } else {
                            mViewBinding.tvAway2.visibility = View.GONE
                        }

                    }


                }

            }

        }

    }

    //----------------------------------------

    /**
     * match commentary tag
     */
    lateinit var matchCommentaryTagAdapter: MatchCommentaryTagAdapter

    /**
     * The tags are shown three per row, with GridItemDivider(true, 10, 0) between cells and on the
     * edges.
     */
    private fun initMatchCommentaryTagRv() {
        matchCommentaryTagAdapter = MatchCommentaryTagAdapter(context)
        mViewBinding.rvMatchCommentaryTag.layoutManager = GridLayoutManager(context, 3)
        mViewBinding.rvMatchCommentaryTag.addItemDecoration(GridItemDivider(true, 10,0).apply { setShowEdges(true, true) })
        mViewBinding.rvMatchCommentaryTag.adapter = matchCommentaryTagAdapter
    }

    /**
     * Shows MatchesDetailFactEntity.FactDict entries as an icon plus a title, using the same
     * type-to-icon table as the commentary rows.
     */
    class MatchCommentaryTagAdapter(mContext: Context?) :
        BaseRecyclerViewAdapter<MatchesDetailFactEntity.FactDict?>(mContext) {

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int,
        ): BaseViewHolder<*, *> {
            return MatchCommentaryViewHolder(
                ViewholderMatchesFactCommentaryTagBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int,
        ) {
            holder?.onBindPayloads(
                dataHolder.items[position],
                position,
                dataHolder.items as List<Any>
            )
        }

        inner class MatchCommentaryViewHolder(binding: ViewholderMatchesFactCommentaryTagBinding) :
            BaseViewHolder<Any, ViewholderMatchesFactCommentaryTagBinding>(binding) {

            override fun onBindPayloads(
                item: Any?,
                position: Int,
                payloads: MutableList<Any>?,
            ) {

                // A null item, or a type not in the table, shows ic_commentary_other and a null
                // title.
                val matchCommentary = item as MatchesDetailFactEntity.FactDict?

                Glide.with(itemView)
                    .load(
                        when (matchCommentary?.type) {
                            2 -> R.drawable.ic_commentary_2
                            3 -> R.drawable.ic_event_3
                            4 -> R.drawable.ic_event_4
                            5 -> R.drawable.ic_commentary_5
                            6 -> R.drawable.ic_commentary_6
                            7 -> R.drawable.ic_commentary_7
                            8 -> R.drawable.ic_commentary_8
                            9 -> R.drawable.ic_commentary_9
                            10 -> R.drawable.ic_commentary_10
                            11 -> R.drawable.ic_commentary_11
                            12 -> R.drawable.ic_commentary_12
                            13 -> R.drawable.ic_commentary_13
                            15 -> R.drawable.ic_commentary_15
                            16 -> R.drawable.ic_commentary_16
                            17 -> R.drawable.ic_commentary_17
                            19 -> R.drawable.ic_commentary_19
                            21 -> R.drawable.ic_commentary_21
                            22 -> R.drawable.ic_commentary_22
                            23 -> R.drawable.ic_commentary_23
                            24 -> R.drawable.ic_commentary_24
                            25 -> R.drawable.ic_commentary_25
                            26 -> R.drawable.ic_commentary_26
                            27 -> R.drawable.ic_commentary_27
                            else -> R.drawable.ic_commentary_other
                        }
                    )
                    .into(mViewBinding.ivImage)

                // The title is assigned directly, so a null title leaves the text view empty.
                mViewBinding.tvName.text = matchCommentary?.title

            }

        }

    }

    //----------------------------------------

    /**
     * information
     */
    lateinit var matchesFactInformationAdapter: MatchesFactInformationAdapter

    /**
     * Adds VerticalItemDivider(true, 15, 0) between rows, with edges set by setShowEdges(false,
     * true). No layout manager is set in this method.
     */
    private fun initMatchesFactInformationRv() {
        matchesFactInformationAdapter = MatchesFactInformationAdapter(context)

        mViewBinding.rvInformation.addItemDecoration(VerticalItemDivider(true,15,0).apply { setShowEdges(false, true) })
        mViewBinding.rvInformation.adapter = matchesFactInformationAdapter
    }

    /**
     * Shows MatchesDetailFactEntity.Information rows as title/content pairs. Content becomes a
     * clickable link when jump_code is positive.
     */
    class MatchesFactInformationAdapter(mContext: Context?) :
        BaseRecyclerViewAdapter<MatchesDetailFactEntity.Information?>(mContext) {

        override fun createItemViewHolder(
            parent: ViewGroup?,
            viewType: Int,
        ): BaseViewHolder<*, *> {
            return MatchCommentaryViewHolder(
                ViewholderMatchesFactInformationBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(
            holder: BaseViewHolder<Any, ViewBinding>?,
            position: Int,
        ) {
            holder?.onBindPayloads(
                dataHolder.items[position],
                position,
                dataHolder.items as List<Any>
            )
        }

        inner class MatchCommentaryViewHolder(binding: ViewholderMatchesFactInformationBinding) :
            BaseViewHolder<Any, ViewholderMatchesFactInformationBinding>(binding) {

            override fun onBindPayloads(
                item: Any?,
                position: Int,
                payloads: MutableList<Any>?,
            ) {

                // A null item gives null title and content, and its jump_code counts as 0, so it
                // takes the plain-text branch.
                val matchCommentary = item as MatchesDetailFactEntity.Information?

                mViewBinding.tvTitle.text = matchCommentary?.title
                mViewBinding.tvContent.text = matchCommentary?.text

                // Rows with a positive jump_code get an underline, the link_text colour and a
                // JumpClickListener built from the row. Zero, negative or null codes take the else
                // branch.
                if((matchCommentary?.jump_code ?: 0) > 0) {
                    // Assigning paint.flags replaces all existing flags with the underline flag,
                    // rather than adding to them.
                    mViewBinding.tvContent.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    mViewBinding.tvContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.link_text))
                    mViewBinding.tvContent.setOnClickListener(JumpClickListener(matchCommentary))
                } else {
                    // Each style set in the link branch is reset here because holders are
                    // recycled. Without this, a plain row reusing a link holder would keep the
                    // underline, colour and click listener.
                    mViewBinding.tvContent.paint.flags = Paint.ANTI_ALIAS_FLAG
                    mViewBinding.tvContent.setTextColor(ContextCompat.getColor(itemView.context, R.color.common_black))
                    mViewBinding.tvContent.setOnClickListener(null)
                }

            }

        }

    }



}

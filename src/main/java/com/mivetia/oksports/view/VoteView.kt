/*
 * Builds a vote panel inside this LinearLayout: a title, a choose-type label, a RecyclerView of
 * options and a vote button, all taken from ViewVoteBinding. Two nested adapters render
 * VoteDetailEntity.VoteOpt rows. One shows them as selectable options, single or multiple choice,
 * and the other as results with a progress bar, count and percent. Two item decorations add
 * spacing around those rows. On a button tap, the opt_ids of options whose selected flag is 1 are
 * read from the unvoted adapter, joined with commas and passed with voteId to the VoteCallBack. An
 * unset voteId only shows a toast, so callBack must be set before a tap once voteId is.
 */
package com.mivetia.oksports.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.databinding.LayoutItemVoteChooseSingleBinding
import com.mivetia.oksports.databinding.LayoutItemVoteMultipleBinding
import com.mivetia.oksports.databinding.LayoutItemVoteResultBinding
import com.mivetia.oksports.databinding.ViewVoteBinding
import com.mivetia.oksports.model.VoteDetailEntity
import e.a.a.ui.VoteMultiChooseClickListener
import e.a.a.ui.VoteSingleChooseClickListener
import gsonadapter.ToastUtils

class VoteView(context: Context) : LinearLayout(context) {

    lateinit var titleText: TextView

    lateinit var chooseTypeView: TextView

    lateinit var chooseContentView: RecyclerView

    lateinit var voteButton: TextView

    /**
     * Read only by getVoteOptIdData; until it is assigned, the vote button sends an empty id
     * string.
     */
    lateinit var unVoteListAdapter: UnVoteListAdapter

    lateinit var voteResultListAdapter: VoteResultListAdapter

    lateinit var callBack: VoteCallBack

    /**
     * Checked with isInitialized on every tap, so leaving it unset shows the "no vote Id" toast
     * instead of calling the callback.
     */
    lateinit var voteId: String

    var voteResultItemDecoration = VoteResultItemDecoration()

    var unVoteItemDecoration = UnVoteItemDecoration()


    /**
     * The binding is inflated without attaching and its root is added once through addView below;
     * attaching it here as well would make that addView throw because the root would already have
     * a parent.
     */
    init {
        val binding: ViewVoteBinding = ViewVoteBinding.inflate(LayoutInflater.from(context), this, false)
        titleText = binding.tvVoteTitle
        chooseTypeView = binding.tvVoteChooseType

        chooseContentView = binding.rvChooseContent
        voteButton = binding.btnVote

        voteButton.setOnClickListener {

            if (this::voteId.isInitialized) {
                callBack.onVote(voteId, getVoteOptIdData())
            } else {
                ToastUtils.showToast("no vote Id")
            }
        }

        binding.rvChooseContent.layoutManager = LinearLayoutManager(context)

        addView(binding.root)
    }

    /**
     * Walks the adapter's items in order and joins the opt_id of each item with selected == 1,
     * separated by commas. For example, options with opt_id 4, 7 and 9, where 4 and 9 are
     * selected, give "4,9". No selection, or an adapter never assigned, gives an empty string.
     * Only UnVoteListAdapter is consulted, never voteResultListAdapter.
     */
    fun getVoteOptIdData(): String {
        var ids = ""
        if (!this::unVoteListAdapter.isInitialized) return ids
        val adapter = unVoteListAdapter

        // count starts at -1 so the first selected option brings it to 0 and is written without a
        // leading comma; every later one is appended after a comma.
        var count = -1
        for (i in 0 until adapter.dataHolder.items.size) {
            if (adapter.dataHolder.items[i].selected == 1) {
                count++

                if (count == 0) {
                    ids = adapter.dataHolder.items[i].opt_id.toString()
                } else {
                    ids += "," + adapter.dataHolder.items[i].opt_id.toString()
                }

            }
        }

        return ids
    }


    fun setOnVoteCallBack(callBack: VoteCallBack) {
        this.callBack = callBack
    }

    interface VoteCallBack {
        fun onVote(voteId: String, optIds: String)
    }

    /**
     * chooseType 1 (vote_type 1, "Multiple choice") selects the multiple-choice row layout; every
     * other value gets the single-choice layout.
     */
    class UnVoteListAdapter(context: Context, var chooseType: Int) :
        BaseRecyclerViewAdapter<VoteDetailEntity.VoteOpt>(context) {


        /**
         * Binds a single-choice row: selected == 1 shows ivChecked and hides uncheckView, any
         * other value does the opposite, and the row text comes from the option's value.
         */
        inner class VoteItemSingleChooseViewHolder(viewBinding: LayoutItemVoteChooseSingleBinding) :
            BaseViewHolder<Any, LayoutItemVoteChooseSingleBinding>(viewBinding) {
            /**
             * Returns the enclosing UnVoteListAdapter instance.
             */
            val adapter get() = this@UnVoteListAdapter

            override fun onBindPayloads(value: Any?, position: Int, payloads: MutableList<Any>?) {
                val data = value as VoteDetailEntity.VoteOpt?
                if (data != null) {
                    if (data.selected == 1) {
                        mViewBinding.ivChecked.visibility = View.VISIBLE
                        mViewBinding.uncheckView.visibility = View.GONE
                    } else {
                        mViewBinding.ivChecked.visibility = View.GONE
                        mViewBinding.uncheckView.visibility = View.VISIBLE
                    }

                    mViewBinding.tvChooseContent.text = data.value

                    // The listener is rebuilt on every bind. It receives this holder, the
                    // adapter's whole item list (passed in as payloads by bindItemViewHolder), the
                    // bound position and the option, so it always refers to the row currently
                    // shown.
                    mViewBinding.root.setOnClickListener(
                        VoteSingleChooseClickListener(
                            this, payloads as MutableList<VoteDetailEntity.VoteOpt>?, position, data
                        )
                    )
                }
            }
        }

        /**
         * Same binding as the single-choice holder; only the layout binding and the click listener
         * it installs differ.
         */
        inner class VoteItemMultiChooseViewHolder(viewBinding: LayoutItemVoteMultipleBinding) :
            BaseViewHolder<Any, LayoutItemVoteMultipleBinding>(viewBinding) {
            val adapter get() = this@UnVoteListAdapter

            override fun onBindPayloads(value: Any?, position: Int, payloads: MutableList<Any>?) {
                val data = value as VoteDetailEntity.VoteOpt?
                if (data != null) {
                    if (data.selected == 1) {
                        mViewBinding.ivChecked.visibility = View.VISIBLE
                        mViewBinding.uncheckView.visibility = View.GONE
                    } else {
                        mViewBinding.ivChecked.visibility = View.GONE
                        mViewBinding.uncheckView.visibility = View.VISIBLE
                    }

                    mViewBinding.tvChooseContent.text = data.value

                    // VoteMultiChooseClickListener takes the option before the position, the
                    // reverse of the single-choice listener's argument order.
                    mViewBinding.root.setOnClickListener(
                        VoteMultiChooseClickListener(
                            this, payloads as MutableList<VoteDetailEntity.VoteOpt>?, data, position
                        )
                    )

                }
            }
        }

        /**
         * viewType is ignored because the layout depends only on chooseType, so every row of one
         * adapter uses the same holder type.
         */
        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {

            if (chooseType != 1) {
                val viewBinding: LayoutItemVoteChooseSingleBinding =
                    LayoutItemVoteChooseSingleBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                return VoteItemSingleChooseViewHolder(viewBinding)
            } else {

                val viewBinding: LayoutItemVoteMultipleBinding =
                    LayoutItemVoteMultipleBinding.inflate(
                        LayoutInflater.from(context), parent, false
                    )
                return VoteItemMultiChooseViewHolder(viewBinding)
            }
        }

        /**
         * The full item list is passed as the payloads argument instead of RecyclerView's own
         * payloads. The cast to MutableList<Any> is unchecked, which the annotation silences, and
         * a null holder is skipped.
         */
        @Suppress("UNCHECKED_CAST")
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(
                dataHolder.items[position], position, dataHolder.items as MutableList<Any>
            )
        }

    }


    /**
     * Renders each option as a result row: its value, a mark when selected == 1, a progress bar
     * set from length and tinted from color, and the count and percent strings shown exactly as
     * given.
     */
    class VoteResultListAdapter(context: Context) :
        BaseRecyclerViewAdapter<VoteDetailEntity.VoteOpt>(context) {

        inner class VoteResultItemViewHolder(viewBinding: LayoutItemVoteResultBinding) :
            BaseViewHolder<Any, LayoutItemVoteResultBinding>(viewBinding) {


            override fun onBindPayloads(value: Any?, position: Int, payloads: MutableList<Any>?) {
                val data = value as VoteDetailEntity.VoteOpt?
                if (data != null) {

                    // With %s, a null value appears as the text "null".
                    mViewBinding.tvVoteContent.text = String.format("%s", data.value)

                    if (data.selected == 1) {
                        mViewBinding.ivMyChoose.visibility = View.VISIBLE
                    } else {
                        mViewBinding.ivMyChoose.visibility = View.GONE
                    }

                    // 设置投票
                    mViewBinding.progressVote.setCurrentProgress(data.length)

                    // Hex colors are accepted with or without a leading '#', so "ff0000" becomes
                    // "#ff0000" before parsing. Any string that Color.parseColor rejects falls
                    // back to #333333.
                    val color: Int = try {
                        if (data.color != null && data.color!!.isNotEmpty()) {
                            if (!data.color!!.startsWith("#")) {
                                Color.parseColor("#" + data.color!!)
                            } else {
                                Color.parseColor(data.color!!)
                            }
                        } else {
                            // This branch is reached for a null or empty color. The !! on null, or
                            // parsing an empty string, throws, so the catch below supplies
                            // #333333.
                            Color.parseColor(data.color!!)
                        }
                    } catch (e: Exception) {
                        Color.parseColor("#333333")
                    }

                    mViewBinding.progressVote.setProgressColor(color)

                    mViewBinding.tvVoteCount.text = data.count

                    mViewBinding.tvVotePercent.text = data.percent
                }
            }
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {

            val viewBinding: LayoutItemVoteResultBinding = LayoutItemVoteResultBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return VoteResultItemViewHolder(viewBinding)
        }

        @Suppress("UNCHECKED_CAST")
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(
                dataHolder.items[position], position, dataHolder.items as MutableList<Any>
            )
        }


    }

    /**
     * Adds spacing in dp, converted through ToastUtils.dp2px. The first row gets 20 above and 18
     * below, the last row gets 25 below, and every other row gets 18 below.
     */
    class VoteResultItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)

            // The first-row test runs before the last-row one, so a single-item list gets 18 below
            // rather than 25. A null adapter makes the last-row comparison false, so such rows get
            // the default spacing.
            if (position == 0) {

                outRect.set(0, ToastUtils.dp2px(parent.context, 20), 0, ToastUtils.dp2px(parent.context, 18))
            } else if (position == parent.adapter?.itemCount?.minus(1)) {
                //最后一项
                outRect.set(0, 0, 0, ToastUtils.dp2px(parent.context, 25))
            } else {
                outRect.set(0, 0, 0, ToastUtils.dp2px(parent.context, 18))
            }
        }
    }

    /**
     * Uses the same scheme as VoteResultItemDecoration with smaller gaps: 16 above and 10 below
     * the first row, 15 below the last row and 10 below the rest.
     */
    class UnVoteItemDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)

            if (position == 0) {

                outRect.set(
                    0,
                    ToastUtils.dp2px(parent.context, 16),
                    0,
                    ToastUtils.dp2px(parent.context, 10)
                )
            } else if (position == parent.adapter?.itemCount?.minus(1)) {
                //最后一项
                outRect.set(
                    0,
                    0,
                    0,
                    ToastUtils.dp2px(parent.context, 15)
                )
            } else {
                outRect.set(
                    0,
                    0,
                    0,
                    ToastUtils.dp2px(parent.context, 10)
                )
            }
        }
    }


}

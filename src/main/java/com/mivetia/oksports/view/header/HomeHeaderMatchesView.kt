/*
 * Shows a horizontal, scrolling row of match cards followed by one arrow cell, inside a
 * FrameLayout. At construction the view inflates its binding, attaches it, and wires a
 * LinearLayoutManager and the inner adapter to rvContent. The adapter reports one more cell than
 * it has matches. It sends the last position to an arrow holder whose click goes through
 * ArrowClickListener, and binds a Matches item at every other position. Item holders take their
 * selected state from tempSpecial and share the view's single blinking animation.
 */
package com.mivetia.oksports.view.header

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import e.a.a.ui.header.HomeMatchAttachListener
import e.a.a.ui.header.MatchItemClickListener
import gsonadapter.ToastUtils
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.oksports.databinding.ViewHomeHeaderMatchesBinding
import com.mivetia.oksports.databinding.ViewholderHomeHeaderMatchesArrowBinding
import com.mivetia.oksports.databinding.ViewholderHomeHeaderMatchesBinding
import com.mivetia.oksports.model.CommonHomeEntity

class HomeHeaderMatchesView(context: Context, var tempSpecial:Boolean) : FrameLayout(context) {

    lateinit var mViewBinding:ViewHomeHeaderMatchesBinding
    var mHomeHeaderMatchesAdapter:HomeHeaderMatchesAdapter? = null

    init {
        // Inflated with attachToParent false and then added through addView, so the root is
        // attached exactly once.
        mViewBinding = ViewHomeHeaderMatchesBinding.inflate(LayoutInflater.from(context), this, false)
        addView(mViewBinding.root)

        mHomeHeaderMatchesAdapter = HomeHeaderMatchesAdapter(context)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL

        mViewBinding.rvContent.layoutManager = layoutManager
        mViewBinding.rvContent.adapter = mHomeHeaderMatchesAdapter
    }

    /**
     * One animation instance, fading from transparent to opaque, is started on every in-progress
     * cell's tvIng, so all of them share it. Initializers and init blocks run in source order, so
     * the next init block configures it right after creation.
     */
    var blinkAnimation = AlphaAnimation(0.0f, 1.0f)
    init {
        // Each fade lasts 700 ms and repeats without end.
        blinkAnimation.duration = 700
        blinkAnimation.repeatCount = AlphaAnimation.INFINITE
    }


    inner class HomeHeaderMatchesAdapter(context: Context) :
        BaseRecyclerViewAdapter<CommonHomeEntity.Matches>(context) {

        val matchesView get() = this@HomeHeaderMatchesView
        private val itemViewType = 1
        private val arrowViewType = 2

        // One extra cell at the end for the arrow
        override fun getItemCount(): Int {
            // Example: 3 matches give 4 cells, with the arrow at position 3; with no matches the
            // count is 1 and only the arrow shows.
            return super.getItemCount() + 1
        }

        override fun getItemViewType(position: Int): Int {
            // Only the final position is the arrow, so positions 0 to itemCount-2 map directly
            // onto dataHolder.items.
            return if (position == itemCount-1){
                arrowViewType
            }else{
                itemViewType
            }
        }

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*,*> {
            return if (viewType == itemViewType){
                ItemViewHolder(ViewholderHomeHeaderMatchesBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }else{
                ArrowViewHolder(ViewholderHomeHeaderMatchesArrowBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
            }
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            if (holder !is ArrowViewHolder) {
                // The position is also the index into dataHolder.items, because the arrow is the
                // only extra cell and it comes after every item.
                holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
            } else {
                // The trailing arrow cell has no data item of its own
                holder.onBindPayloads(null, position, dataHolder.items as List<Any>)
            }
        }

        inner class ArrowViewHolder(binding: ViewholderHomeHeaderMatchesArrowBinding) : BaseViewHolder<Any,ViewBinding>(binding){
            override fun onBindPayloads(data: Any?, position: Int, list: MutableList<Any?>?) {
                // Nothing from data is bound; the shared ArrowClickListener object is set on the
                // whole cell on each bind.
                itemView.setOnClickListener(ArrowClickListener)
            }
        }


        inner class ItemViewHolder(binding: ViewholderHomeHeaderMatchesBinding) : BaseViewHolder<Any,ViewBinding>(binding){
            val matchesAdapter get() = this@HomeHeaderMatchesAdapter

            init {
                // tempSpecial is read only here, when a holder is created, so changing it later
                // affects only holders created afterwards.
                binding.clContent.isSelected = tempSpecial
                // Each card is half of the screen width minus 47 dp, both values from ToastUtils.
                // For example, a 1080 px width with 47 dp at 141 px gives (1080 - 141) / 2 = 469
                // px, and an 8 dp end margin follows each card.
                binding.root.layoutParams = RecyclerView.LayoutParams((ToastUtils.getScreenWidth(binding.root.context) - ToastUtils.dp2px(binding.root.context,47))/2,ViewGroup.LayoutParams.WRAP_CONTENT)
                (binding.root.layoutParams as RecyclerView.LayoutParams).marginEnd = ToastUtils.dp2px(binding.root.context,8)
            }

            val binding get() = mViewBinding as ViewholderHomeHeaderMatchesBinding
            override fun onBindPayloads(data: Any?, position: Int, list: List<Any?>) {

                val matches = data as CommonHomeEntity.Matches
                val binding = mViewBinding as ViewholderHomeHeaderMatchesBinding

                // The tag holds the attach listener from the previous bind; removing it first
                // keeps a recycled view from carrying listeners for matches it no longer shows.
                if (itemView.tag != null){
                    itemView.removeOnAttachStateChangeListener(itemView.tag as View.OnAttachStateChangeListener)
                }
                // A fresh listener tied to this holder and the current match is added and stored
                // in the tag, so the next rebind can remove it.
                HomeMatchAttachListener(this,matches).apply {
                    this@ItemViewHolder.itemView.addOnAttachStateChangeListener(this)
                    this@ItemViewHolder.itemView.tag = this
                }

                binding.tvComp.text = matches.comp

                binding.tvTime.text = matches.time

                binding.tvHome.text = matches.home_team

                binding.tvAway.text = matches.away_team

                // When show_score is not 1, both score fields show a dash instead of the values.
                binding.cftvHome.text = if (matches.show_score == 1){matches.home_score}else{"-"}

                binding.cftvAway.text = if (matches.show_score == 1){matches.away_score}else{"-"}

                Glide.with(binding.root).load(matches.home_logo).into(binding.civHome)
                Glide.with(binding.root).load(matches.away_logo).into(binding.civAway)

                // A new click listener on each bind keeps the card's click tied to the match it
                // now shows.
                binding.clContent.setOnClickListener(MatchItemClickListener(this, matches))

                // The branches are checked in order: has_live wins over match_status 2, which wins
                // over has_predict. A live match whose match_status is 2 therefore shows only the
                // live icon.
                if (matches.has_live == 1){
                    binding.ivLive.visibility = View.VISIBLE

                    binding.layoutPredict.visibility = GONE
                    binding.layoutTime.visibility = GONE

                }else if(matches.match_status==2){
                    binding.layoutPredict.visibility = GONE

                    binding.layoutTime.visibility = VISIBLE
                    binding.tvTime.visibility = VISIBLE
                    binding.tvIng.visibility = VISIBLE

                    // Overrides the time text set above with the status text for matches whose
                    // match_status is 2.
                    binding.tvTime.text = matches.status
                    binding.tvIng.text = matches.ing

                    binding.tvIng.startAnimation(blinkAnimation)

                    binding.ivLive.visibility = GONE
                }else if (matches.has_predict == 1){
                    binding.layoutPredict.visibility = VISIBLE
                    binding.layoutTime.visibility = GONE

                    binding.ivLive.visibility = GONE
                }else{
                    // This is the fallback when the match has no live, in-progress or predict
                    // state: the time layout shows the match time, and tvIng is hidden.
                    binding.layoutPredict.visibility = GONE
                    binding.layoutTime.visibility = VISIBLE
                    binding.tvTime.visibility = VISIBLE
                    binding.tvIng.visibility = GONE

                    binding.tvTime.text = matches.time

                    binding.ivLive.visibility = GONE
                }
            }
        }
    }
}

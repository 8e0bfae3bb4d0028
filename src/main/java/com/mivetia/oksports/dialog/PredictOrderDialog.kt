/*
 * Shows a betting form pinned to the bottom at screen width, where the user picks a coin amount
 * from a grid or types one, sees the projected win, and submits it through PredictListener.
 * Callers are expected to call bind with the cart data before use. bind resets the text field,
 * installs fresh click and text listeners, and preselects the first grid chip when the balance
 * covers it. The adapter's selectedIndex, the typed text and the dialog's amount field are kept in
 * step by those two listeners: choosing a chip clears the text, and typing clears the chip
 * selection. updateOdds can later replace the odds, flash the odds views and recompute the win.
 */
package com.mivetia.oksports.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.viewbinding.ViewBinding
import app.sports.util.misc.IconResMapper
import app.ui.ClickDebouncer
import app.ui.dialog.BaseDialog
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter.OnItemClickListener
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.DialogPredictOrderBinding
import com.mivetia.oksports.databinding.ViewholderPredictCoinsBinding
import com.mivetia.oksports.model.PredictOptionEntity
import com.mivetia.oksports.model.PredictOrderInitCartEntity
import gsonadapter.ToastUtils
import java.math.BigDecimal
import kotlin.math.min

/**
 * type 1 shows the home/away block and hides the issue title, and any other value does the
 * reverse. It is also passed back unchanged to onPredict.
 */
class PredictOrderDialog(activity: Activity, type: Int) : BaseDialog(activity, R.style.dialog_transparent) {
    private lateinit var binding: DialogPredictOrderBinding
    /**
     * Coin balance from the last bind. Together with max_predict_coins it caps typed amounts.
     */
    private var userCoins: Int = 0
    /**
     * Current stake in coins, written by bind, chip clicks and the text watcher. Zero blocks
     * submission.
     */
    private var amount = 0
    private var option: PredictOptionEntity? = null
    /**
     * Last bound cart. updateOdds overwrites its option_odds, so the end of the blink recomputes
     * the win with the new odds.
     */
    private var cart: PredictOrderInitCartEntity? = null
    var listener: PredictListener? = null
    private var predictId = ""
    private var clickLimiter = ClickDebouncer()
    private var adapter: PredictOrderAdapter? = null
    /**
     * Kept so bind can detach the previous watcher before attaching one for the new cart.
     */
    private var amountWatcher: AmountTextWatcher? = null
    private val blinkAnimation: AlphaAnimation = AlphaAnimation(0f, 1f)


    init {
        binding = DialogPredictOrderBinding.inflate(LayoutInflater.from(activity))
        contentView = binding.root
        dialog.setContentView(binding.root)
        setWidth(ToastUtils.getScreenWidth(activity))
        setGravity2(Gravity.BOTTOM)
        adapter = PredictOrderAdapter(activity)
        // 初始化视图
        if (type == 1) {
            binding.clVs.visibility = View.VISIBLE
            binding.tvIssue.visibility = View.GONE
        }else {
            binding.clVs.visibility = View.GONE
            binding.tvIssue.visibility = View.VISIBLE
        }
        binding.ivClose.setOnClickListener { dismiss2() }
        binding.tvPredictNow.setOnClickListener {
            // A tap is ignored when the debouncer reports it as a repeat. Otherwise its time is
            // recorded before the amount is checked.
            if (clickLimiter.isDoubleClick(binding.tvPredictNow.id, System.currentTimeMillis())) {
                return@setOnClickListener
            }
            clickLimiter.recordClick(binding.tvPredictNow.id, System.currentTimeMillis())
            if (amount > 0) {
                // The string sent is the typed text when present, else the chip value. Typed text
                // has already been capped by AmountTextWatcher.
                val amount = if (binding.etAmount.text.toString().isNotEmpty()) {
                    binding.etAmount.text.toString()
                } else {
                    amount.toString()
                }
                listener?.onPredict(type, predictId, option?.option_key ?: "", amount)
            } else {
                ToastUtils.showToast(activity.getString(R.string.input_enter_amount))
            }
        }
        binding.rvContent.addItemDecoration(GridItemDivider(true, 8, 0).apply { setShowEdges(false, true) })

        blinkAnimation.duration = 300
        blinkAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) {
            }

            // Runs after the last repeat. The win is recomputed from the cart odds, which
            // updateOdds may have changed, the odds colour returns to normal and the trend arrow
            // is hidden.
            override fun onAnimationEnd(animation: Animation?) {
                binding.tvToWin.text = calculateWin(cart?.option_odds?:0.0,amount).toString()
                binding.tvOdds.setTextColor(activity.resources.getColor(R.color.divider_color))
                binding.ivOddsArrow.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
    }

    /**
     * Any fractional win is rounded up before it becomes an integer, on the decimal product. For
     * example, odds 2.5 × amount 3 = 7.5 gives 8, and odds 2.20 × 50 = 110 gives 110.
     */
    private fun calculateWin(odds: Double,amount:Int): Int {
        // 向上取整后转为整数
        val tmp = BigDecimal.valueOf(odds).multiply(BigDecimal(amount)).setScale(0, BigDecimal.ROUND_CEILING)
        return tmp.toInt()
    }

    fun bind(predictId: String, option: PredictOptionEntity?, entity: PredictOrderInitCartEntity) {
        this.predictId = predictId
        this.userCoins = entity.user_coins
        this.option = option
        this.cart = entity
        binding.rvContent.requestFocus()
        adapter?.itemClickListener = AdapterItemClickListener(entity, this, entity)
        // Clearing before swapping watchers lets any previous watcher see empty text and zero the
        // amount. The chip logic below then sets amount again.
        binding.etAmount.setText("")
        amountWatcher?.let { binding.etAmount.removeTextChangedListener(it) }
        val watcher = AmountTextWatcher(entity, this, entity)
        amountWatcher = watcher
        binding.etAmount.addTextChangedListener(watcher)
        // 赋值操作
        binding.tvName.text = this.option?.option_value
        binding.tvOdds.text = entity.option_odds_desc
        binding.tvMax.text = activity.getString(R.string.info_predict_override, entity.max_predict_coins.toString())
        binding.tvIssue.text = entity.title
        binding.tvHome.text = entity.home_team_name
        binding.tvAway.text = entity.away_team_name
        binding.tvCoins.text = entity.user_coins.toString()
        binding.rvContent.adapter = adapter
        adapter?.userCoins = entity.user_coins
        // The first chip is preselected only when the balance covers it. Example: coins_list [10,
        // 50, 100] with user_coins 30 selects index 0 and amount 10, while user_coins 5 gives -1
        // and amount 0.
        adapter?.selectedIndex = if (entity.coins_list.isEmpty()) {
            -1
        } else {
            if (entity.user_coins >= entity.coins_list[0]) {
                0
            } else {
                -1
            }
        }
        adapter?.getDataHolder()?.setItems(entity.coins_list)
        // Guards the index before reading coins_list. With -1, tvToWin is not set here.
        if (adapter?.selectedIndex ?: -1 >= 0 &&
            adapter?.selectedIndex ?: -1 < entity.coins_list.size        ) {
            binding.tvToWin.text = calculateWin(entity.option_odds,entity.coins_list[adapter?.selectedIndex?:0]).toString()
            amount = entity.coins_list[adapter?.selectedIndex?:0]
        } else {
            amount = 0
        }
        binding.tvTips.text = entity.tips
        // The play type label is hidden when the name is null or empty.
        if(TextUtils.isEmpty(entity.play_type_name)){
            binding.tvPlayTypeName.visibility = View.GONE
        }else {
            binding.tvPlayTypeName.text = entity.play_type_name
            binding.tvPlayTypeName.visibility = View.VISIBLE
        }
    }

    fun updateOdds(optionOdds: String, trend: Int) {
        binding.tvOdds.text = optionOdds
        binding.ivOddsArrow.visibility = View.VISIBLE
        // The arrow's selected state marks trend 1. Trend 2 leaves it unselected.
        binding.ivOddsArrow.isSelected = trend == 1


        // Each run lasts 300 ms. Trend 2 colours the odds and blinks 4 runs (3 repeats, 1.2 s),
        // trend 1 blinks 6 runs (1.8 s), and any other trend stops the blink.
        if (trend == 2) {
            binding.tvOdds.setTextColor(activity.resources.getColor(R.color.color_GtoL_1))
            // 闪烁动画效果
            blinkAnimation.repeatCount = 3
            binding.tvOdds.startAnimation(blinkAnimation)
            binding.ivOddsArrow.startAnimation(blinkAnimation)
        } else {
            if (trend == 1) {
                blinkAnimation.repeatCount = 5
                binding.tvOdds.startAnimation(blinkAnimation)
                binding.ivOddsArrow.startAnimation(blinkAnimation)
            } else {
                blinkAnimation.cancel()
            }
            binding.tvOdds.setTextColor(activity.resources.getColor(R.color.sportSecondaryText))
        }
        // A non-numeric odds string leaves the cart odds and the projected win unchanged, while
        // the new odds text and arrow are still shown.
        try {
            val odds = optionOdds.toDouble()
            cart?.option_odds = odds
            binding.tvToWin.text = calculateWin(odds,amount).toString()
        } catch (e: Exception) {
        }
    }

    interface PredictListener {
        fun onPredict(type: Int, predictId: String, optionKey: String, amount: String)
    }

    /**
     * Grid of preset coin amounts. selectedIndex -1 means no chip is highlighted, which happens
     * after typing or when the first chip is unaffordable.
     */
    internal class PredictOrderAdapter(context: Context) : BaseRecyclerViewAdapter<Int?>(context) {
        /**
         * 选中序列
         */
        var selectedIndex: Int = 0

        /**
         * 用户金币
         */
        var userCoins: Int = 0

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            return ItemViewHolder(ViewholderPredictCoinsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any?, ViewBinding?>?, position: Int) {
            // Binding goes through onBindPayloads, with the full item list passed as the payloads
            // argument.
            holder?.onBindPayloads(getDataHolder().items[position], position, getDataHolder().items as List<Any?>)
        }

        internal inner class ItemViewHolder(binding: ViewholderPredictCoinsBinding) : BaseViewHolder<Any?, ViewBinding?>(binding) {
            override fun onBindPayloads(item: Any?, position: Int, payloads: MutableList<*>?) {
                val predictCoins: Int = (item as Number).toInt()

                val predictCoinsBinding = mViewBinding as ViewholderPredictCoinsBinding?
                if (predictCoinsBinding != null) {
                    val selected: Boolean = position == selectedIndex
                    predictCoinsBinding.tvValue.text = predictCoins.toString()
                    predictCoinsBinding.llContent.isSelected = selected
                    predictCoinsBinding.tvValue.textSize = if (selected) 16f else 14f
                    // Chips costing more than the balance are disabled. With userCoins 30, chips
                    // 50 and 100 are disabled.
                    predictCoinsBinding.llContent.isEnabled = userCoins >= predictCoins
                }
            }
        }
    }

    /**
     * Tapping a chip makes it the stake. entity is the same object stored as cart, so odds changed
     * by updateOdds are used here.
     */
    private class AdapterItemClickListener(val entity: PredictOrderInitCartEntity, val dialog: PredictOrderDialog, entity1: PredictOrderInitCartEntity) :
        OnItemClickListener<Int?> {
        override fun onItemClick(view: View?, item: Int?, position: Int) {
            val predictCoins: Int = item as Int
            // Re-tapping the highlighted chip keeps any typed text.
            if (dialog.adapter != null && position == dialog.adapter!!.selectedIndex) {
                // not clear amount
            } else {
                // Clearing the text fires AmountTextWatcher first, which zeroes amount. The
                // assignment at the end then restores it, so this order must stay.
                dialog.binding.etAmount.setText("")
                if (dialog.adapter != null) {
                    dialog.adapter!!.selectedIndex = position
                }
                dialog.adapter?.notifyDataSetChanged()
            }
            dialog.binding.rvContent.requestFocus()
            dialog.binding.tvToWin.text = dialog.calculateWin(entity.option_odds,predictCoins).toString()
            dialog.amount = predictCoins
        }
    }

    /**
     * Typing switches the stake to the typed number and clears any chip highlight.
     */
    internal class AmountTextWatcher(val entity: PredictOrderInitCartEntity, val dialog: PredictOrderDialog, entity1: PredictOrderInitCartEntity) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            if (s.toString().isNotEmpty()) {
                // notifyDataSetChanged runs only when a chip was highlighted, so later keystrokes
                // do not rebind the grid.
                if (dialog.adapter == null || dialog.adapter!!.selectedIndex != -1) {
                    dialog.adapter?.selectedIndex = -1
                    dialog.adapter?.notifyDataSetChanged()
                }
                var value = IconResMapper.parseIntOrZero(s.toString())
                // The value is capped at the smaller of balance and max_predict_coins. Example:
                // with balance 200 and max 100, typing 150 rewrites the field to 100. That setText
                // re-enters this method, which then finds 100 within the cap and stops.
                if (value > min(dialog.userCoins, entity.max_predict_coins)) {
                    value = min(dialog.userCoins, entity.max_predict_coins)
                    dialog.binding.etAmount.setText(value.toString())
                    dialog.binding.etAmount.setSelection(value.toString().length)
                }
                dialog.binding.tvToWin.text = dialog.calculateWin(entity.option_odds,value).toString()
                dialog.amount = value
            } else {
                // Empty text means no stake, so submission is refused until a chip or number is
                // chosen.
                dialog.binding.tvToWin.text = "0"
                dialog.amount = 0
            }
        }
    }

}

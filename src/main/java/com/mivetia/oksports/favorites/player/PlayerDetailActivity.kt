/*
 * Shows one player's detail page, with profile, info lists, ability radar, transfer, injury, trait
 * and honor lists, and lets a logged-in user follow the player and set push alerts. The activity
 * loads the player through its view model and redraws the page each time playerDetail emits, while
 * pageStatus decides whether the content or a loading or error view is shown. Push settings are
 * fetched only when the push icon is first tapped; that result creates the PushDialog, and later
 * taps reuse the cached entity. A dialog submit saves the settings, and the save result marks the
 * cached list as stale so the next tap shows the last choices. The nested adapters each bind one
 * list from PlayerDetailEntity.
 */
package com.mivetia.oksports.favorites.player

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.appbar.AppBarLayout
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.adapter.item_decoration.GridItemDivider
import com.mivetia.frame.adapter.item_decoration.VerticalItemDivider
import com.mivetia.frame.base.ApiBaseActivity
import gsonadapter.ToastUtils.checkLogin
import gsonadapter.ToastUtils.dp2px
import com.mivetia.frame.util.ext.observeData
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityPlayerDetailBinding
import com.mivetia.oksports.databinding.ViewholderCharacteristicsItemBinding
import com.mivetia.oksports.databinding.ViewholderInjuryRecordItemBinding
import com.mivetia.oksports.databinding.ViewholderPlayerInfoPairBinding
import com.mivetia.oksports.databinding.ViewholderTeamDetailInformation2Binding
import com.mivetia.oksports.databinding.ViewholderTeamDetailInformation2ItemBinding
import com.mivetia.oksports.databinding.ViewholderTransferRecordItemBinding
import com.mivetia.oksports.dialog.PushDialog
import e.a.a.event.MessageReadEvent
import com.mivetia.oksports.favorites.FavoriteFollowViewModel
import com.mivetia.oksports.model.PlayerDetailEntity
import com.mivetia.oksports.model.PushGetEntity
import app.favorites.player.handlers.Information2ToggleListener
import app.favorites.player.handlers.TransferRecordMoreListener
import com.mivetia.frame.adapter.layout_manager.AutoFixWidthLayoutManager
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.EventBus

@Route(path = "/favorite/player/detail")
class PlayerDetailActivity : ApiBaseActivity<ActivityPlayerDetailBinding, PlayerDetailViewModel>() {

    /**
     * Filled from the "player_id" route extra by ARouter.inject in initData; it stays the empty
     * string until then, and every load, follow and push call sends it as is.
     */
    @JvmField
    @Autowired(name = "player_id")
    var playerId: String = ""

    /**
     * Push settings from the last pushGet emission; null until the push icon is first tapped,
     * which is how the click handler knows to fetch rather than show.
     */
    var pushEntity: PushGetEntity? = null
    /**
     * Created only once, by the first pushGet emission, so callers check isInitialized before
     * touching it.
     */
    lateinit var mPushDialog: PushDialog
    /**
     * Items from the most recent dialog submit; they replace pushEntity.list on the next push tap
     * once listChanged is set.
     */
    var selectedItems: List<PushGetEntity.Item> = ArrayList()
    /**
     * Set when a push save result arrives and cleared when the push tap copies selectedItems into
     * the cached entity.
     */
    var listChanged = false
    lateinit var mFavoriteFollowViewModel: FavoriteFollowViewModel

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarHeight(mViewBinding.statusBar.viewStatusBar)
        // Injection fills playerId from the route extras.
        ARouter.getInstance().inject(this)

        // 背景
        Glide.with(this)
                .load(R.drawable.img_bg_player_detail)
                .transform(BlurTransformation(25, 8))
                .into(object : SimpleTarget<Drawable>() {
                    // The blurred background is used as the collapsing toolbar's scrim, so it
                    // appears as the toolbar collapses rather than as a fixed image.
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        mViewBinding.collapsingToolbar.contentScrim = resource
                    }
                })
        // Only the visibility of the title is driven by the offset; alpha is never applied to a
        // view.
        mViewBinding.ablContent.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _: AppBarLayout?, verticalOffset: Int ->
            val maxOffset = dp2px(this, 60f)
            // With a 180 px threshold, an offset of -90 gives alpha 0.5 and keeps the title
            // invisible; at -180 alpha is 1 - 1 = 0 and past -180 the first branch gives 0, so the
            // title shows from the threshold on.
            val alpha = if (Math.abs(verticalOffset) > maxOffset) {
                0f
            } else {
                if (Math.abs(verticalOffset) == 0) 1f else 1f - Math.abs(verticalOffset) / (maxOffset.toFloat() * 1f)
            }
            if (alpha == 0f) {
                mViewBinding.tvTitle.visibility = View.VISIBLE
            } else {
                mViewBinding.tvTitle.visibility = View.INVISIBLE
            }
        })
        // Spacing between basic-info rows; edges are passed as false and true to setShowEdges.
        mViewBinding.recyclerBasicInfo.addItemDecoration(VerticalItemDivider(
                true,
                15,
                0
        ).apply {
            setShowEdges(false, true)
        })
        // Trait tags use AutoFixWidthLayoutManager in both lists.
        mViewBinding.recyclerStrengths.layoutManager = AutoFixWidthLayoutManager()
        mViewBinding.recyclerWeakness.layoutManager = AutoFixWidthLayoutManager()
        // One divider instance is added to both the strengths and weakness lists, so both get the
        // same spacing.
        val characterDivider = VerticalItemDivider(
                true,
                6,
                0
        ).apply {
            setShowEdges(false, true)
        }
        mViewBinding.recyclerStrengths.addItemDecoration(characterDivider)
        mViewBinding.recyclerWeakness.addItemDecoration(characterDivider)


        // Does nothing unless checkLogin returns true; the icon's selected state is the follow
        // flag and is flipped before it is read for the request.
        mViewBinding.ivFavorites.setOnClickListener {
            if (checkLogin()) {
                mViewBinding.ivFavorites.isSelected = !mViewBinding.ivFavorites.isSelected
                if (mViewBinding.ivFavorites.isSelected) {
                    // A fresh follow marks push as on and shows the push icon with its
                    // placeholder; unfollowing hides both.
                    mViewBinding.ivPush.isSelected = true
                    mViewBinding.ivPush.visibility = View.VISIBLE
                    mViewBinding.ivPlaceholder.visibility = View.VISIBLE
                } else {
                    mViewBinding.ivPush.visibility = View.GONE
                    mViewBinding.ivPlaceholder.visibility = View.GONE
                }
                val collect = if (mViewBinding.ivFavorites.isSelected) 1 else 0
                // Sends 1 to follow and 0 to unfollow.
                mFavoriteFollowViewModel.follow(this, collect, playerId, 2)
                EventBus.getDefault().post(MessageReadEvent())
                // Brings every cached push item's status in line with the new follow flag, so a
                // later push tap shows all on or all off without a fetch.
                pushEntity?.let { entity ->
                    entity.list.forEach {
                        it.status = collect
                    }
                }
            }
        }
        // The first tap fetches push info and leaves showing the dialog to the pushGet observer;
        // later taps reuse the cached entity.
        mViewBinding.ivPush.setOnClickListener {
            val temp = pushEntity
            if (null == temp) {
                viewModel.getPlayerPushInfo(this, playerId)
            } else {
                // The cached entity can exist without the dialog only if the observer has not run,
                // so the tap is ignored then.
                if (!::mPushDialog.isInitialized) {
                    return@setOnClickListener
                }
                // After a successful save the cached list is swapped for the submitted items, so
                // the dialog reopens with what the user chose, not the fetched values.
                if (listChanged) {
                    listChanged = false
                    temp.list = selectedItems
                }
                mPushDialog.setItems(pushEntity!!.list)
                // The same submit callback the pushGet observer sets is set again here on every
                // tap.
                mPushDialog.setCallback(object : PushDialog.SubmitCallback {
                    override fun onSubmit(goal: Int, yellowCard: Int, redCard: Int, fullTime: Int, kickOff: Int, news: Int, list: List<PushGetEntity.Item>) {
                        // 记录选择的队员
                        selectedItems = list
                        // 提交状态
                        viewModel.savePlayerPushSettings(
                                activity = mActivity,
                                type = 2,
                                playId = playerId,
                                goal = goal,
                                yellowCard = yellowCard,
                                redCard = redCard,
                                fullTime = fullTime,
                                kickOff = kickOff,
                                news = news
                        )
                    }
                })
                mPushDialog.dialog.show()
            }
        }
        mViewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        // Retry repeats the initial load with the same arguments.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadPlayerDetail(mActivity, true, playerId)
            }
        })
        mFavoriteFollowViewModel = ViewModelProviders.of(this).get(FavoriteFollowViewModel::class.java)
        // submitting toggles the base activity's loading indicator while a push save is running.
        viewModel.submitting.observe(this, Observer {
            if (mActivity is ApiBaseActivity<*, *>) {
                if (it) {
                    (mActivity as ApiBaseActivity<*, *>).showLoading()
                } else {
                    (mActivity as ApiBaseActivity<*, *>).dismissLoading()
                }
            }
        })
        // A save result marks the cached list stale and selects the push icon only if at least one
        // submitted item has status 1; an empty selection leaves it unselected.
        viewModel.messageResult.observeData(this, Observer {
            listChanged = true
            mViewBinding.ivPush.isSelected = selectedItems.filter { it.status == 1 }.any()
        })
        // The content coordinator is shown only on SUCCESS; LOADING and FAILURE hide it behind the
        // status view, and any other state changes nothing.
        viewModel.pageStatus.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.coordContent.visibility = View.GONE
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.coordContent.visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.coordContent.visibility = View.VISIBLE
                }
                else -> {}
            }
        })
        // Every emission rebuilds all adapters from scratch rather than updating the existing
        // ones.
        viewModel.playerDetail.observeData(this, Observer {
            Glide.with(mActivity)
                    .load(it.logo)
                    .into(mViewBinding.ivHeadImage)
            mViewBinding.tvPlayerName.text = it.name
            mViewBinding.tvTitle.text = it.name
            mViewBinding.cftGraphAverage.text = it.ability.graph_average
            mViewBinding.tvPlayerCountry.text = it.country// 国家
            // 是否收藏
            mViewBinding.ivFavorites.isSelected = it.is_collect == 1
            // 是否推送
            if (mViewBinding.ivFavorites.isSelected) {
                // Push state is read from the detail only when the player is followed; otherwise
                // the push icon is hidden and its selection is left as it was.
                mViewBinding.ivPush.isSelected = it.is_push == 1
                mViewBinding.ivPush.visibility = View.VISIBLE
                mViewBinding.ivPlaceholder.visibility = View.VISIBLE
            } else {
                mViewBinding.ivPush.visibility = View.GONE
                mViewBinding.ivPlaceholder.visibility = View.GONE
            }

            // 所属信息
            val listOf = listOf(it.market_value, it.club, it.position)

            // The three belong-info pairs go to recyclerBelongInfo; the six basic pairs below go
            // to recyclerBasicInfo, which carries the row divider.
            val playerBelongInfoAdapter = PlayerInfoAdapter(mActivity)
            playerBelongInfoAdapter.dataHolder.setItems(listOf)
            mViewBinding.recyclerBelongInfo.adapter = playerBelongInfoAdapter

            // 基本信息
            val infoListOf = listOf(
                    it.height, it.age, it.weight, it.shirt_number, it.preferred_foot, it.contract_expires
            )
            val playerBasicsInfoListAdapter = PlayerInfoAdapter(mActivity)
            playerBasicsInfoListAdapter.dataHolder.setItems(infoListOf)
            mViewBinding.recyclerBasicInfo.adapter = playerBasicsInfoListAdapter

            // 雷达图
            val dimension = ArrayList<String>()
            val percentage = ArrayList<Int>()
            // The radar is updated only when graph_list is non-null; each score string is parsed
            // with Integer.parseInt, which throws NumberFormatException on a non-numeric value,
            // and the titles and values stay index-aligned.
            it.ability.graph.graph_list?.let {
                it.forEach { graph_list ->
                    dimension.add(graph_list.name)
                    percentage.add(Integer.parseInt(graph_list.score))
                }
                mViewBinding.playerDetailCapacityRadar.setTitles(dimension)
                mViewBinding.playerDetailCapacityRadar.setData(percentage)
            }
            // 转会记录
            val showMore = it.transfer.transfer_list.size > 4
            val transferRecordAdapter = TransferRecordAdapter(mActivity)
            transferRecordAdapter.dataHolder.setItems(it.transfer.transfer_list)
            if (it.transfer.transfer_list.isNotEmpty()) {
                transferRecordAdapter.showLoadEnd()
            }
            mViewBinding.recyclerTransferRecord.adapter = transferRecordAdapter
            mViewBinding.llMore.visibility = if (showMore) View.VISIBLE else View.GONE

            // The listener is given this adapter, whose expanded flag decides between 4 rows and
            // all rows.
            mViewBinding.llMore.setOnClickListener(TransferRecordMoreListener(this, transferRecordAdapter))
            // 伤病记录
            val injuryRecordAdapter = InjuryRecordAdapter(mActivity, it.logo)
            injuryRecordAdapter.dataHolder.setItems(it.injury.injury_list)
            mViewBinding.recyclerInjuryRecord.adapter = injuryRecordAdapter
            // 球员特点
            if (it.characteristics.strengths.value.isEmpty() && it.characteristics.weakness.value.isEmpty()) {
                // With no strengths and no weaknesses, the whole trait area is emptied and
                // replaced by one empty-item view instead of two empty lists.
                mViewBinding.playerTechnologyLayout.removeAllViews()
                val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty_item, null)
                mViewBinding.playerTechnologyLayout.addView(emptyView)
            } else {
                mViewBinding.tvWeakness.text = it.characteristics.weakness.key
                mViewBinding.tvStrengths.text = it.characteristics.strengths.key
                val characterStrengthsAdapter = CharacterAdapter(mActivity, true)
                characterStrengthsAdapter.dataHolder.setItems(it.characteristics.strengths.value)
                mViewBinding.recyclerStrengths.adapter = characterStrengthsAdapter

                val characterweaknessAdapter = CharacterAdapter(mActivity, false)
                characterweaknessAdapter.dataHolder.setItems(it.characteristics.weakness.value)
                mViewBinding.recyclerWeakness.adapter = characterweaknessAdapter
            }
            // 获得锦标
            val information2Adapter = Information2Adapter(this)
            information2Adapter.dataHolder.setItems(it.honor.honor_list)
            mViewBinding.playrDetailHonor.adapter = information2Adapter
        })
        // Stores the entity for later taps, creates the dialog on the first emission only, then
        // shows it with the fetched items.
        viewModel.pushGet.observeData(this, Observer {
            this.pushEntity = it
            if (!::mPushDialog.isInitialized) {
                mPushDialog = PushDialog(this)
                mPushDialog.setCallback(object : PushDialog.SubmitCallback {
                    override fun onSubmit(goal: Int, yellowCard: Int, redCard: Int, fullTime: Int, kickOff: Int, news: Int, list: List<PushGetEntity.Item>) {
                        // 记录选择的队员
                        selectedItems = list
                        // 提交状态
                        viewModel.savePlayerPushSettings(
                                activity = mActivity,
                                type = 2,
                                playId = playerId,
                                goal = goal,
                                yellowCard = yellowCard,
                                redCard = redCard,
                                fullTime = fullTime,
                                kickOff = kickOff,
                                news = news
                        )
                    }
                })
            }
            // Items come straight from the fetch, not from selectedItems.
            mPushDialog.setItems(it.list)
            mPushDialog.dialog.show()
        })
        viewModel.loadPlayerDetail(mActivity, true, playerId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 需在 super.onCreate 之前关闭
        customStatusBar = false
        lightStatusBar = false
        super.onCreate(savedInstanceState)
    }

    // 基本信息的 Adapter
    open class PlayerInfoAdapter(context: Context?) : BaseRecyclerViewAdapter<PlayerDetailEntity.InfoPair?>(context) {

        /**
         * Rows use the key and value pair layout.
         */
        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return PlayerInfoPairViewHolder(ViewholderPlayerInfoPairBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
        }

        /**
         * The whole item list is passed as the payloads argument with the row's item and position.
         */
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        class PlayerInfoPairViewHolder(binding: ViewholderPlayerInfoPairBinding) : BaseViewHolder<Any?, ViewholderPlayerInfoPairBinding>(binding) {

            /**
             * A null item or null field is shown as the text "null", since Kotlin's toString on a
             * null reference returns that string.
             */
            override fun onBindPayloads(t: Any?, position: Int, payloads: MutableList<Any?>) {
                val playerDetailEntity = t as PlayerDetailEntity.InfoPair?
                mViewBinding.tvValues.text = playerDetailEntity?.value.toString()
                mViewBinding.tvName.text = playerDetailEntity?.key.toString()
            }
        }
    }


    // 转会记录 Adapter
    open class TransferRecordAdapter(context: Context?) : BaseRecyclerViewAdapter<PlayerDetailEntity.Transfer.TransferItem?>(context) {

        /**
         * False shows at most 4 rows; true shows all of them.
         */
        var expanded = false

        /**
         * The empty view fills the list when there are no transfers.
         */
        init {
            emptyView = LayoutInflater.from(context).inflate(
                    R.layout.view_empty_item, null
            )
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            // This is this adapter's own nested holder with the transfer layout, not the
            // PlayerInfoAdapter holder of the same name.
            return PlayerInfoPairViewHolder(ViewholderTransferRecordItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
        }

        // 未展开时最多显示4条
        override fun getItemCount(): Int {
            // With 7 records, the count is 4 while collapsed and 7 once expanded; with 2 it is 2
            // either way.
            return if (expanded) {
                super.getItemCount()
            } else {
                Math.min(4, super.getItemCount())
            }
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        class PlayerInfoPairViewHolder(binding: ViewholderTransferRecordItemBinding) : BaseViewHolder<Any?, ViewholderTransferRecordItemBinding>(binding) {
            /**
             * Null fields show as "null"; both team logos load through Glide from their URLs.
             */
            override fun onBindPayloads(t: Any?, position: Int, payloads: MutableList<Any?>) {
                val transferItem = t as PlayerDetailEntity.Transfer.TransferItem?
                mViewBinding.tvFromTeam.text = transferItem?.from_team.toString()
                mViewBinding.tvToTeam.text = transferItem?.to_team.toString()
                mViewBinding.tvTransferFee.text = transferItem?.transfer_fee.toString()
                mViewBinding.tvTransferTime.text = transferItem?.transfer_time.toString()
                Glide.with(itemView.context).load(transferItem?.from_team_logo).into(mViewBinding.ivFromTeamLogo)
                Glide.with(itemView.context).load(transferItem?.to_team_logo).into(mViewBinding.ivToTeamLogo)
            }
        }
    }

    /**
     * playerlogo is given to every row holder, so all rows show the same player image.
     */
    open class InjuryRecordAdapter(context: Context?, val playerlogo: String) : BaseRecyclerViewAdapter<PlayerDetailEntity.Injury.InjuryItem?>(context) {
        init {
            emptyView = LayoutInflater.from(context).inflate(
                    R.layout.view_empty_item, null
            )
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return InjuryRecordViewHolder(ViewholderInjuryRecordItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false), playerlogo!!)
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        /**
         * Each row shows the injury text, start time, team, the team logo and the shared player
         * logo.
         */
        class InjuryRecordViewHolder(binding: ViewholderInjuryRecordItemBinding, val playerLogo: String) : BaseViewHolder<Any?, ViewholderInjuryRecordItemBinding>(binding) {
            override fun onBindPayloads(t: Any?, position: Int, payloads: MutableList<Any?>) {
                val injuryItem = t as PlayerDetailEntity.Injury.InjuryItem?
                mViewBinding.tvInjuryInfo.text = injuryItem?.info.toString()
                mViewBinding.tvInjuryStartTime.text = injuryItem?.start_time.toString()
                mViewBinding.tvInjuryTeam.text = injuryItem?.team.toString()
                Glide.with(itemView.context).load(injuryItem?.logo).into(mViewBinding.ivTeamLogo)
                Glide.with(itemView.context).load(playerLogo).into(mViewBinding.ivPlayerLogo)
            }
        }
    }

    // 球员特点适配器
    open class CharacterAdapter(context: Context?, mIsStrengths: Boolean) : BaseRecyclerViewAdapter<String>(context) {

        /**
         * Chooses the tag background for every row in this list.
         */
        val isStrengths = mIsStrengths

        init {
            // Uses a trait-specific empty layout at wrap-content size, so an empty side stays
            // small next to a filled one.
            emptyView = LayoutInflater.from(context).inflate(
                    R.layout.view_characteristics_empty, null
            )
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }


        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return CharacterViewHolder(ViewholderCharacteristicsItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false), isStrengths)
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        class CharacterViewHolder(binding: ViewholderCharacteristicsItemBinding, val isStrengths: Boolean) : BaseViewHolder<Any?, ViewholderCharacteristicsItemBinding>(binding) {
            override fun onBindPayloads(t: Any?, position: Int, payloads: MutableList<Any?>) {
                // The background is set on every bind, since recycled views may come from an
                // earlier row.
                val toString = t as String?
                mViewBinding.tvCharacter.setBackgroundResource(
                        if (isStrengths) R.drawable.tag_character_strengths else R.drawable.tag_character_weakness
                )
                mViewBinding.tvCharacter.text = toString.toString()
            }
        }
    }

    //  获得锦标适配器
    class Information2Adapter(context: Context?) : BaseRecyclerViewAdapter<PlayerDetailEntity.Honor.HonorItem?>(context) {

        /**
         * Full-size empty view shown when there are no honors.
         */
        init {
            emptyView = LayoutInflater.from(context).inflate(
                    R.layout.view_empty_item, null
            )
            emptyView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, *> {
            return ItemViewHolder(ViewholderTeamDetailInformation2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int) {
            holder.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        /**
         * Inner holder; each one owns a single season adapter that is reused on rebind instead of
         * being created per bind.
         */
        inner class ItemViewHolder(binding: ViewholderTeamDetailInformation2Binding) : BaseViewHolder<Any, ViewholderTeamDetailInformation2Binding>(binding) {
            var itemAdapter: Information2ItemAdapter = Information2ItemAdapter(itemView.context)

            /**
             * The grid divider is added once, when the holder is created, so rebinding does not
             * add more dividers.
             */
            init {
                mViewBinding?.rvContent?.addItemDecoration(GridItemDivider(true, 10, 0).apply {
                    setShowEdges(true, true)
                })
            }

            /**
             * Sets the honor's logo on the season adapter before its items, so each season cell
             * loads that logo.
             */
            override fun onBindPayloads(data: Any, position: Int, payloads: MutableList<Any?>) {
                (data as PlayerDetailEntity.Honor.HonorItem).let {
                    mViewBinding?.apply {
                        itemAdapter.logo = it.logo
                        itemAdapter.dataHolder.setItems(it.seasons)
                        rvContent.adapter = itemAdapter
                        tvName.text = it.name
                        tvCount.text = it.season_number.toString()
                        // The toggle row appears only above 5 seasons, matching the season
                        // adapter's collapsed limit of 5.
                        llMore.visibility = if (it.seasons.size > 5) View.VISIBLE else View.GONE
                        // The toggle listener is given this holder and the honor item.
                        llMore.setOnClickListener(Information2ToggleListener(this@ItemViewHolder, it))
                    }
                }
            }
        }
    }

    class Information2ItemAdapter(context: Context?) : BaseRecyclerViewAdapter<String>(context) {

        /**
         * One logo shared by every season cell in this list.
         */
        var logo: String? = ""
        /**
         * True limits the list to 5 cells; false shows all.
         */
        var collapsed: Boolean = true

        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return Information2ItemViewHolder(ViewholderTeamDetailInformation2ItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        // 折叠时最多显示5条
        override fun getItemCount(): Int {
            // With 8 seasons, 5 cells show while collapsed and 8 when not.
            return if (collapsed) {
                Math.min(5, super.getItemCount())
            } else super.getItemCount()
        }

        inner class Information2ItemViewHolder(binding: ViewholderTeamDetailInformation2ItemBinding) : BaseViewHolder<Any?, ViewholderTeamDetailInformation2ItemBinding>(binding) {
            override fun onBindPayloads(t: Any?, position: Int, payloads: MutableList<Any?>) {
                val toString = t as String?
                mViewBinding?.let {
                    // Every cell loads the adapter's shared logo and shows the season string as
                    // its name.
                    Glide.with(itemView).load(this@Information2ItemAdapter.logo).into(it.ivIcon)
                    it.tvName.text = toString
                }
            }
        }
    }
}

/*
 * Shows one filtered list of matches, with the filter and date read from the arguments, and keeps
 * it current while the fragment is visible. initView wires view model LiveData into the page
 * status view and the adapter. loadData then fetches rows, either through the view model or
 * through direct requests whose callbacks receive the view model. onResume starts a real-time feed
 * for the ALL, Ongoing and Follow filters by posting an EventBus action, and onPause stops it.
 * ActionPayloadEvent data for the matching filter is merged into existing rows by match_id.
 * initView must run before any lifecycle callback here, because the adapter and view model are
 * lateinit and set only there.
 */
package com.mivetia.oksports.matches

import gsonadapter.ToastUtils
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.databinding.FragmentMatchesListBinding
import com.mivetia.oksports.model.AllAndFollowListEntity
import com.mivetia.oksports.model.FootMatchesLoopEntity
import com.mivetia.oksports.model.FootballMatchesFollowCNTEntity
import com.mivetia.oksports.model.MatchesListEntity
import com.mivetia.oksports.model.local.MatchListDateEntity
import com.mivetia.oksports.model.local.MatchListTag

import app.net.request.RequestUtils
import e.a.a.event.ActionEvent
import e.a.a.event.ActionPayloadEvent
import e.a.a.event.GoodsRefreshEvent
import e.a.a.event.LoginStateEvent
import e.a.a.event.MatchFollowNotifyEvent
import e.a.a.event.UnReadEvent
import app.sports.util.misc.MatchFilter
import app.matches.observers.MatchesFollowCountCallback
import app.matches.observers.MatchesListLoadCallback
import app.matches.observers.MatchesListPageCallback
import app.matches.observers.MatchesListRefreshCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

class MatchesListFragment : ApiBaseFragment<FragmentMatchesListBinding>() {

	/**
	 * Scoped to this fragment through ViewModelProviders in initView; loadData and every request
	 * callback share it.
	 */
	private lateinit var mMatchesListViewModel: MatchesListViewModel

	private lateinit var mMatchesListAdapter: MatchesListAdapter

	/**
	 * Only the first onResume shows the full-page loading state; later resumes reload silently
	 * behind the current content.
	 */
	private var firstLoad = true
	/**
	 * Overwritten in initView from the "MatchType" argument; it stays ALL when the stored string
	 * matches no enum name.
	 */
	private var matchType = MatchFilter.ALL
	private var date = ""

	// The follow count is posted only once after each load
	private var eventPending = true

	companion object {
		/**
		 * The filter is stored by enum name and read back by string comparison in initView. The
		 * date is used only by the Bytime and Result requests.
		 */
		fun newInstance(type: MatchFilter, date: String): MatchesListFragment {
			return MatchesListFragment().apply {
				arguments = Bundle().apply {
					putString("MatchType", type.name)
					putString("Date", date)
				}
			}
		}
	}

	override fun initView() {
		val arguments = arguments

		val s = arguments?.getString("MatchType").toString()
		when (s) {
			MatchFilter.ALL.name -> {
				matchType = MatchFilter.ALL
			}
			MatchFilter.Ongoing.name -> {
				matchType = MatchFilter.Ongoing
			}
			MatchFilter.Bytime.name -> {
				matchType = MatchFilter.Bytime
			}
			MatchFilter.Result.name -> {
				matchType = MatchFilter.Result
			}
			MatchFilter.Follow.name -> {
				matchType = MatchFilter.Follow
			}

		}

		// The "Date" value is kept as its string form and passed unchanged to the Bytime and
		// Result requests.
		date = arguments?.get("Date").toString()


		// Only pull-to-refresh is enabled, so each load replaces the whole list rather than
		// appending pages.
		mViewBinding.srlContent.setEnableLoadMore(false)

		mMatchesListViewModel = ViewModelProviders.of(this).get(MatchesListViewModel::class.java)
		// Only SUCCESS makes the refresh layout visible. NO_LOGIN shows the same error view as
		// FAILURE, so the retry callback below serves both.
		mMatchesListViewModel.pageStatus.observe(this, Observer { d ->
			d?.run {
				when (this) {
					PageStatusView.PageState.LOADING -> {
						mViewBinding.viewPageStatus.showLoading()
						mViewBinding.srlContent.visibility = View.GONE
					}
					PageStatusView.PageState.SUCCESS -> {
						mViewBinding.viewPageStatus.showContent()
						mViewBinding.srlContent.visibility = View.VISIBLE
					}
					PageStatusView.PageState.EMPTY -> {
						mViewBinding.viewPageStatus.showEmpty()
						mViewBinding.srlContent.visibility = View.GONE
					}
					PageStatusView.PageState.FAILURE -> {
						mViewBinding.viewPageStatus.showError()
						mViewBinding.srlContent.visibility = View.GONE
					}
					PageStatusView.PageState.NO_LOGIN -> {
						mViewBinding.viewPageStatus.showError()
						mViewBinding.srlContent.visibility = View.GONE
					}
				}
			}
		})

		// Stops the pull-to-refresh spinner whatever value is emitted, so a failed load does not
		// leave it spinning.
		mMatchesListViewModel.refreshFinished.observe(this, Observer {
			mViewBinding.srlContent.finishRefresh()
		})

		ToastUtils.observe(mMatchesListViewModel.allAndFollowList, this, Observer { result ->
			val entity = result as AllAndFollowListEntity
			// Date groups are flattened into one row list. For example, a group with time "x" and
			// 3 matches, followed by a group with an empty time and 2 matches, gives 1 header,
			// then 3 rows, then 2 rows, for 6 rows in total.
			val items = mutableListOf<MatchListTag>()
			entity.list.forEach { list ->
				if (!TextUtils.isEmpty(list.time)) {
					items.add(MatchListDateEntity(list.time))
				}
				items.addAll(list.data)
			}
			mMatchesListAdapter.dataHolder.setItems(items)
		})

		ToastUtils.observe(mMatchesListViewModel.matchesList, this, Observer { result ->
			val entity = result as MatchesListEntity
			// The other filters deliver a flat list with no date header rows.
			mMatchesListAdapter.dataHolder.setItems(entity.list)
		})

		ToastUtils.observe(mMatchesListViewModel.unreadCount, this, Observer { result ->
			if (eventPending) {
				eventPending = false
				val count = result as Int
				EventBus.getDefault().post(UnReadEvent(count))
			}
		})

		// A pull refresh reloads without the full-page loading state, while the error view's retry
		// reloads with it.
		mViewBinding.srlContent.setOnRefreshListener {
			loadData(false)
		}

		mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
			override fun onRetry() {
				loadData(true)
			}
		})

		mMatchesListAdapter = MatchesListAdapter(mViewBinding.rvContent, mActivity)
		// The Result filter hides the favourite control in rows; every other filter shows it.
		mMatchesListAdapter.showFavorites = matchType != MatchFilter.Result
		mMatchesListAdapter.itemClickListener = ItemClickListener()
		(mViewBinding.rvContent.getItemAnimator() as DefaultItemAnimator).setSupportsChangeAnimations(false);
		mViewBinding.rvContent.getItemAnimator()?.changeDuration = 0

		mViewBinding.rvContent.addItemDecoration(MatchListListDecoration())
		mViewBinding.rvContent.adapter = mMatchesListAdapter


		// Registered here and unregistered in onDestroyView, so subscriptions follow the view's
		// lifetime.
		EventBus.getDefault().register(this)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return super.onCreateView(inflater, container, savedInstanceState)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		EventBus.getDefault().unregister(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLoginEvent(event: GoodsRefreshEvent) {
		// Only the Follow list reacts, reloading with the full-page loading state.
		if (matchType == MatchFilter.Follow) {
			loadData(true)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onLogoutEvent(event: LoginStateEvent) {
		// The event's contents are not read; a Follow list shows the error view and hides its
		// content on any LoginStateEvent.
		if (matchType == MatchFilter.Follow) {
			mViewBinding.viewPageStatus.showError()
			mViewBinding.srlContent.visibility = View.GONE
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onMatchFollowNotifyEvent(event: MatchFollowNotifyEvent) {
		// Scans every row and updates the follow flag of each row whose match_id equals the
		// event's, then redraws that row at its current index.
		mMatchesListAdapter.dataHolder.items.forEach { item ->
			if (item is MatchesListEntity.Item) {
				if (item.match_id == event.match_id) {
					item.follow = event.follow
					if (::mMatchesListAdapter.isInitialized) {
						val index = mMatchesListAdapter.dataHolder.items.indexOf(item)
						if (index >= 0 && index < mMatchesListAdapter.dataHolder.items.size) {
							mMatchesListAdapter.notifyItemChanged(index)
						}
					}
				}
			}
		}
	}

	override fun onPause() {
		super.onPause()

		// Running alpha animations and Lottie views held by the adapter are cancelled and the
		// lists are cleared, so nothing animates while the fragment is paused.
		mMatchesListAdapter.alphaAnimations.forEach {
			it.cancel()
		}
		mMatchesListAdapter.alphaAnimations.clear()

		mMatchesListAdapter.lottieViews.forEach {
			it.cancelAnimation()
		}
		mMatchesListAdapter.lottieViews.clear()

		// These stop actions mirror the start actions in onResume. Bytime and Result have no
		// real-time feed.
		when (matchType) {
			MatchFilter.ALL -> {
				EventBus.getDefault().post(ActionEvent("ACTION_ALL_STOP"))
			}
			MatchFilter.Ongoing -> {
				EventBus.getDefault().post(ActionEvent("ACTION_ONGOING_STOP"))
			}
			MatchFilter.Bytime -> {
			}
			MatchFilter.Result -> {
			}
			MatchFilter.Follow -> {
				EventBus.getDefault().post(ActionEvent("ACTION_FOLLOW_STOP"))
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onRealTimeDataEvent(event: ActionPayloadEvent) {
		// A payload that is not a FootMatchesLoopEntity is ignored. Each action applies only to a
		// fragment with the matching filter, so several registered fragments do not update each
		// other's lists.
		val entity = event.payload as? FootMatchesLoopEntity ?: return
		when (event.action) {
			"ACTION_ALL_DATA" -> {
				if (matchType == MatchFilter.ALL) {
					updateMatchData(entity)
				}
			}
			"ACTION_ONGOING_DATA" -> {
				if (matchType == MatchFilter.Ongoing) {
					updateMatchData(entity)
				}
			}
			"ACTION_FOLLOW_DATA" -> {
				if (matchType == MatchFilter.Follow) {
					updateMatchData(entity)
				}
			}
		}
	}

	override fun onResume() {
		super.onResume()

		// The first resume passes true and shows LOADING; every later resume passes false.
		loadData(firstLoad)
		firstLoad = false

		when (matchType) {
			MatchFilter.ALL -> {
				EventBus.getDefault().post(ActionEvent("ACTION_ALL_START"))
			}
			MatchFilter.Ongoing -> {
				EventBus.getDefault().post(ActionEvent("ACTION_ONGOING_START"))
			}
			MatchFilter.Bytime -> {
			}
			MatchFilter.Result -> {
			}
			MatchFilter.Follow -> {
				EventBus.getDefault().post(ActionEvent("ACTION_FOLLOW_START"))
			}
		}

	}

	/**
	 * Re-arms the one-shot UnReadEvent post. ALL and Follow load through loadMatches, which
	 * receives true and false respectively. The other filters set LOADING themselves when asked
	 * and subscribe a filter-specific callback that receives the view model.
	 */
	private fun loadData(showLoading: Boolean) {
		eventPending = true
		when (matchType) {
			MatchFilter.ALL -> {
				mMatchesListViewModel.loadMatches(true, mActivity, showLoading)
			}
			MatchFilter.Ongoing -> {
				if (showLoading) {
					mMatchesListViewModel.pageStatus.value = PageStatusView.PageState.LOADING
				}
				RequestUtils.request(
					AppApplication.getServiceInterface().getOngoingMatches(),
					MatchesListEntity::class.java
				).subscribe(
					MatchesListRefreshCallback(mMatchesListViewModel, showLoading, mActivity, mActivity)
				)
			}
			MatchFilter.Bytime -> {
				// The date argument is the only parameter of the Bytime and Result requests.
				val date = this.date
				if (showLoading) {
					mMatchesListViewModel.pageStatus.value = PageStatusView.PageState.LOADING
				}
				RequestUtils.request(
					AppApplication.getServiceInterface().getMatchesByTime(date),
					MatchesListEntity::class.java
				).subscribe(
					MatchesListLoadCallback(mMatchesListViewModel, showLoading, mActivity, mActivity)
				)
			}
			MatchFilter.Result -> {
				val date = this.date
				if (showLoading) {
					mMatchesListViewModel.pageStatus.value = PageStatusView.PageState.LOADING
				}
				RequestUtils.request(
					AppApplication.getServiceInterface().getMatchesByResult(date),
					MatchesListEntity::class.java
				).subscribe(
					MatchesListPageCallback(mMatchesListViewModel, showLoading, mActivity, mActivity)
				)
			}
			MatchFilter.Follow -> {
				mMatchesListViewModel.loadMatches(false, mActivity, showLoading)
			}
		}

		// Requested on every load whatever the filter; the callback receives the view model whose
		// unreadCount is observed in initView.
		RequestUtils.request(
			AppApplication.getServiceInterface().getFollowCount(),
			FootballMatchesFollowCNTEntity::class.java
		).subscribe(MatchesFollowCountCallback(mMatchesListViewModel))
	}

	private fun updateMatchData(entity: FootMatchesLoopEntity) {

		// Incoming rows are indexed by match_id, and a later duplicate overwrites an earlier one.
		// Rows are never added or removed. For example, a feed with A and B applied to the rows
		// header, A, C updates only index 1.
		val map = HashMap<String, MatchesListEntity.Item>()
		entity.list.forEach { item ->
			map[item.match_id] = item
		}

		mMatchesListAdapter.dataHolder.items.forEachIndexed { index, item ->
			if (item is MatchesListEntity.Item) {
				map[item.match_id]?.run {
					item.away_logo = this.away_logo
					item.away_score = this.away_score
					item.away_team = this.away_team
					item.comp = this.comp
					item.follow = this.follow
					item.home_logo = this.home_logo
					item.home_score = this.home_score
					item.home_team = this.home_team
					item.intelligence = this.intelligence
					item.match_id = this.match_id
					item.status = this.status
					item.time = this.time
					item.show_score = this.show_score
					item.ing = this.ing
					item.has_predict = this.has_predict
					item.competition_id = this.competition_id
					item.has_live = this.has_live
					item.has_plan = this.has_plan

					// Each matched row is redrawn on its own instead of reloading the whole list.
					mMatchesListAdapter.notifyItemChanged(index)
				}
			}
		}
	}

	/**
	 * Header rows, and a row directly after a header, get no spacing. Otherwise the first row gets
	 * a top gap of ToastUtils.dp2px(context, 10), the last row a top and bottom gap of
	 * dp2px(context, 5), and every other row a top gap of dp2px(context, 5). For example, in the
	 * rows header, m1, m2, both the header and m1 get 0, and m2 as the last row gets 5 above and 5
	 * below.
	 */
	inner class MatchListListDecoration : RecyclerView.ItemDecoration() {

		override fun getItemOffsets(
			outRect: Rect,
			view: View,
			parent: RecyclerView,
			state: RecyclerView.State
		) {
			val itemPosition: Int = parent.getChildAdapterPosition(view)
			// Views being removed have no adapter position, so they get no offset.
			if (itemPosition == RecyclerView.NO_POSITION) return

			val adapter : MatchesListAdapter = parent.adapter as MatchesListAdapter

			if (adapter.dataHolder.items.size == 0) {
				return
			}

			// The size check keeps the lookup inside the list when the adapter's count and its
			// items differ during an update.
			if (adapter.dataHolder.items.size > itemPosition && adapter.dataHolder.items[itemPosition] is MatchListDateEntity) {
				outRect.set(0, 0, 0, 0)
				return
			}

			if ((itemPosition - 1) >= 0 && adapter.dataHolder.items[itemPosition - 1] is MatchListDateEntity) {
				outRect.set(0, 0, 0, 0)
				return
			}

			if (itemPosition == 0) {
				outRect.set(0, ToastUtils.dp2px(context, 10), 0, 0)
			} else {
				if (itemPosition == adapter.itemCount - 1) {
					outRect.set(0, ToastUtils.dp2px(context, 5), 0, ToastUtils.dp2px(context, 5))
				} else {
					outRect.set(0, ToastUtils.dp2px(context, 5), 0, 0)
				}
			}
		}
	}

	class ItemClickListener : BaseRecyclerViewAdapter.OnItemClickListener<MatchListTag> {
		/**
		 * Only match rows open a screen, through the "/matches/detail" route with the row's
		 * match_id; taps on header rows and null data do nothing.
		 */
		override fun onItemClick(view: View, data: MatchListTag?, position: Int) {
			data?.run {
				if (data is MatchesListEntity.Item) {
					val matchId = data.match_id
					ARouter.getInstance().build("/matches/detail")
						.withString("match_id", matchId).navigation()
				}
			}
		}
	}
}

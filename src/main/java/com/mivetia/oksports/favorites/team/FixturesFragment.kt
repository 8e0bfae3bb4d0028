/*
 * Shows a team's fixtures grouped by month. newInstance puts the team id in the arguments, and
 * initView reads it, creates the adapter and view model, and registers the observers. lazyLoad
 * then starts the first load. The data observer flattens month_list into one list with a date
 * header before each month's matches, and the adapter picks a row layout from each item's class.
 * The page-state LiveData switches between the status view and the list.
 */
package com.mivetia.oksports.favorites.team

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseFragment
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.FragmentTeamFixturesBinding
import com.mivetia.oksports.databinding.ViewholderTeamDetailFixturesBinding
import com.mivetia.oksports.databinding.ViewholderTeamDetailFixturesDateBinding
import com.mivetia.oksports.favorites.team.viewmodel.FixturesViewModel
import com.mivetia.oksports.model.TeamMatchEntity
import com.mivetia.oksports.model.local.TeamMatchDateEntity
import com.mivetia.oksports.model.local.TeamMatchTag
import com.bumptech.glide.Glide
import gsonadapter.ToastUtils

/**
 * <pre>
 *     用途  :比赛
 * </pre>
 */
class FixturesFragment : ApiBaseFragment<FragmentTeamFixturesBinding>() {

  companion object{
    /**
     * The "team_id" key must match the one read in initView.
     */
    fun newInstance(team_id: String):FixturesFragment{
      val fragment =
        FixturesFragment()
      val bundle = Bundle()
      bundle.putString("team_id",team_id)
      fragment.arguments = bundle
      return fragment
    }
  }
  private lateinit var mFixturesAdapter: FixturesAdapter
  private lateinit var mFixturesViewModel: FixturesViewModel
  private var teamId: String = ""
  /**
   * Relies on initView having assigned mFixturesViewModel; reading the lateinit before that
   * throws.
   */
  override fun lazyLoad() {
    // The id is copied into the view model before every load, and the retry callback does the
    // same.
    mFixturesViewModel.teamId = teamId
    mFixturesViewModel.loadData(mActivity, true)
  }

  override fun initView() {
    teamId = arguments?.getString("team_id") ?:""
    mFixturesAdapter = FixturesAdapter(context)
    mFixturesAdapter.itemClickListener = ItemClickListener
    mViewBinding.rvContent.adapter = mFixturesAdapter
    mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
      override fun onRetry() {
        mFixturesViewModel.teamId = teamId
        mFixturesViewModel.loadData(mActivity, true)
      }
    })
    // Scoped to this fragment, so the view model survives configuration changes along with it.
    mFixturesViewModel = ViewModelProviders.of(this)[FixturesViewModel::class.java]
    mFixturesViewModel.pageStatusLiveData.observe(viewLifecycleOwner, Observer {
      when (it) {
        // A null state leaves the current views unchanged.
        null -> {
        }
        PageStatusView.PageState.EMPTY -> {
          mViewBinding.viewPageStatus.showEmpty()
          mViewBinding.rvContent.visibility = View.GONE
        }
        PageStatusView.PageState.FAILURE -> {
          mViewBinding.viewPageStatus.showError()
          mViewBinding.rvContent.visibility = View.GONE
        }
        PageStatusView.PageState.SUCCESS -> {
          mViewBinding.viewPageStatus.showContent()
          mViewBinding.rvContent.visibility = View.VISIBLE
        }
        PageStatusView.PageState.LOADING -> {
          mViewBinding.viewPageStatus.showLoading()
          mViewBinding.rvContent.visibility = View.GONE
        }
        else -> {}
      }
    })

    ToastUtils.observe(mFixturesViewModel.dataLiveData, viewLifecycleOwner, Observer<TeamMatchEntity?> {
      it ?: return@Observer
      // For example, two months with two matches and one match become five rows: date A, m1, m2,
      // date B, m3.
      val datas = ArrayList<TeamMatchTag>()
      it.month_list.forEach { item ->
        datas.add(TeamMatchDateEntity(item.month))
        item.match_list.forEach { item2 ->
          datas.add(item2)
        }
      }
      // Replaces the whole list with the newly flattened rows, not appending to it.
      mFixturesAdapter.dataHolder.setItems(datas)
    })
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  class FixturesAdapter(context: Context?) :
    BaseRecyclerViewAdapter<TeamMatchTag>(context) {
    init {
      // Inflated without a parent, so the layout params are set by hand to fill the list.
      val view = LayoutInflater.from(context).inflate(R.layout.view_empty, null)
      view.layoutParams = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
      )
      emptyView = view
    }
    override fun createItemViewHolder(
      parent: ViewGroup,
      viewType: Int
    ): BaseViewHolder<*, *> {
      // View type 0 is a match row and any other type is a date header, matching
      // getDataItemViewType.
      return if(viewType==0){
        val binding = ViewholderTeamDetailFixturesBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        ItemViewHolder(binding)
      }else{
        val binding = ViewholderTeamDetailFixturesDateBinding.inflate(
          LayoutInflater.from(parent.context),
          parent,
          false
        )
        DateViewHolder(binding)
      }
    }

    override fun getDataItemViewType(position: Int): Int {
      // Date entities get type 1; every other item, meaning match items, gets type 0.
      return if (dataHolder.items[position] is TeamMatchDateEntity) 1 else 0
    }

    override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>, position: Int) {
      // Each holder casts its own item, so the item's class must agree with the view type chosen
      // above.
      holder.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
    }

    override fun getItemCount(): Int {
      return super.getItemCount()
    }

    inner class ItemViewHolder(binding: ViewholderTeamDetailFixturesBinding) :
      BaseViewHolder<Any, ViewholderTeamDetailFixturesBinding>(binding) {
      override fun onBindPayloads(data: Any?, position: Int, list: MutableList<Any>?) {
        // The cast allows null, and a null item leaves the row's views as they are.
        val item = data as TeamMatchEntity.Item?
        mViewBinding?.apply {
          item?.apply {
            tvName.text = this.competition_name
            tvDate.text = this.match_date
            tvHome.text = this.home_team_name
            tvAway.text = this.away_team_name
            Glide.with(context)
              .load(this.home_team_logo)
              .into(civHome)
            Glide.with(context)
              .load(this.away_team_logo)
              .into(civAway)
            // Status 1 or 4 shows "VS". Any other status shows the scores, so scores of 2 and 1
            // give "2 - 1".
            tvScore.text =
              if (this.status == 1 || this.status == 4) "VS" else "${this.home_scores} - ${this.away_scores}"
          }
        }
      }
    }

    inner class DateViewHolder(viewBinding: ViewholderTeamDetailFixturesDateBinding) :
      BaseViewHolder<Any, ViewholderTeamDetailFixturesDateBinding>(viewBinding) {
      override fun onBindPayloads(data: Any?, position: Int, list: MutableList<Any>) {
        // A non-null cast, safe only because type 1 is given solely to TeamMatchDateEntity rows.
        val item = data as TeamMatchDateEntity
        mViewBinding.apply {
          item.apply {
            tvDate.text = this.date
          }
        }
      }
    }
  }
}

/*
 * Shows the user's coin total and two task sections: novice tasks in a horizontal list and daily
 * tasks in a vertical one, ordered by the daily section's is_up flag. initData stores the context,
 * builds both adapters, registers with EventBus and wires up the toolbar and the retry callback.
 * initView then observes the view model's page status, loading flag, task info and finished flag.
 * Each task info update clears both containers, re-adds the lazily inflated and cached section
 * views, and refills both adapters. finishTask optionally sends a finish request and then
 * navigates by code, and tasks reload on retry, on resume and whenever taskFinished turns true.
 */
package com.mivetia.oksports.more

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.mivetia.frame.adapter.BaseRecyclerViewAdapter
import com.mivetia.frame.base.ApiBaseActivity
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityMyTaskBinding
import com.mivetia.oksports.databinding.LayoutChildItemDailyTaskBinding
import com.mivetia.oksports.databinding.LayoutChildItemNoviceTaskBinding
import com.mivetia.oksports.databinding.LayoutItemDailyTaskBinding
import com.mivetia.oksports.databinding.LayoutItemNoviceTaskBinding
import com.mivetia.oksports.model.UserTaskEntity

import app.net.request.RequestUtils
import e.a.a.event.LoginStateEvent
import app.diamond.DailyTaskClickListener
import app.diamond.NoviceTaskClickListener
import app.diamond.TaskSubscriber
import gsonadapter.ToastUtils
import kotlin.jvm.internal.Ref
import app.sports.util.misc.RouteNavigator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(
    path = "/more/my_task"
)
class MyTaskActivity : ApiBaseActivity<ActivityMyTaskBinding, MyTaskViewModel>() {
    /**
     * Set to the activity itself in initData; both lazily built task views inflate with it, so
     * they must not be read before initData has run.
     */
    lateinit var context: Context
    lateinit var noviceTaskAdapter: NoviceTaskListAdapter
    lateinit var dailyTaskListAdapter: DailyTaskListAdapter
    /**
     * Inflated at most once, by the noviceTaskView getter, and reused afterwards;
     * dailyTaskLayoutBinding works the same way through dailyTaskView.
     */
    lateinit var noviceTaskLayoutBinding: LayoutItemNoviceTaskBinding
    lateinit var dailyTaskLayoutBinding: LayoutItemDailyTaskBinding

    private val noviceTaskView: View
        get() {
            // The first read inflates the horizontal novice list and attaches noviceTaskAdapter,
            // which must already exist, plus the spacing decoration; later reads return the same
            // root view.
            if (!this::noviceTaskLayoutBinding.isInitialized) {
                noviceTaskLayoutBinding = LayoutItemNoviceTaskBinding.inflate(LayoutInflater.from(context))
                noviceTaskLayoutBinding.rvNoviceTask.let { view ->
                    view.layoutManager =
                        LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                    view.adapter = noviceTaskAdapter
                    // Adds the decoration only when none is present, so the list never stacks
                    // duplicate offsets.
                    if (view.itemDecorationCount == 0) view.addItemDecoration(NoviceTaskDecoration())
                }
            }
            return noviceTaskLayoutBinding.root
        }

    private val dailyTaskView: View
        get() {
            // Same lazy, once-only inflation as the novice view, but with a vertical
            // LinearLayoutManager and dailyTaskListAdapter.
            if (!this::dailyTaskLayoutBinding.isInitialized) {
                dailyTaskLayoutBinding = LayoutItemDailyTaskBinding.inflate(LayoutInflater.from(context))
                dailyTaskLayoutBinding.rvDailyTask.let { view ->
                    view.layoutManager = LinearLayoutManager(this)
                    view.adapter = dailyTaskListAdapter
                    if (view.itemDecorationCount == 0) view.addItemDecoration(DailyTaskDecoration())
                }
            }
            return dailyTaskLayoutBinding.root
        }

    /**
     * When claim is true, sends finishTask for taskId and lets TaskSubscriber handle the reply. In
     * either case it then navigates by code and data right after subscribing, without waiting for
     * that reply.
     */
    fun finishTask(taskId: String, code: Int, data: List<String>, claim: Boolean) {
        if (claim) {
            RequestUtils.request(
                AppApplication.getServiceInterface().finishTask(taskId = taskId),
                String::class.java
            ).subscribe(TaskSubscriber())
        }
        RouteNavigator.navigateByCode(code, data, false)
    }

    /**
     * This must run before either task view is first read, since it sets context and both adapters
     * those getters attach.
     */
    override fun initData(bundle: Bundle?) {
        context = this@MyTaskActivity
        // Registration is paired with unregister in onDestroy, so onLogout can only fire while the
        // activity is alive.
        EventBus.getDefault().register(this)

        bindBackButton()
        setRightIcon2(R.drawable.icon_coin_detail, CoinDetailClickListener())

        // The coin icon is sized from ToastUtils.dp2px of 24 in both dimensions and opens the same
        // coin detail route as the right toolbar icon.
        findViewById<ImageView>(R.id.icon_coin)!!.apply {
            layoutParams = layoutParams.apply {
                width = ToastUtils.dp2px(this@MyTaskActivity, 24)
                height = ToastUtils.dp2px(this@MyTaskActivity, 24)
            }
        }.setOnClickListener(CoinDetailNavigationListener)

        findViewById<TextView>(R.id.title)!!.let { it.paint.isFakeBoldText = true }

        setToolbarTitle(getString(R.string.my_task))
        noviceTaskAdapter = NoviceTaskListAdapter(this@MyTaskActivity)
        dailyTaskListAdapter = DailyTaskListAdapter(this@MyTaskActivity)

        // Retry reloads with the progress flag set to true, as on the first load.
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {
            override fun onRetry() {
                viewModel.loadTasks(true)
            }
        })
    }

    override fun initView() {
        // The main scroll content is visible only in SUCCESS. FAILURE, LOADING and EMPTY hide it
        // behind the matching status view, and any other state changes nothing.
        viewModel.pageStatus.observe(this, Observer {
            when (it) {
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    findViewById<NestedScrollView>(R.id.main_content)!!.visibility = View.GONE
                }
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    findViewById<NestedScrollView>(R.id.main_content)!!.visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    findViewById<NestedScrollView>(R.id.main_content)!!.visibility = View.VISIBLE
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    findViewById<NestedScrollView>(R.id.main_content)!!.visibility = View.GONE
                }
                else -> {}
            }
        })

        // Mode 0: true shows the activity's loading indicator and false dismisses it.
        viewModel.loadingFlag.observe(this, ToggleObserver(0, this))

        // A null entity is ignored; otherwise the coin total is shown, both containers are rebuilt
        // and both adapters get the new lists.
        viewModel.taskInfo.observe(this, Observer { entity ->
            entity?.let { taskInfo ->
                mViewBinding.layoutCoin.tvTotalCoin.text = taskInfo.coin.toString()

                // The cached section roots are detached here first. Adding a view that still has a
                // parent throws IllegalStateException, so re-adding them on the next update
                // depends on these two calls.
                mViewBinding.layoutTopTask.removeAllViews()
                mViewBinding.layoutBottomTask.removeAllViews()

                // 放在上面的任务列表
                if (taskInfo.daily_task.is_up == 1) {
                    // With is_up equal to 1, daily tasks go on top and novice tasks below; any
                    // other value swaps them. A section with no tasks is not added, so an empty
                    // novice list with is_up 1 leaves the bottom container empty.
                    if (taskInfo.daily_task.task_list.isNotEmpty()) mViewBinding.layoutTopTask.addView(dailyTaskView)
                    if (taskInfo.novice_task.task_list.isNotEmpty()) mViewBinding.layoutBottomTask.addView(noviceTaskView)
                } else {
                    if (taskInfo.novice_task.task_list.isNotEmpty()) mViewBinding.layoutTopTask.addView(noviceTaskView)
                    if (taskInfo.daily_task.task_list.isNotEmpty()) mViewBinding.layoutBottomTask.addView(dailyTaskView)
                }

                // Both adapters are refilled whether or not their section was added above.
                noviceTaskAdapter.dataHolder.setItems(taskInfo.novice_task.task_list)
                dailyTaskListAdapter.dataHolder.setItems(taskInfo.daily_task.task_list)
                // A full refresh is used because the whole lists were replaced.
                noviceTaskAdapter.notifyDataSetChanged()
                dailyTaskListAdapter.notifyDataSetChanged()
            }
        })

        // Mode 1: when taskFinished turns true, tasks reload without showing progress.
        viewModel.taskFinished.observe(this, ToggleObserver(1, this))
        // The first load shows progress; the reload in onResume does not.
        viewModel.loadTasks(true)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        Log.e("MyTaskActivity", "onActivityResult callback")
        // Only request code 2048 is handled. The reward is claimed only if notification permission
        // is held by the time the user returns.
        if (requestCode == 2048) {
            Log.e("MyTaskActivity", "requestCode == NotificationUtils.REQUEST_CODE_OPEN_NOTIFICATION")
            if (ToastUtils.hasNotificationPermission(context)) viewModel.claimReward()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any LoginStateEvent closes the screen, whatever state it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogout(`event`: LoginStateEvent) {
        finish()
    }

    /**
     * Refreshes tasks quietly each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadTasks(false)
    }

    /**
     * Binds novice tasks into the horizontal list. Each row's button is disabled once is_finish is
     * 1, and its clicks go to NoviceTaskClickListener.
     */
    inner class NoviceTaskListAdapter(context: Context) :
        BaseRecyclerViewAdapter<UserTaskEntity.NoviceTask.TaskX>(context) {
        val activity = this@MyTaskActivity
        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return NoviceTaskViewHolder(
                LayoutChildItemNoviceTaskBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }

        /**
         * Hands the item at position and the whole item list to the holder's onBindPayloads, which
         * casts the item back to its task type.
         */
        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        inner class NoviceTaskViewHolder(viewBinding: LayoutChildItemNoviceTaskBinding) :
            BaseViewHolder<Any, LayoutChildItemNoviceTaskBinding>(viewBinding) {
            val context = this@NoviceTaskListAdapter.context
            val adapter = this@NoviceTaskListAdapter
            /**
             * A null item binds nothing. On each bind, the jump code is copied into a fresh IntRef
             * and passed, together with this holder and the task, to a new click listener.
             */
            override fun onBindPayloads(item: Any?, position: Int, payloads: MutableList<out Any?>?) {
                (item as UserTaskEntity.NoviceTask.TaskX?)?.let { task ->
                    val jumpCode = Ref.IntRef().apply { element = task.jump_code }
                    mViewBinding.tvTaskDesc.text = task.title
                    with(mViewBinding.btnFinishTask) {
                        text = task.btn_text
                        // An is_finish value of 1 disables the button; any other value, such as 0,
                        // leaves it clickable.
                        isEnabled = task.is_finish != 1
                        setOnClickListener(NoviceTaskClickListener(jumpCode, this@NoviceTaskViewHolder, task))
                    }
                    Glide.with(this@NoviceTaskListAdapter.context).load(task.icon).into(mViewBinding.iconTaskType)
                    mViewBinding.tvTaskCoins.text = task.coin
                }
            }
        }
    }

    /**
     * Horizontal spacing from ToastUtils.dp2px: the first item gets 15 left and 10 right, the last
     * gets 15 right and the others 10 right. With three items, positions 0, 1 and 2 get (15, 10),
     * (0, 10) and (0, 15). A single item matches the first branch, so it gets 15 left and 10
     * right.
     */
    inner class NoviceTaskDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            when {
                position == 0 -> {
                    outRect.set(ToastUtils.dp2px(parent.context, 15), 0, ToastUtils.dp2px(parent.context, 10), 0)
                }
                // Compares position with itemCount minus 1; a null adapter makes this test false,
                // so the item falls through to the else branch.
                parent.adapter?.itemCount?.minus(1)
                    ?.let { it1 -> position == it1 } == true -> {
                    outRect.set(0, 0, ToastUtils.dp2px(parent.context, 15), 0)
                }
                else -> {
                    outRect.set(0, 0, ToastUtils.dp2px(parent.context, 10), 0)
                }
            }
        }
    }

    /**
     * Uses the same binding scheme as the novice adapter, but for daily tasks in the vertical
     * list.
     */
    inner class DailyTaskListAdapter(context: Context) :
        BaseRecyclerViewAdapter<UserTaskEntity.DailyTask.Task>(context) {
        var context2: Context = context
        val activity = this@MyTaskActivity
        override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*, *> {
            return DailyTaskViewHolder(
                LayoutChildItemDailyTaskBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
        }

        override fun bindItemViewHolder(holder: BaseViewHolder<Any, ViewBinding>?, position: Int) {
            holder?.onBindPayloads(dataHolder.items[position], position, dataHolder.items as List<Any>)
        }

        inner class DailyTaskViewHolder(viewBinding: LayoutChildItemDailyTaskBinding) :
            BaseViewHolder<Any, LayoutChildItemDailyTaskBinding>(viewBinding) {
            val adapter = this@DailyTaskListAdapter


            override fun onBindPayloads(item: Any?, position: Int, payloads: MutableList<out Any?>?) {
                (item as UserTaskEntity.DailyTask.Task?)?.let { task ->
                    val jumpCode = Ref.IntRef().apply { element = task.jump_code }
                    // 更新金币信息
                    mViewBinding.tvGetCoins.text = task.coin
                    mViewBinding.tvTaskDesc.text = task.title
                    // The listener is attached before the enabled state is set; a button disabled
                    // by is_finish 1 keeps the listener but receives no clicks.
                    mViewBinding.btnTaskCompleteState.setOnClickListener(DailyTaskClickListener(jumpCode, this@DailyTaskViewHolder, task))

                    with(mViewBinding.btnTaskCompleteState) {
                        isEnabled = task.is_finish != 1
                        text = task.btn_text

                    }
                    Glide.with(this@DailyTaskListAdapter.context).load(task.icon).into(mViewBinding.iconDailyTaskType)
                }
            }
        }
    }

    /**
     * Puts a bottom gap from ToastUtils.dp2px of 28 under every daily row except the last. With
     * four items, positions 0 to 2 get the gap and position 3 gets none.
     */
    inner class DailyTaskDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)

            when {
                parent.adapter?.itemCount?.minus(1)
                    ?.let { it1 -> position == it1 } == true -> {
                    outRect.set(0, 0, 0, 0)
                }
                else -> {
                    outRect.set(0, 0, 0, ToastUtils.dp2px(parent.context, 28))
                }
            }
        }
    }
}

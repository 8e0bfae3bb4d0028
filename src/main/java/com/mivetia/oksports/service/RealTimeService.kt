/*
 * Polls the match list in one of three modes (all, ongoing, follow) on a private HandlerThread and
 * broadcasts each result. An ActionEvent arriving on the main thread goes to handleAction, which
 * clears the handler queue and posts a DelayedTask. That task calls a fetch method, whose callback
 * posts an ActionPayloadEvent with follow flags overlaid from UserDataCache and then schedules the
 * same fetch again. currentAction and pollGeneration, both read by the callbacks on IO threads,
 * decide whether a returning request keeps its loop going. The chosen action is saved in
 * UserDataCache.pendingText and read back in onCreate.
 */
package com.mivetia.oksports.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.util.Log
import app.cache.UserDataCache
import e.a.a.event.ActionEvent
import e.a.a.event.ActionPayloadEvent
import app.net.rx.ApiException
import app.net.rx.ApiObserver
import app.net.rx.ResponseConverter
import com.mivetia.frame.net.ApiBaseResponse
import com.mivetia.frame.utils.log.LogUtil
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.FootMatchesLoopEntity
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RealTimeService : Service() {
    class LocalBinder(service: RealTimeService) : Binder()

    companion object {
        val TAG: String = RealTimeService::class.java.simpleName
    }

    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null
    /**
     * Last action received. handleAction reads it to choose the first-start delay, and the fetch
     * callbacks read it to decide whether to reschedule.
     */
    private var currentAction: String = ""
    /**
     * Bumped on every handleAction call, only from the main thread; volatile so fetch callbacks on
     * IO threads see the new value.
     */
    @Volatile
    private var pollGeneration: Int = 0

    override fun onBind(intent: Intent?): IBinder? {
        return LocalBinder(this)
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.log(Log.INFO, TAG, "onCreate")

        EventBus.getDefault().register(this)

        // 初始化 HandlerThread 和 Handler
        handlerThread = HandlerThread("RealTimeHandlerThread")
        handlerThread?.start()
        // getLooper() gives a looper only once the thread has started, so start() must come first;
        // the !! then cannot fail here.
        handler = Handler(handlerThread?.looper!!)

        // A saved STOP turns into the matching START, while a saved START or any other text gives
        // an empty action, which handleAction ignores apart from bumping pollGeneration. Because
        // currentAction is set before handleAction runs, a restored all loop starts at once rather
        // than after 5 s.
        val lastPendingAction = UserDataCache.pendingText

        // 使用 when 表达式来判断 lastPendingAction 的值
        currentAction = when (lastPendingAction) {
            "ACTION_FOLLOW_STOP" -> "ACTION_FOLLOW_START"
            "ACTION_ONGOING_STOP" -> "ACTION_ONGOING_START"
            "ACTION_ALL_STOP" -> "ACTION_ALL_START"
            else -> ""
        }

        // 根据 currentAction 执行相应的逻辑
        handleAction(currentAction)
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.log(Log.INFO, TAG, "onDestroy")

        // 清理资源
        EventBus.getDefault().unregister(this)
        // Drops queued DelayedTasks and scheduled re-fetches. A request already in flight still
        // returns on an IO thread and may post its event, but its re-post goes to a handler whose
        // looper has quit and is dropped.
        handler?.removeCallbacksAndMessages(null)
        handlerThread?.quit()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeActionEvent(dataEvent: ActionEvent) {
        // handleAction runs before currentAction is updated, so it still sees the previous action:
        // the first ALL_START after a creation that restored nothing waits 5000 ms, and later ones
        // start at once. An unknown action string only bumps pollGeneration, and storing it makes
        // every loop's currentAction check fail.
        handleAction(dataEvent.action)
        currentAction = dataEvent.action
        UserDataCache.pendingText = currentAction
    }

    private fun handleAction(action: String) {
        // Example: ALL_START runs at generation 1 and its request is out. STOP (2) and then
        // ALL_START (3) arrive before it returns. currentAction matches again, but 1 != 3, so the
        // old callback does not reschedule and only the loop started at 3 continues.
        pollGeneration++
        when (action) {
            "ACTION_ALL_START" -> {
                LogUtil.log(Log.INFO, TAG, "开始All")
                // Clearing the queue first means at most one pending DelayedTask or re-fetch
                // survives from any earlier mode.
                handler?.removeCallbacksAndMessages(null) // 清空任务队列
                if (currentAction.isEmpty()) { // 当前无动作时延迟5秒执行
                    handler?.postDelayed(DelayedTask(0, this), 5000)
                } else { // 否则立即执行
                    handler?.post(DelayedTask(1, this))
                }
            }

            "ACTION_ALL_STOP" -> {
                LogUtil.log(Log.INFO, TAG, "停止All")
                // Stops only what is queued; a request in flight ends its loop through the
                // generation check when it returns.
                handler?.removeCallbacksAndMessages(null)
            }

            "ACTION_ONGOING_START" -> {
                LogUtil.log(Log.INFO, TAG, "开始Ongoing")
                handler?.removeCallbacksAndMessages(null) // 清空任务队列
                handler?.post(DelayedTask(2, this)) // 立即执行
            }

            "ACTION_ONGOING_STOP" -> {
                LogUtil.log(Log.INFO, TAG, "停止All")
                handler?.removeCallbacksAndMessages(null)
            }

            "ACTION_FOLLOW_START" -> {
                LogUtil.log(Log.INFO, TAG, "开始Follow")
                handler?.removeCallbacksAndMessages(null) // 清空任务队列
                handler?.post(DelayedTask(3, this)) // 立即执行
            }

            "ACTION_FOLLOW_STOP" -> {
                LogUtil.log(Log.INFO, TAG, "停止All")
                handler?.removeCallbacksAndMessages(null)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun fetchAll() {
        // startTime is taken before the request, so the delay below counts the request's own
        // duration; it is also passed in the ActionPayloadEvent.
        val startTime = System.currentTimeMillis()
        val generation = pollGeneration
        // Callbacks arrive on an IO thread. Re-fetches are posted to the handler so that
        // removeCallbacksAndMessages in handleAction and onDestroy can cancel them.
        AppApplication.getServiceInterface().getFootMatchesLoop("all")
            .subscribeOn(Schedulers.io()) // 指定请求执行线程
            .observeOn(Schedulers.io()) // 指定结果返回线程
            .compose(
                ResponseConverter(
                    FootMatchesLoopEntity::class.java,
                    null
                )
            )
            .subscribe(object : ApiObserver<ApiBaseResponse<FootMatchesLoopEntity>>() {
                override fun onSuccess(
                    info: ApiBaseResponse<FootMatchesLoopEntity>?,
                    processed: Boolean
                ) {
                    // 发送事件
                    EventBus.getDefault().post(
                        ActionPayloadEvent(
                            "ACTION_ALL_DATA",
                            startTime,
                            info?.entity?.apply {
                                // Runs only on a non-null entity, so a null response or entity
                                // gives the event a null payload; the entity itself is changed in
                                // place.
                                applyFollowStatus(this)
                            })
                    )

                    // 距下次请求的延迟，至少 1 秒
                    var effectiveTime = 5000L - (System.currentTimeMillis() - startTime)
                    // Aims for 5000 ms from one request's start to the next. A 1200 ms request
                    // gives 3800 ms, and a 4500 ms one gives 500 ms, raised here to 1000 ms. A
                    // request over 5 s still waits 1000 ms.
                    if (effectiveTime < 1000) effectiveTime = 1000

                    LogUtil.log(Log.INFO, TAG, "完成请求 All $effectiveTime")
                    // 延迟后再次请求
                    if (currentAction == "ACTION_ALL_START" && generation == pollGeneration) {
                        // The loop reschedules only while currentAction still names this loop's
                        // START and no action has arrived since the request began. A stop or a
                        // mode switch ends it once the request in flight returns.
                        handler?.postDelayed({ fetchAll() }, effectiveTime)
                    }
                }

                // Errors keep the loop going on the same schedule as a success, but no event is
                // posted.
                override fun onApiError(e: ApiException?) {
                    // 距下次请求的延迟，至少 1 秒
                    var effectiveTime = 5000L - (System.currentTimeMillis() - startTime)
                    if (effectiveTime < 1000) effectiveTime = 1000

                    LogUtil.log(Log.INFO, TAG, "错误请求 All $effectiveTime")
                    // 延迟后再次请求
                    if (currentAction == "ACTION_ALL_START" && generation == pollGeneration) {
                        handler?.postDelayed({ fetchAll() }, effectiveTime)
                    }
                }
            })
    }

    /**
     * Same loop as fetchAll for the ongoing list; it reschedules only while ACTION_ONGOING_START
     * is current and the generation is unchanged.
     */
    fun fetchOngoing() {
        val startTime = System.currentTimeMillis()
        val generation = pollGeneration
        AppApplication.getServiceInterface().getFootMatchesLoop("ongoing")
            .subscribeOn(Schedulers.io()) // 指定请求执行线程
            .observeOn(Schedulers.io()) // 指定结果返回线程
            .compose(
                ResponseConverter(
                    FootMatchesLoopEntity::class.java,
                    null
                )
            )
            .subscribe(object : ApiObserver<ApiBaseResponse<FootMatchesLoopEntity>>() {
                override fun onSuccess(
                    info: ApiBaseResponse<FootMatchesLoopEntity>?,
                    processed: Boolean
                ) {
                    // 发送事件
                    EventBus.getDefault().post(
                        ActionPayloadEvent(
                            "ACTION_ONGOING_DATA",
                            startTime,
                            info?.entity?.apply {
                                applyFollowStatus(this)
                            })
                    )

                    // 距下次请求的延迟，至少 1 秒
                    var effectiveTime = 5000L - (System.currentTimeMillis() - startTime)
                    if (effectiveTime < 1000) effectiveTime = 1000

                    LogUtil.log(Log.INFO, TAG, "完成请求 Ongoing $effectiveTime")
                    // 延迟后再次请求
                    if (currentAction == "ACTION_ONGOING_START" && generation == pollGeneration) {
                        handler?.postDelayed({ fetchOngoing() }, effectiveTime)
                    }
                }

                override fun onApiError(e: ApiException?) {
                    // 距下次请求的延迟，至少 1 秒
                    var effectiveTime = 5000L - (System.currentTimeMillis() - startTime)
                    if (effectiveTime < 1000) effectiveTime = 1000

                    LogUtil.log(Log.INFO, TAG, "错误请求 Ongoing $effectiveTime")
                    // 延迟后再次请求
                    if (currentAction == "ACTION_ONGOING_START" && generation == pollGeneration) {
                        handler?.postDelayed({ fetchOngoing() }, effectiveTime)
                    }
                }
            })
    }

    /**
     * Same loop for the follow list, with one difference in its error handler below.
     */
    fun fetchFollow() {
        val startTime = System.currentTimeMillis()
        val generation = pollGeneration

        AppApplication.getServiceInterface().getFootMatchesLoop("follow")
            .subscribeOn(Schedulers.io()) // 指定请求执行线程
            .observeOn(Schedulers.io()) // 指定结果返回线程
            .compose(
                ResponseConverter(
                    FootMatchesLoopEntity::class.java,
                    null
                )
            )
            .subscribe(object : ApiObserver<ApiBaseResponse<FootMatchesLoopEntity>>() {
                override fun onSuccess(
                    info: ApiBaseResponse<FootMatchesLoopEntity>?,
                    processed: Boolean
                ) {
                    // 发送事件
                    EventBus.getDefault().post(
                        ActionPayloadEvent(
                            "ACTION_FOLLOW_DATA",
                            startTime,
                            info?.entity?.apply {
                                applyFollowStatus(this)
                            })
                    )

                    // 距下次请求的延迟，至少 1 秒
                    var effectiveTime = 5000L - (System.currentTimeMillis() - startTime)
                    if (effectiveTime < 1000) effectiveTime =
                        1000

                    LogUtil.log(Log.INFO, TAG, "完成请求 Follow $effectiveTime")

                    // 延迟后再次请求
                    if (currentAction == "ACTION_FOLLOW_START" && generation == pollGeneration) {
                        handler?.postDelayed({ fetchFollow() }, effectiveTime)
                    }
                }

                override fun onApiError(e: ApiException?) {
                    // 距下次请求的延迟，至少 1 秒
                    var effectiveTime = 5000L - (System.currentTimeMillis() - startTime)
                    if (effectiveTime < 1000) effectiveTime =
                        1000

                    LogUtil.log(Log.INFO, TAG, "错误请求 Follow $effectiveTime")

                    // Of the three loops, only this one sets isProcessed on the error.
                    e?.isProcessed = true

                    // 延迟后再次请求
                    if (currentAction == "ACTION_FOLLOW_START" && generation == pollGeneration) {
                        handler?.postDelayed({ fetchFollow() }, effectiveTime)
                    }
                }
            })
    }

    /**
     * Overlays locally known follow states: an item whose match_id has an entry in
     * UserDataCache.userCounts gets that value, and others keep the server's. The entity is
     * changed in place and returned as is; null gives null.
     */
    private fun applyFollowStatus(entity: FootMatchesLoopEntity?): FootMatchesLoopEntity? {
        entity?.let {
            for (item in it.list) {
                UserDataCache.userCounts[item.match_id]?.let { status ->
                    item.follow = status
                }
            }
        }
        return entity
    }
}

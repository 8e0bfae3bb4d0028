/*
 * Dispatches numeric route codes with string parameter lists to in-app ARouter destinations,
 * external intents or system settings, and opens arbitrary URIs from an activity. context must be
 * assigned before either method runs, because intent resolution, toasts and some launches go
 * through it, and an unassigned lateinit throws. Where a code checks its parameter count, a
 * mismatch does nothing, and unknown codes are ignored. openExternalUri sends http links to a
 * system-chosen viewer. Other URIs are first launched as a bare intent carrying only data, then
 * retried as ACTION_VIEW.
 */
package app.sports.util.misc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.mivetia.oksports.R
import gsonadapter.ToastUtils

/**
 * 路由导航器。
 * 负责根据不同的跳转码（routeCode）和参数（params）执行相应的页面跳转或操作。
 *
 * 使用前需初始化 [context]。
 */
object RouteNavigator {
    /**
     * 应用程序上下文。
     * 用于启动 Activity 和显示 Toast 等操作。
     */
    lateinit var context: Context

    /**
     * 根据跳转码和参数进行页面跳转。
     *
     * @param routeCode 跳转类型码。
     * @param params 路由参数列表。
     * @param showNoAppTip 找不到可处理的应用时是否弹出提示。
     */
    fun navigateByCode(routeCode: Int, params: List<String>, showNoAppTip: Boolean) {
        // Each branch builds a fresh postcard or intent, and at most one navigation or launch
        // happens per call.
        when (routeCode) {
            // Both accepted sizes read the id from params[1] and navigate the same way. params[0]
            // and any third entry are ignored, and other sizes do nothing.
            1001 -> if(params.size == 2) {
                ARouter.getInstance()
                    .build("/favorite/competition/detail")
                    .withString("mid", params[1])
                    .navigation()
            } else if(params.size == 3) {
                ARouter.getInstance()
                    .build("/favorite/competition/detail")
                    .withString("mid", params[1])
                    .navigation()
            }

            // Needs exactly three entries, with the match id second and the index third. Example:
            // ["x", "123", "2"] opens match 123 at index 2, and a non-numeric index such as "a"
            // becomes 0.
            1002 -> if(params.size == 3) {
                ARouter.getInstance()
                    .build("/matches/detail")
                    .withString("match_id", params[1])
                    .withInt("index", IconResMapper.parseIntOrZero(params[2]))
                    .navigation()
            }

            // 1003 and 1004 take exactly two entries and use only the second as the team or player
            // id.
            1003 -> if(params.size == 2) {
                ARouter.getInstance()
                    .build("/favorite/team/detail")
                    .withString("id", params[1])
                    .navigation()
            }

            1004 -> if(params.size == 2) {
                ARouter.getInstance()
                    .build("/favorite/player/detail")
                    .withString("player_id", params[1])
                    .navigation()
            }

            // 1005 and 1016 behave the same: the single entry is a URI handed to whichever app
            // handles ACTION_VIEW for it.
            1005, 1016 -> if (params.size == 1) {
                try {
                    val intent = Intent().apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(params[0])
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 确保非 Activity 上下文也能启动
                    }
                    // startActivity is called only when some app can handle the intent. showNoAppTip
                    // decides whether the user is told otherwise.
                    val resolveInfo = intent.resolveActivity(context.packageManager)
                    if (resolveInfo != null) {
                        context.startActivity(intent)
                    } else {
                        if(showNoAppTip) {
                            ToastUtils.showToast(context.getString(R.string.no_app_to_open))
                        }
                    }
                } catch (e: Exception) {
                    // Parse or launch failures are only printed, and the caller gets no signal.
                    e.printStackTrace()
                }
            }

            // The news id comes from params[0]. A second entry, when present, is passed as
            // top_comment_id, and further entries are ignored.
            1006 -> if (params.isNotEmpty()) {
                val newsDetailPath = "/news/detail"
                val postcard = ARouter.getInstance().build(newsDetailPath).withString("news_id", params[0])
                if (params.size > 1) {
                    postcard.withString("top_comment_id", params[1])
                }
                postcard.navigation()
            }

            // 1007, 1008, 1011 and 1014 open the main screen on tabs 0, 2, 1 and 3 and ignore
            // params.
            1007 -> {
                // 主页
                ARouter.getInstance()
                    .build( "/main/main")
                    .withInt("tabIndex", 0)
                    .navigation()
            }

            1008 -> {
                ARouter.getInstance()
                    .build( "/main/main")
                    .withInt("tabIndex", 2)
                    .navigation()
            }

            // 1009, 1023, 1026, 1027 and 1029 open fixed screens and ignore params entirely.
            1009 -> {
                ARouter.getInstance()
                    .build( "/more/personal_information")
                    .navigation()
            }

            1010 -> {
                // 未授予通知权限时打开通知设置
                if (!ToastUtils.hasNotificationPermission(context)) {
                    ToastUtils.openNotificationSettings(context, false)
                } else {
                    // When permission is already granted, only a fixed English message is shown
                    // and no settings screen opens.
                    ToastUtils.showToast("notification permsion has granted")
                }
            }

            1011 -> {
                ARouter.getInstance()
                    .build( "/main/main")
                    .withInt("tabIndex", 1)
                    .navigation()
            }

            // 1012 and 1013 open the same prediction record screen, at index 0 and 1.
            1012 -> {
                ARouter.getInstance()
                    .build( "/predict/record")
                    .withInt("index", 0)
                    .navigation()
            }

            1013 -> {
                ARouter.getInstance()
                    .build( "/predict/record")
                    .withInt("index", 1)
                    .navigation()
            }

            1014 -> {
                ARouter.getInstance()
                    .build( "/main/main")
                    .withInt("tabIndex", 3)
                    .navigation()
            }

            // Opens the in-app web view with the single entry as url. Unlike 1024 and 1025 it
            // applies no scheme check and passes no title bar options.
            1015 -> {
                if (params.size == 1) {
                    val route = "/common/webview"
                    ARouter.getInstance()
                        .build(route)
                        .withString("url", params[0])
                        .navigation()
                }
            }

            // Unlike 1006, the video id comes from params[0] and a top comment id is required,
            // with exactly two entries.
            1017 -> {
                if(params.size == 2) {
                    ARouter.getInstance()
                        .build("/video/list")
                        .withString("video_id", params[0])
                        .withString("top_comment_id", params[1])
                        .navigation()
                }
            }

            1018 -> {
                // 订单详情
                if (params.size == 1) {
                    ARouter.getInstance()
                        .build( "/more/order_information")
                        .withString("order_id", params[0])
                        .navigation()
                }
            }

            1023 -> {
                // 地址管理
                ARouter.getInstance()
                    .build( "/more/address")
                    .navigation()
            }

            // Needs at least one entry starting with http, and entries after the first are
            // ignored. 1025 differs only in passing title bar style 2.
            1024 -> {
                // 打开 WebView，标题栏样式 1，隐藏状态栏
                if (params.size >= 1 && (params[0].startsWith("http") || params[0].startsWith("https"))) {
                    val route = "/common/webview"
                    ARouter.getInstance()
                        .build(route)
                        .withString("url", params[0])
                        .withInt("titleBarStyleInt", 1)
                        .withBoolean("titleBarStyleHideStatusBarBool", true)
                        .navigation()
                }
            }

            1025 -> {
                // 打开 WebView，标题栏样式 2，隐藏状态栏
                if (params.size >= 1 && (params[0].startsWith("http") || params[0].startsWith("https"))) {
                    val route = "/common/webview"
                    ARouter.getInstance()
                        .build(route)
                        .withString("url", params[0])
                        .withInt("titleBarStyleInt", 2)
                        .withBoolean("titleBarStyleHideStatusBarBool", true)
                        .navigation()
                }
            }

            1026 -> {
                ARouter.getInstance()
                    .build( "/more/my_task")
                    .navigation()
            }

            1027 -> {
                ARouter.getInstance()
                    .build( "/more/diamond_recharge")
                    .navigation()
            }

            // Opens the same competition detail as 1001 but takes the id from params[0] and fixes
            // tabIndex at 0.
            1028 -> {
                if(params.size == 1) {
                    ARouter.getInstance()
                        .build("/favorite/competition/detail")
                        .withString("mid", params[0])
                        .withInt("tabIndex", 0)
                        .navigation()
                }
            }

            1029 -> {
                // 登录
                ARouter.getInstance()
                    .build( "/auth/login")
                    .navigation()
            }

            else -> {
                // 其他跳转码：不处理
            }
        }
    }

    /**
     * http URIs are resolved through context's package manager but launched from activity, so
     * context must be assigned here too. With no handler, a toast replaces the launch.
     */
    fun openExternalUri(activity: Activity, uri: String) {
        if (uri.startsWith("http") || uri.startsWith("https")) {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                data = Uri.parse(uri)
            }
            val resolveInfo = intent.resolveActivity(context.packageManager)
            if (resolveInfo != null) {
                activity.startActivity(intent)
            } else {
                ToastUtils.showToast(activity.getString(R.string.no_app_to_open))
            }
        } else {
            try {
                // A non-web URI gets an intent with only data and NEW_TASK, so the system matches
                // by data alone. If that throws, a plain ACTION_VIEW is tried, and its failure is
                // swallowed.
                activity.startActivity(Intent().apply {
                    this.data = Uri.parse(uri)
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    activity.startActivity(Intent().apply { action = Intent.ACTION_VIEW; data = Uri.parse(uri) })
                } catch (e: Exception) {
                }
            }
        }
    }
}

/*
 * Shows a prediction record screen with a header of up to three stat figures, a collapsing
 * toolbar, a tabbed pager of record lists and a filter popup. initView wires the view model's data
 * and page-state LiveData to the header and the status view, then starts the first load. initData
 * injects the routed "index" extra and sets up the click handlers, toolbar fading, retry and the
 * pager. The status view and the coordinator content swap visibility by page state. Each time the
 * filter popup opens, it is sized to fill the screen below the filter icon, minus any navigation
 * bar.
 */
package com.mivetia.oksports.predict.record

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.mivetia.frame.base.ApiBaseActivity
import gsonadapter.ToastUtils.dp2px
import gsonadapter.ToastUtils.getScreenWidth
import gsonadapter.ToastUtils.getStatusBarHeight
import com.mivetia.frame.util.ext.observeData
import app.ui.filter.PredictRecordFilterListener
import com.mivetia.frame.helper.PopupHelper
import com.mivetia.frame.view.PageStatusView
import com.mivetia.oksports.R
import com.mivetia.oksports.databinding.ActivityPredictRecordBinding
import ui.tab.TextTab
import com.mivetia.oksports.view.PredictRecordFilterView

@Route(path = "/predict/record")
class PredictRecordActivity : ApiBaseActivity<ActivityPredictRecordBinding, PredictRecordViewModel>() {

    /**
     * Filled from the intent by the ARouter inject call in initData, and then used as the tab
     * selected first in tabHelper.bind.
     */
    @Autowired(name = "index")
    @JvmField
    var index = 0

    //tabs
    private val tabHelper = TextTab()

    //filter
    private val filterView by lazy {
        // Reading filterView also creates popupHelper, because the filter's callback is built
        // around that same helper, so the popup and its content share one PopupHelper.
        PredictRecordFilterView(mActivity).apply {
            mCallback = PredictRecordFilterListener(popupHelper)
        }
    }

    private val popupHelper by lazy {
        PopupHelper(mActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are assigned before super.onCreate so any use of them during that call sees
        // the new values.
        lightStatusBar = false
        customStatusBar = false
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // A null emission is ignored. Each stat slot is filled only if the list reaches it. With
        // two stats, tv1 and tv2 are set and tv3 keeps whatever it showed before.
        viewModel.dataLiveData.observeData(this) {
            it ?: return@observeData
            mViewBinding.viewHeader.apply {
                val shouldShow1 = it.stats.isNotEmpty()
                if (shouldShow1) {
                    mViewBinding.tv1.text = it.stats[0].value
                    mViewBinding.tv1Title.text = it.stats[0].name
                    // TextUtils.isEmpty treats null and "" alike, so a unit that is missing or
                    // blank hides its label.
                    mViewBinding.tv1Unit.visibility = if (TextUtils.isEmpty(it.stats[0].unit)) View.GONE else View.VISIBLE
                    mViewBinding.tv1Unit.text = it.stats[0].unit
                }

                val shouldShow2 = it.stats.size >= 2
                if (shouldShow2) {
                    mViewBinding.tv2.text = it.stats[1].value
                    mViewBinding.tv2Title.text = it.stats[1].name
                    mViewBinding.tv2Unit.visibility = if (TextUtils.isEmpty(it.stats[1].unit)) View.GONE else View.VISIBLE
                    mViewBinding.tv2Unit.text = it.stats[1].unit
                }

                val shouldShow3 = it.stats.size >= 3
                if (shouldShow3) {
                    mViewBinding.tv3.text = it.stats[2].value
                    mViewBinding.tv3Title.text = it.stats[2].name
                    mViewBinding.tv3Unit.visibility = if (TextUtils.isEmpty(it.stats[2].unit)) View.GONE else View.VISIBLE
                    mViewBinding.tv3Unit.text = it.stats[2].unit
                }
            }

            // The title is reset on every non-null data emission.
            mViewBinding.tvTitle.text = getString(R.string.personal_data)
        }
        // Every state except SUCCESS hides the coordinator content, so the status view is the only
        // thing shown.
        viewModel.pageStatusLiveData.observe(this, {
            // Any state outside these four is left alone, and the current visibility stays as it
            // is.
            when (it) {
                PageStatusView.PageState.LOADING -> {
                    mViewBinding.viewPageStatus.showLoading()
                    mViewBinding.clContent.visibility = View.GONE
                }
                PageStatusView.PageState.EMPTY -> {
                    mViewBinding.viewPageStatus.showEmpty()
                    mViewBinding.clContent.visibility = View.GONE
                }
                PageStatusView.PageState.SUCCESS -> {
                    mViewBinding.viewPageStatus.showContent()
                    mViewBinding.clContent.visibility = View.VISIBLE
                }
                PageStatusView.PageState.FAILURE -> {
                    mViewBinding.viewPageStatus.showError()
                    mViewBinding.clContent.visibility = View.GONE
                }
                else -> {}
            }
        })

        //加载数据
        viewModel.loadData(mActivity, true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This has to run before tabHelper.bind at the end of this method, so the injected index
        // reaches the tab binding.
        ARouter.getInstance().inject(this)
        mViewBinding.ivBack.setOnClickListener { finish() }
        mViewBinding.ivFilter.setOnClickListener {
            popupHelper.popupWindow.also {
                val view = mViewBinding.ivFilter
                val contentView = filterView
                val metrics = DisplayMetrics()
                (view.context as Activity).windowManager.defaultDisplay.getRealMetrics(metrics)
                // This is the space from the icon's bottom edge to the screen bottom. For example,
                // a 2400 px screen with the icon at y=100 and 120 px tall gives 2180.
                var leftHeight = metrics.heightPixels - (view.height + IntArray(2).also(view::getLocationOnScreen).get(1))
                // Subtract the navigation bar height when the window shows one
                if (((view.context as Activity).window.decorView as ViewGroup?)?.let {
                        var exist = false
                        for (i in 0 until it.childCount) {
                            val childView = it.getChildAt(i)
                            val name = childView.context.packageName
                            if (it.getChildAt(i).id == View.NO_ID
                                || "navigationBarBackground" != (view.context as Activity).resources.getResourceEntryName(childView.id)
                            ) continue
                            exist = true
                            break
                        }
                        exist
                    } == true) {
                    leftHeight -= view.context.run {
                        // The platform navigation_bar_height dimension is subtracted only when the
                        // config_showNavigationBar resource id resolves. Otherwise nothing is
                        // subtracted.
                        if (resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                            val identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                            resources.getDimensionPixelSize(identifier)
                        } else 0
                    }
                }
                it.contentView = contentView
                // An unspecified measure gives the filter view its natural width, which is then
                // capped at the screen width.
                contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                it.width = Math.min(contentView.measuredWidth, getScreenWidth(contentView.context))
                it.height = leftHeight
                // A colour of 0 is fully transparent, so the popup has no visible background of
                // its own.
                it.setBackgroundDrawable(ColorDrawable(0))
                it.animationStyle = com.mivetia.frame.R.style.popup_style
                it.setFocusable(true)
                it.setTouchable(true)
                // With focusable and outside-touch both on, a tap outside the popup dismisses it.
                it.isOutsideTouchable = true
                it.setOnDismissListener(null)
                // Below API 24 the popup is anchored as a drop-down. From API 24 on, it is placed
                // at the icon's on-screen left edge, just under its bottom.
                if (Build.VERSION.SDK_INT < 24) {
                    it.showAsDropDown(view, 0, 0)
                } else {
                    val intArray = IntArray(2)
                    view.getLocationOnScreen(intArray)
                    it.showAtLocation(view, Gravity.NO_GRAVITY, intArray[0], intArray[1] + view.height)
                }
            }
        }

        //状态栏高度
        getStatusBarHeight(this).apply {
            // A spacer view is sized to the status bar height so the layout starts below it.
            findViewById<View>(R.id.view_status_bar)!!.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this)
        }

        //ToolBar设置
        mViewBinding.ablContent.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // The offset i is 0 when the bar is fully expanded and grows in magnitude as it
            // collapses. The alpha ramps to 80% over 35dp. For example, with 35dp = 105 px, an
            // offset of -52 gives 52/105 ≈ 0.495, and 255·0.495·0.8 gives alpha 101. Past 105 px
            // the colour is fully opaque, and at 0 it is fully clear.
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                val result = i
                var distance = dp2px(this@PredictRecordActivity, 35f)
                var color = if (Math.abs(result) > distance) {
                    Color.argb(255, 0x28, 0x29, 0x3D)
                } else if (Math.abs(result) == 0) {
                    Color.argb(0, 0, 0, 0)
                } else {
                    val pixels = Math.abs(result) / (1f * distance)
                    val alphaPercent = 0.8f
                    val alpha = (255 * pixels * alphaPercent).toInt()
                    Color.argb(alpha, 0x28, 0x29, 0x3D)
                }
                mViewBinding.toolbar.setBackgroundColor(color)
            }

        })

        //页面状态布局回调
        mViewBinding.viewPageStatus.setCallback(object : PageStatusView.RetryCallback {

            // Retry repeats the same load that initView starts.
            override fun onRetry() {
                viewModel.loadData(mActivity, true)
            }

        })

        //列表显示
        val titles = mActivity?.resources?.getStringArray(R.array.predict_record_tab_titles)
        // Only the visible page's fragment is moved to resumed. The page count follows the title
        // array, so a null array gives an empty pager.
        mViewBinding.vpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return titles?.size ?: 0
            }

            override fun getItem(position: Int): Fragment {
                // Position 0 shows matches. Position 1 and any later position show the Ent
                // fragment, each with an empty arguments bundle.
                return when (position) {
                    0 -> PredictRecordMatchesFragment().apply {
                        arguments = Bundle()
                    }
                    1 -> PredictRecordEntFragment().apply {
                        arguments = Bundle()
                    }
                    else -> PredictRecordEntFragment().apply {
                        arguments = Bundle()
                    }
                }
            }

        }

        // Ties the tab bar to the pager using the title list, with index as the first selected
        // tab.
        tabHelper.bind(mViewBinding.vpContent, mViewBinding.tlTab, titles?.asList(), index)
    }

}

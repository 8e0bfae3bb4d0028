// The views NewsListFragment reads under their synthetic names (the kotlin-android-extensions plugin is gone).
package kotlinx.android.synthetic.main.fragment_news_list

import com.mivetia.oksports.home.NewsListFragment

val NewsListFragment.srl_content get() = mViewBinding.srlContent
val NewsListFragment.rv_content get() = mViewBinding.rvContent
val NewsListFragment.view_page_status get() = mViewBinding.viewPageStatus

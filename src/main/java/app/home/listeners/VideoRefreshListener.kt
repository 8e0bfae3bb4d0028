/*
 * On pull to refresh, asks the fragment's view model to load videos for the fragment's videoId,
 * passing the constant 2.
 */
package app.home.listeners

import com.mivetia.oksports.home.HomeVideoListFragment

class VideoRefreshListener(
    private val fragment: HomeVideoListFragment
) : com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {

        fragment.viewModel.loadVideoList(fragment.videoId, 2)
    }
}

package app.home.listeners

import com.mivetia.oksports.home.HomeVideoListFragment

class VideoRefreshListener(
    private val fragment: HomeVideoListFragment
) : e.u.a.a.a.c.f {
    /**
     * Every refresh reloads from the fragment's current videoId, passing 2 as the second argument.
     */
    override fun a(refreshLayout: e.u.a.a.a.a.f) {
        fragment.viewModel.loadVideoList(fragment.videoId, 2)
    }
}

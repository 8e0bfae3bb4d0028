package unnamed;

import androidx.lifecycle.Observer;

import com.mivetia.frame.base.ApiBaseActivity;
import com.mivetia.oksports.home.HomeVideoListFragment;

public final class VideoObserver implements Observer<Object> {

    // Selects which of the bundled observers runs, as in VideoRvListActivity.IndexedObserver
    public final int id;

    public final HomeVideoListFragment fragment;

    public VideoObserver(int id, HomeVideoListFragment fragment) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Id 0: a posted comment closes and clears the input. 1: the loading dialog of the host
        // activity. 2: a load error shows the empty status. 3 and 4 finish load-more and refresh.
        boolean value = (Boolean) obj;
        switch (this.id) {
            case 0:
                if (value) {
                    fragment.getCommentInputDialog().dismiss2();
                    fragment.getCommentInputDialog().clearInput();
                }
                return;
            case 1:
                if (fragment.getActivity() instanceof ApiBaseActivity) {
                    if (value) {
                        ((ApiBaseActivity<?, ?>) fragment.getActivity()).showLoading();
                    } else {
                        ((ApiBaseActivity<?, ?>) fragment.getActivity()).dismissLoading();
                    }
                }
                return;
            case 2:
                if (value) {
                    fragment.showEmptyStatus();
                }
                return;
            case 3:
                fragment.mViewBinding.refreshLayout.finishLoadMore(value);
                return;
            case 4:
                fragment.mViewBinding.refreshLayout.finishRefresh(value);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }
}

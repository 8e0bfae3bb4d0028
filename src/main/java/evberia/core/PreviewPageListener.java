package evberia.core;

import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.R;

/**
 * Only onPageSelected acts. The scroll callbacks are left empty.
 */
public class PreviewPageListener implements ViewPager.OnPageChangeListener {

    public final GPreviewActivity activity;

    public PreviewPageListener(GPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        final GPreviewActivity activity = this.activity;
        if (activity.indexText != null) {
            // Passes a 1-based page number and the size of items to the format. For example,
            // position 0 of 5 pages gives 1 and 5.
            activity.indexText.setText(activity.getString(R.string.string_count, (position + 1)
                , activity.items.size()));
        }
        // currentIndex is set to the new position before viewPager scrolls smoothly to it.
        activity.currentIndex = position;
        activity.viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

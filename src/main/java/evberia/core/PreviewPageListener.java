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
        if (activity.f != null) {
            // Passes a 1-based page number and the size of b_3 to the format. For example,
            // position 0 of 5 pages gives 1 and 5.
            activity.f.setText(activity.getString(R.string.string_count, (position + 1)
                , activity.b_3.size()));
        }
        // c_3 is set to the new position before e_4 scrolls smoothly to it.
        activity.c_3 = position;
        activity.e_4.setCurrentItem(position, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}

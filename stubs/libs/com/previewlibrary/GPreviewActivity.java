/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): shows the items GPreviewBuilder hands
 * it full screen on black, one BasePhotoFragment page each (or the caller's subclass) in a ViewPager, starting at
 * the chosen item, with "current/total" at the top when there are several. Its views are built in code. It needs
 * an <activity> entry in the app's manifest.
 */
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {

    static final String KEY_ITEMS = "imagePaths";
    static final String KEY_INDEX = "position";
    static final String KEY_FRAGMENT = "className";

    public List<IThumbViewInfo> imgUrls;
    public int currentIndex;
    public final List<BasePhotoFragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    public TextView tvIndex;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgUrls = getIntent().getParcelableArrayListExtra(KEY_ITEMS);
        currentIndex = getIntent().getIntExtra(KEY_INDEX, 0);
        Class<? extends BasePhotoFragment> fragmentClass = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(KEY_FRAGMENT);
        for (IThumbViewInfo item : imgUrls) {
            fragments.add(BasePhotoFragment.getInstance(fragmentClass != null ? fragmentClass : BasePhotoFragment.class, item));
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                tvIndex.setText((position + 1) + "/" + imgUrls.size());
            }
        });
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tvIndex = new TextView(this);
        tvIndex.setTextColor(Color.WHITE);
        tvIndex.setTextSize(16);
        tvIndex.setPadding(0, (int) (24 * getResources().getDisplayMetrics().density), 0, 0);
        tvIndex.setText((currentIndex + 1) + "/" + imgUrls.size());
        tvIndex.setVisibility(imgUrls.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(tvIndex, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    /** Leaves the preview. */
    public void transformOut() {
        finish();
        overridePendingTransition(0, 0);
    }
}

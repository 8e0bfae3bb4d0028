/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): shows the items GPreviewBuilder hands
 * it full screen on black, one BasePhotoFragment page each (or the caller's subclass) in a ViewPager, starting at
 * the chosen item, with "current/total" at the top when there are several. Its views are built in code; its members
 * keep the names the app's evberia listeners read (PreviewPageListener keeps the count, PreviewLayoutListener starts
 * the current page's entry). It needs an <activity> entry in the app's manifest.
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

import evberia.core.PreviewLayoutListener;
import evberia.core.PreviewPageListener;

public class GPreviewActivity extends FragmentActivity {

    static final String KEY_ITEMS = "imagePaths";
    static final String KEY_INDEX = "position";
    static final String KEY_FRAGMENT = "className";

    /** The items. */
    public List<IThumbViewInfo> items;
    /** The current page. */
    public int currentIndex;
    /** One page each. */
    public final List<BasePhotoFragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    /** "current/total". */
    public TextView indexText;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = getIntent().getParcelableArrayListExtra(KEY_ITEMS);
        currentIndex = getIntent().getIntExtra(KEY_INDEX, 0);
        Class<? extends BasePhotoFragment> fragmentClass = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(KEY_FRAGMENT);
        for (IThumbViewInfo item : items) {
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
        viewPager.addOnPageChangeListener(new PreviewPageListener(this));
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewLayoutListener(this));
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexText = new TextView(this);
        indexText.setTextColor(Color.WHITE);
        indexText.setTextSize(16);
        indexText.setPadding(0, (int) (24 * getResources().getDisplayMetrics().density), 0, 0);
        indexText.setText(getString(R.string.string_count, currentIndex + 1, items.size()));
        indexText.setVisibility(items.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(indexText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    /** Leaves the preview. */
    public void exit() {
        finish();
        overridePendingTransition(0, 0);
    }
}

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
    public List<IThumbViewInfo> b_3;
    /** The current page. */
    public int c_3;
    /** One page each. */
    public final List<BasePhotoFragment> d_4 = new ArrayList<>();
    public ViewPager e_4;
    /** "current/total". */
    public TextView f;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b_3 = getIntent().getParcelableArrayListExtra(KEY_ITEMS);
        c_3 = getIntent().getIntExtra(KEY_INDEX, 0);
        Class<? extends BasePhotoFragment> fragmentClass = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(KEY_FRAGMENT);
        for (IThumbViewInfo item : b_3) {
            d_4.add(BasePhotoFragment.getInstance(fragmentClass != null ? fragmentClass : BasePhotoFragment.class, item));
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        e_4 = new ViewPager(this);
        e_4.setId(View.generateViewId());
        e_4.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return d_4.get(position);
            }

            @Override
            public int getCount() {
                return d_4.size();
            }
        });
        e_4.setCurrentItem(c_3);
        e_4.addOnPageChangeListener(new PreviewPageListener(this));
        e_4.getViewTreeObserver().addOnGlobalLayoutListener(new PreviewLayoutListener(this));
        root.addView(e_4, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        f = new TextView(this);
        f.setTextColor(Color.WHITE);
        f.setTextSize(16);
        f.setPadding(0, (int) (24 * getResources().getDisplayMetrics().density), 0, 0);
        f.setText(getString(R.string.string_count, c_3 + 1, b_3.size()));
        f.setVisibility(b_3.size() > 1 ? View.VISIBLE : View.GONE);
        root.addView(f, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);
    }

    /** Leaves the preview. */
    public void c() {
        finish();
        overridePendingTransition(0, 0);
    }
}

/*
 * Stand-in for the ConvenientBanner library (not served): the banner's pager, a horizontal RecyclerView that
 * snaps to one page at a time. Its children are the page views on screen.
 */
package com.bigkoo.convenientbanner.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CBLoopViewPager extends RecyclerView {

    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public CBLoopViewPager(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }
}

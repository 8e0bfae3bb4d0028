/*
 * Stand-in for the ConvenientBanner library (not served): pages its items in a CBLoopViewPager (a snapping
 * horizontal RecyclerView), with pages made by the caller's CBViewHolderCreator. With looping on, paging runs on
 * past either end; startTurning pages forward on a Handler every given number of milliseconds until stopTurning.
 * A row of dots (the caller's drawables) marks the current item, and a click on a page reports the item's
 * position. Its views are built in code; the pager and the dot row take the ids named "cbLoopViewPager" and
 * "loPageTurningPoint" when the app's resources declare them, so callers can look them up.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one shared adapter position, current: showPage sets it before scrolling, and the scroll
 * listener resets it from the snapped page once scrolling stops, while the dots and a page click
 * use that position modulo the item count. When looping, the adapter holds 1000 rounds of the
 * items and starts at size × 500, so 3 items start at page 1500, and the turn task jumps back
 * there from the last page.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign { ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL }

    /** Rounds of the item list the pager holds when looping; paging starts in the middle one. */
    private static final int LOOP_ROUNDS = 1000;

    private final CBLoopViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (!turning) return;
            showPage(current + 1 < adapter.getItemCount() ? current + 1 : startPage(), true);
            handler.postDelayed(this, autoTurningTime);
        }
    };
    private final PageAdapter adapter = new PageAdapter();
    private List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnItemClickListener onItemClickListener;
    private int[] indicatorIds;
    private boolean canLoop = true;
    private boolean canTurn;
    private boolean turning;
    private long autoTurningTime = 5000;
    private int current;

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new CBLoopViewPager(context);
        viewPager.setId(namedId("cbLoopViewPager"));
        viewPager.setAdapter(adapter);
        viewPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                View page = viewPager.snapHelper.findSnapView(viewPager.getLayoutManager());
                if (newState == RecyclerView.SCROLL_STATE_IDLE && page != null) {
                    current = viewPager.getChildAdapterPosition(page);
                    updateIndicator();
                }
            }
        });
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setId(namedId("loPageTurningPoint"));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(indicator, params);
    }

    private int namedId(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        creator = holderCreator;
        data = datas;
        adapter.notifyDataSetChanged();
        buildIndicator();
        showPage(startPage(), false);
        return this;
    }

    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        adapter.notifyDataSetChanged();
        showPage(startPage(), false);
        return this;
    }

    /** ids[0] marks the other items, ids[1] the current one. */
    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        indicatorIds = ids;
        buildIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicator.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner<T> startTurning(long autoTurningTime) {
        stopTurning();
        this.autoTurningTime = autoTurningTime;
        canTurn = true;
        turning = true;
        handler.postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        turning = false;
        handler.removeCallbacks(turnTask);
    }

    /** True while the pages turn by themselves. */
    public boolean isTurning() {
        return turning;
    }

    /** True once startTurning has been called; stopTurning keeps it, so a paused banner knows to start again. */
    public boolean isCanTurn() {
        return canTurn;
    }

    public long getAutoTurningTime() {
        return autoTurningTime;
    }

    private boolean looping() {
        return canLoop && data.size() > 1;
    }

    private int startPage() {
        return looping() ? data.size() * (LOOP_ROUNDS / 2) : 0;
    }

    private void showPage(int page, boolean smooth) {
        current = page;
        if (smooth) viewPager.smoothScrollToPosition(page);
        else viewPager.scrollToPosition(page);
        updateIndicator();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        if (indicatorIds == null) return;
        int gap = (int) (3 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            indicator.addView(dot);
        }
        updateIndicator();
    }

    private void updateIndicator() {
        if (indicatorIds == null || data.isEmpty()) return;
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(indicatorIds[i == current % data.size() ? 1 : 0]);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Holder holder = creator.createHolder(view);
            holder.initView(view);
            return holder;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final int item = position % data.size();
            holder.updateUI(data.get(item));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(item);
            });
        }

        @Override
        public int getItemCount() {
            return looping() ? data.size() * LOOP_ROUNDS : data.size();
        }
    }
}

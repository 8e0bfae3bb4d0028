/*
 * Smooth scrolling for a linear list that caps the distance used to time each scroll, so a long
 * jump takes no longer than a 3000-pixel one. Direction comes from the layout manager itself, and
 * speed per pixel is the stock value.
 */
package com.mivetia.frame.adapter.layout_manager;

import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollLinearLayoutManager extends LinearLayoutManager {
	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
		LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
			@Override
			public PointF computeScrollVectorForPosition(int targetPosition) {
				// Delegating to the enclosing manager lets the scroll direction follow its
				// orientation and layout direction.
				return FastScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
			}

			@Override
			public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
				return super.calculateSpeedPerPixel(displayMetrics);
			}

			@Override
			public int calculateTimeForScrolling(int dx) {
				// For example, dx 9000 is timed as 3000, so the scroll covers 9000 pixels in the
				// time normally used for 3000.
				if (dx > 3000) {
					dx = 3000;
				}
				return super.calculateTimeForScrolling(dx);
			}
		};
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	/**
	 * Protected, so only subclasses or classes in this package can construct it.
	 */
	protected FastScrollLinearLayoutManager() {
		super(null);
	}
}

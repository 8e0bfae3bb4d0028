/*
 * Stand-in for the ConvenientBanner library (not served): the view holder of one banner page. The banner calls
 * initView once after the holder is made (so a subclass's own field initialisers have already run) and updateUI
 * each time the page is bound to an item.
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
    }

    public abstract void initView(View itemView);

    public abstract void updateUI(T data);
}

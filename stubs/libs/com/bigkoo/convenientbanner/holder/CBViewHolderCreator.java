/*
 * Stand-in for the ConvenientBanner library (not served): makes the holder of a banner page from the view the
 * banner inflates from getLayoutId().
 */
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}

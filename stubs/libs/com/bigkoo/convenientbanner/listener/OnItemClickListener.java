/*
 * Stand-in for the ConvenientBanner library (not served): told the position, within the banner's items, of the
 * page that was clicked.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}

/*
 * Stand-in for the Android-PickerView library (not served): told the chosen index on each wheel (0 for a wheel
 * that is not shown) when the user confirms the options picker.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}

/*
 * Stand-in for the Android-PickerView library (not served): the settings an OptionsPickerView is built from,
 * as public fields the callers fill in. Only the options picker is stood in, so the picker type passed to the
 * constructor is not kept.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {

    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public String textContentCancel = "Cancel";
    public String textContentConfirm = "OK";
    public String textContentTitle = "";
    /** Text sizes in sp. */
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public int textColorCenter = Color.BLACK;
    public int bgColorTitle = Color.WHITE;
    public int bgColorWheel = Color.WHITE;
    /** Kept for the callers; the platform wheels draw their own divider and line spacing. */
    public int dividerColor;
    public float lineSpacingMultiplier = 1.6f;
    /** The index the first and second wheels show when the picker is (re)set. */
    public int option1;
    public int option2;

    public PickerOptions(int buildType) {
    }
}

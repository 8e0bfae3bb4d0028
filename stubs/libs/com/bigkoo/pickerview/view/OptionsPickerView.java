/*
 * Stand-in for the Android-PickerView library (not served): a bottom dialog with a top bar (cancel, title,
 * confirm) over one to three linked wheels (platform NumberPickers). The first wheel shows the first-level
 * options; the second shows the options that belong to the first wheel's choice, the third those of the first
 * two. Confirm hands the chosen indexes to the OnOptionsSelectListener and closes the dialog; cancel only closes
 * it. Labels are IPickerViewData.getPickerViewText(), or toString() for other items.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    public PickerOptions mPickerOptions;
    private final Dialog dialog;
    /** The top bar; callers restyle it through reflection under this name. */
    private final RelativeLayout rv_top_bar;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        mPickerOptions = options;
        Context context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        rv_top_bar = new RelativeLayout(context);
        rv_top_bar.setBackgroundColor(options.bgColorTitle);
        TextView cancel = barText(context, options.textContentCancel, options.textColorCancel, options.textSizeTitle, RelativeLayout.ALIGN_PARENT_LEFT);
        barText(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle, RelativeLayout.CENTER_IN_PARENT);
        TextView confirm = barText(context, options.textContentConfirm, options.textColorConfirm, options.textSizeTitle, RelativeLayout.ALIGN_PARENT_RIGHT);
        root.addView(rv_top_bar);
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setTextColor(options.textColorCenter);
            wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent, context.getResources().getDisplayMetrics()));
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        wheels[0].setOnValueChangedListener((picker, oldVal, newVal) -> fillLinked(newVal, 0));
        wheels[1].setOnValueChangedListener((picker, oldVal, newVal) -> fill(wheels[2], level3(wheels[0].getValue(), newVal), 0));
        root.addView(wheelRow);
        // Opens in a Dialog at the bottom of the screen, whereas the library by default adds the
        // picker to the activity's decor view unless dialog mode is set.
        dialog = new Dialog(context);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            if (mPickerOptions.optionsSelectListener != null) {
                mPickerOptions.optionsSelectListener.onOptionsSelect(wheels[0].getValue(), options2Items == null ? 0 : wheels[1].getValue(),
                        options3Items == null ? 0 : wheels[2].getValue(), v);
            }
            dialog.dismiss();
        });
    }

    private TextView barText(Context context, String text, int color, int sizeSp, int rule) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        rv_top_bar.addView(view, params);
        return view;
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        reSetCurrentItems();
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        reSetCurrentItems();
    }

    /** Puts the wheels on mPickerOptions.option1 and option2. */
    public void reSetCurrentItems() {
        // Only the first two wheels take a saved index here, and the third always returns to 0,
        // whereas the library also restores the option3 index its PickerOptions keep.
        int first = fill(wheels[0], options1Items, mPickerOptions.option1);
        fillLinked(first, mPickerOptions.option2);
    }

    public void show() {
        dialog.show();
    }

    private void fillLinked(int first, int second) {
        List<T> level2 = options2Items == null || first >= options2Items.size() ? null : options2Items.get(first);
        fill(wheels[2], level3(first, fill(wheels[1], level2, second)), 0);
    }

    private List<T> level3(int first, int second) {
        if (options3Items == null || first >= options3Items.size()) return null;
        List<List<T>> group = options3Items.get(first);
        return group == null || second >= group.size() ? null : group.get(second);
    }

    /** Shows items on the wheel (hides it for none) at the given index, kept in range; returns that index. */
    private int fill(NumberPicker wheel, List<T> items, int selected) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        String[] labels = new String[items == null || items.isEmpty() ? 1 : items.size()];
        for (int i = 0; i < labels.length; i++) {
            Object item = items == null || items.isEmpty() ? null : items.get(i);
            String label = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : item == null ? "" : item.toString();
            labels[i] = label == null ? "" : label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.max(0, Math.min(selected, labels.length - 1)));
        return wheel.getValue();
    }
}

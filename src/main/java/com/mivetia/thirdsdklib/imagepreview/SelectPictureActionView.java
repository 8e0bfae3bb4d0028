/*
 * Inflates the select-picture-action layout as its only child and forwards taps on its two text
 * views to a Callback2. The first text view asks the host to perform its action and then to
 * dismiss; the second only dismisses. The host supplies the callback with setCallback after
 * construction.
 */
package com.mivetia.thirdsdklib.imagepreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mivetia.thirdsdklib.R;
import com.mivetia.thirdsdklib.databinding.DialogViewSelectPictureActionBinding;

public class SelectPictureActionView extends FrameLayout implements View.OnClickListener{
    public DialogViewSelectPictureActionBinding binding;
    public Callback2 callback;

    public SelectPictureActionView(@NonNull Context context) {
        this(context, null);
    }

    public SelectPictureActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent, then added here as this FrameLayout's child.
        binding = DialogViewSelectPictureActionBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding.getRoot());

        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps before setCallback are ignored, since each call checks that callback is set.
        if (v.getId() == R.id.tv_1) {
            if (callback != null) {
                // actionCallback runs before dismissDialog, so the save or permission request
                // starts while the dialog is still showing.
                callback.actionCallback();
            }
            if (callback != null) {
               callback.dismissDialog();
            }
        } else if (v.getId() == R.id.tv_2) {
            if (callback != null) {
               callback.dismissDialog();
            }
        }
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public interface Callback2 {
        // Called when the save action is chosen
        void actionCallback();

        // Closes the dialog that hosts this view
        void dismissDialog();
    }
}

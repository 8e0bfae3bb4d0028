/*
 * An AppCompatEditText subclass that keeps all of its parent's behavior and adds only the
 * constructors for creation in code and for layout inflation.
 */
package com.mivetia.frame.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * The comment input of the news page.
 */
public class KeyEditText extends AppCompatEditText {
    public KeyEditText(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflation passes the XML attributes here.
     */
    public KeyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

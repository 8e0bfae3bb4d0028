/*
 * TextView that takes one drawable from custom XML attributes, can resize it to a given pixel
 * size, and places it on one side of the text. All of this happens once in the three-argument
 * constructor; the one-argument constructor reads no attributes and shows no drawable.
 */
package com.mivetia.oksports.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivetia.oksports.R;

public class DrawableTextView extends AppCompatTextView {

    public Drawable drawable;
    public int drawablePosition;
    public int drawableWidth;
    public int drawableHeight;

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //获取自定义属性和默认值
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView, defStyle, 0);

        // The indices are positions in the DrawableTextView styleable array; position defaults to
        // 1, and width and height default to 0.
        drawable = typedArray.getDrawable(2);
        drawablePosition = typedArray.getInt(1, 1);
        drawableWidth = typedArray.getDimensionPixelSize(3, 0);
        drawableHeight = typedArray.getDimensionPixelSize(0, 0);
        //释放资源
        typedArray.recycle();

        if (drawable != null) {

            // The drawable must be a BitmapDrawable, otherwise this cast throws
            // ClassCastException.
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapDrawable newDrawable;
            // Resizing needs both sizes. For example, a 96x96 bitmap with width 48 and height 72
            // gets scale factors 0.5 and 0.75 and becomes 48x72.
            if (drawableWidth != 0 && drawableHeight != 0) {

                Resources resources = getResources();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postScale((float) drawableWidth / width, (float) drawableHeight / height);
                Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                newDrawable = new BitmapDrawable(resources, scaledBitmap);
            } else {
                Resources resources = getResources();
                // If either size is missing, the bitmap keeps its own width and height.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
                newDrawable = new BitmapDrawable(resources, scaledBitmap);
            }

            // Positions 1 to 4 map to left, top, right and bottom, the argument order of
            // setCompoundDrawablesWithIntrinsicBounds; any other value leaves the text without a
            // drawable.
            switch (drawablePosition) {
                case 1:
                    setCompoundDrawablesWithIntrinsicBounds(newDrawable, null, null, null);
                    break;
                case 2:
                    setCompoundDrawablesWithIntrinsicBounds(null, newDrawable, null, null);
                    break;
                case 3:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, newDrawable, null);
                    break;
                case 4:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, newDrawable);
                    break;
            }
        }

    }
}

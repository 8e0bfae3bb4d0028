/*
 * RecyclerView that paints a tall asset image behind its content, scaled to the view's width and
 * moving with the list as it scrolls. initBackground reads the image size and builds a
 * BitmapRegionDecoder, onMeasure derives the scale and the rectangles, and a scroll listener adds
 * up scrollOffset. onDraw then decodes only the band of the image that matches the current scroll,
 * until the list has scrolled past the scaled image height.
 */
package com.mivetia.oksports.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import gsonadapter.ToastUtils;

import java.io.IOException;
import java.io.InputStream;

public class BackgroundRecyclerView extends RecyclerView {


    public Rect dstRect;
    public Rect visibleRect;
    public Rect srcRect;
    public Paint paint;
    public BitmapFactory.Options options;
    public int scrollOffset;
    public float scale;
    public float showHeight;
    public BitmapRegionDecoder decoder;
    public InputStream is;
    public int bitmapWidth;
    public int bitmapHeight;
    public boolean showBg;

    public BackgroundRecyclerView(@NonNull Context context) {
        super(context);
        initBackground();
    }

    public BackgroundRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBackground();
    }

    public BackgroundRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBackground();
    }


    public final void initBackground() {
        // ViewGroups skip onDraw by default, so the background would never paint without this.
        setWillNotDraw(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adding every dy in pixels makes scrollOffset the total vertical scroll seen by
                // this listener.
                scrollOffset += dy;
            }
        });

        try {
            is = getResources().getAssets().open("ico_special_scroll_bg.png");
        } catch (IOException e) {
            ToastUtils.showToast(e.getMessage());
            e.printStackTrace();
        }

        // If the asset fails to open, decoder stays null and onDraw falls back to normal drawing.
        if (is != null) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The mark lets the stream be rewound after the bounds-only pass, so the region
            // decoder reads it from the start.
            is.mark(Integer.MAX_VALUE);
            BitmapFactory.decodeStream(is, null, options);
            bitmapHeight = options.outHeight;
            bitmapWidth = options.outWidth;

            options.inJustDecodeBounds = false;
            options.inMutable = true;
            options.inBitmap = bitmap;
            try {
                is.reset();
                decoder = BitmapRegionDecoder.newInstance(is, false);
            } catch (IOException e) {
                ToastUtils.showToast(e.getMessage());
                e.printStackTrace();
            } finally {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            visibleRect = new Rect();
            dstRect = new Rect();
            srcRect = new Rect();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

    }

    public Bitmap bitmap;

    @Override
    public void onDraw(Canvas canvas) {
        if (decoder == null) {
            super.onDraw(canvas);
            return;
        }
        if (!showBg) {
            return;
        }
        // Once the scroll passes showHeight, the image has moved fully out of view and nothing is
        // drawn behind the list.
        if (scrollOffset < showHeight) {
            srcRect.left = 0;
            // Scroll offsets are in view pixels, and dividing by scale turns them into image rows.
            // For example, with a 1080-pixel view and a 540-pixel image, scale is 2, and at
            // scrollOffset 400 with canvas height 1920 the band covers rows 200 to 1160.
            srcRect.top = (int) (scrollOffset / scale);
            srcRect.right = bitmapWidth;
            srcRect.bottom = (int) ((canvas.getHeight() + scrollOffset) / scale);
            bitmap = decoder.decodeRegion(srcRect, options);
            // visibleRect takes the top viewHeight/scale rows of the decoded band and stretches
            // them over dstRect, which is the whole view.
            canvas.drawBitmap(bitmap, visibleRect, dstRect, paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        int viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        dstRect = new Rect(0, 0, viewWidth, viewHeight);
        // The image is fitted to the view width, so showHeight is the image height in view pixels.
        // These values only matter once a decoder exists.
        scale = (float) viewWidth / bitmapWidth;
        showHeight = scale * bitmapHeight;
        visibleRect = new Rect(0, 0, bitmapWidth, (int) (viewHeight / scale));
    }

    public void setShowBg(boolean showBg) {
        this.showBg = showBg;
    }
}

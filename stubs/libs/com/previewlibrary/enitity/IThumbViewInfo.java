/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): one item to preview, its image URL, the
 * on-screen bounds of its thumbnail and, for a video, the video URL (null or empty otherwise).
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {

    String getUrl();

    Rect getBounds();

    /** The video URL, null or empty for an image. */
    String getVideoUrl();
}

package com.mivetia.thirdsdklib.imagepreview;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * Describes one image for the preview library: a URL and the on-screen bounds of its thumbnail,
 * with no video URL. It travels through a Parcel, where writeToParcel and the Parcel constructor
 * must keep the same field order: URL first, then bounds.
 */
public class PreviewImageInfo implements IThumbViewInfo {

    public String url;
    public Rect bounds;

    public PreviewImageInfo(String url, Rect bounds) {
        this.url = url;
        this.bounds = bounds;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    @Override
    public String getUrl() {
        return url;
    }


    @Nullable
    @Override
    public String getVideoUrl() {
        // Always null; no video URL is carried.
        return null;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
    }

    public PreviewImageInfo(Parcel in) {
        this.url = in.readString();
        // Rect's class loader is needed to rebuild the Rect written by writeParcelable.
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
    }

    /**
     * Lets Android recreate instances and arrays from a Parcel through the constructor above.
     */
    public static final Parcelable.Creator<PreviewImageInfo> CREATOR = new Parcelable.Creator<PreviewImageInfo>() {
        @Override
        public PreviewImageInfo createFromParcel(Parcel source) {
            return new PreviewImageInfo(source);
        }

        @Override
        public PreviewImageInfo[] newArray(int size) {
            return new PreviewImageInfo[size];
        }
    };
}

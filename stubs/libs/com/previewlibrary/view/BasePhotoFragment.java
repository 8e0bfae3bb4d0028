/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): one page of the preview. It loads the
 * item's image into a full-screen SmoothImageView with Glide; the app's evberia listeners do the rest under the
 * member names they read: PhotoLoadCallback hides the loading view when the load ends and shows the play button
 * for an item with a video URL, AlphaChangeListener fades the page's background in with the image,
 * VideoPlayClickListener hands the play button's URL to the static listener videoClickListener or else plays it in
 * GPVideoPlayerActivity, and TapExitListener closes the preview on a tap while the image is not zoomed. Its own
 * page is built in code; a subclass that inflates its own layout gives it views with the ids named "photoView"
 * (a SmoothImageView), "loading" and "btnVideo".
 */
package com.previewlibrary.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.wight.SmoothImageView;

import evberia.loader.VideoClickListener;
import evberia.photo.AlphaChangeListener;
import evberia.photo.PhotoLoadCallback;
import evberia.photo.TapExitListener;
import evberia.photo.VideoPlayClickListener;

public class BasePhotoFragment extends Fragment {

    static final String KEY_ITEM = "previewItem";

    /** When set, plays the videos of all preview pages instead of GPVideoPlayerActivity. */
    public static VideoClickListener videoClickListener;
    /** The item. */
    public IThumbViewInfo item;
    /** The image. */
    public SmoothImageView imageView;
    /** The page. */
    public View rootView;
    /** The loading view. */
    public View loadingView;
    /** The play button. */
    public View videoButton;

    public static BasePhotoFragment getInstance(Class<? extends BasePhotoFragment> fragmentClass, IThumbViewInfo item) {
        BasePhotoFragment fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(fragmentClass + " needs a public no-argument constructor", e);
        }
        Bundle args = new Bundle();
        args.putParcelable(KEY_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout page = new FrameLayout(inflater.getContext());
        page.setBackgroundColor(Color.BLACK);
        imageView = new SmoothImageView(inflater.getContext());
        page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new ProgressBar(inflater.getContext());
        page.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView play = new ImageView(inflater.getContext());
        play.setImageResource(android.R.drawable.ic_media_play);
        videoButton = play;
        page.addView(videoButton, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return page;
    }

    private View byName(View view, String name) {
        return view.findViewById(getResources().getIdentifier(name, "id", requireContext().getPackageName()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        if (imageView == null) {
            imageView = (SmoothImageView) byName(view, "photoView");
            loadingView = byName(view, "loading");
            videoButton = byName(view, "btnVideo");
        }
        item = requireArguments().getParcelable(KEY_ITEM);
        videoButton.setVisibility(View.GONE);
        videoButton.setOnClickListener(new VideoPlayClickListener(this));
        imageView.setOnViewTapListener(new TapExitListener(this));
        imageView.setAlphaChangeListener(new AlphaChangeListener(this));
        final PhotoLoadCallback callback = new PhotoLoadCallback(this);
        Glide.with(this).load(item.getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                callback.onLoadFailed(null);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                callback.onLoadComplete();
                return false;
            }
        }).into(imageView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        imageView = null;
    }
}

/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): one page of the preview. It loads the
 * item's image into a full-screen SmoothImageView with Glide, hides the loading view when the load ends and shows
 * the play button for an item with a video URL. The play button hands the URL to the static listener, or else
 * plays it in GPVideoPlayerActivity; a tap on the image closes the preview. Its own page is built in code; a
 * subclass that inflates its own layout gives it views with the ids named "photoView" (a SmoothImageView),
 * "loading" and "btnVideo".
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
import com.previewlibrary.GPVideoPlayerActivity;
import com.previewlibrary.GPreviewActivity;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.VideoClickListener;
import com.previewlibrary.wight.SmoothImageView;

public class BasePhotoFragment extends Fragment {

    static final String KEY_ITEM = "previewItem";

    /** When set, plays the videos of all preview pages instead of GPVideoPlayerActivity. */
    public static VideoClickListener listener;
    public IThumbViewInfo beanViewInfo;
    public SmoothImageView imageView;
    public View rootView;
    public View loading;
    public View btnVideo;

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
        loading = new ProgressBar(inflater.getContext());
        page.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView play = new ImageView(inflater.getContext());
        play.setImageResource(android.R.drawable.ic_media_play);
        btnVideo = play;
        page.addView(btnVideo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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
            loading = byName(view, "loading");
            btnVideo = byName(view, "btnVideo");
        }
        beanViewInfo = requireArguments().getParcelable(KEY_ITEM);
        final String videoUrl = beanViewInfo.getVideoUrl();
        final boolean hasVideo = videoUrl != null && !videoUrl.isEmpty();
        btnVideo.setVisibility(View.GONE);
        btnVideo.setOnClickListener(v -> {
            if (!hasVideo) return;
            if (listener != null) listener.onVideoClick(videoUrl);
            else GPVideoPlayerActivity.startActivity(getContext(), videoUrl);
        });
        imageView.setOnViewTapListener((v, x, y) -> {
            if (imageView.checkMinScale() && getActivity() instanceof GPreviewActivity) {
                ((GPreviewActivity) getActivity()).transformOut();
            }
        });
        Glide.with(this).load(beanViewInfo.getUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                loading.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                loading.setVisibility(View.GONE);
                btnVideo.setVisibility(hasVideo ? View.VISIBLE : View.GONE);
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

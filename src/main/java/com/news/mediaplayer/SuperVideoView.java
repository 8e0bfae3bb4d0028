/*
 * Builds the player's layers in code over a black background, each addView stacking above the
 * last: the VideoView, two transparent halves for brightness and volume touches, the hidden
 * brightness and volume bars, a loading spinner, the error layer, the source list, the lock and
 * the close button. The touch, error, info and source listeners are built with this view, and its
 * fields are public. Callback hears start, close, fullscreen changes and, once a second while
 * playing, the position. The host must set contentContainer and fullscreenContainer before
 * switchFullscreen can move the view.
 */
package com.news.mediaplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.news.mediaplayer.view.ListSelectView;

import java.util.ArrayList;
import java.util.List;

import gsonadapter.ToastUtils;
import mediaplayer.listener.BrightnessTouchListener;
import mediaplayer.listener.PlayerErrorListener;
import mediaplayer.listener.PlayerInfoListener;
import mediaplayer.listener.VideoSelectListener;
import mediaplayer.listener.VolumeTouchListener;
import mediaplayer.model.VideoBean;

/**
 * The live-video player of the match detail header: the platform VideoView (the PLDroid player is not
 * served), its sources, loading and error views, brightness (left half) and volume (right half) swipes,
 * a lock, a close button and the move between the page's video box and the fullscreen container.
 */
public class SuperVideoView extends FrameLayout {
    /**
     * Every call site checks for null, so a host may leave it unset.
     */
    public interface Callback {
        void onFullscreenChanged(boolean fullscreen);

        void onPlayStart();

        void onProgress(int currentPosition);

        void onClose();
    }

    public interface OnPlayerInfoListener {
        void onPlayerInfo(int code);
    }

    /**
     * Found by unwrapping the context. It is null when no Activity is in the chain, and
     * setBrightness then does nothing.
     */
    public Activity activity;
    public List<VideoBean> videoList = new ArrayList<>();
    public VideoView videoView;
    public ListSelectView videoSelectView;
    public LinearLayout brightnessLayout, volumeLayout;
    public ProgressBar brightnessProgressBar, volumeProgressBar;
    public FrameLayout errorLayout;
    /**
     * Both are added visible and centred on each other inside errorLayout, so code that shows the
     * layer must hide one of them.
     */
    public TextView singleSourceErrorView, multiSourceErrorView;
    public ProgressBar loadingView;
    /**
     * Each tap flips its selected state.
     */
    public ImageView lockButton;
    public OnPlayerInfoListener playerInfoListener;
    /**
     * Set from outside. switchFullscreen leaves the view in place while its target is null.
     */
    public ViewGroup contentContainer, fullscreenContainer;
    public boolean live;
    private Callback callback;

    /**
     * Reposts itself every 1000 ms until removed. A paused video or a missing callback skips the
     * report but not the repost.
     */
    private final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying() && callback != null) {
                callback.onProgress(videoView.getCurrentPosition());
            }
            postDelayed(this, 1000);
        }
    };

    public SuperVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Walks the ContextWrapper chain down to an Activity, because a view's context can be a
        // wrapper such as a themed context. A context that is neither ends the loop.
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        activity = c instanceof Activity ? (Activity) c : null;
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // Two views with width 0 and weight 1 split the width equally: the left half is for
        // brightness, the right half for volume. They lie above the video, so touches reach these
        // listeners.
        LinearLayout halves = new LinearLayout(context);
        View left = new View(context), right = new View(context);
        halves.addView(left, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        halves.addView(right, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(halves, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        left.setOnTouchListener(new BrightnessTouchListener(this));
        right.setOnTouchListener(new VolumeTouchListener(this));
        // bar() adds its layout to this view while building it. The progress bar is that layout's
        // only child, at index 0.
        brightnessLayout = bar(context);
        brightnessProgressBar = (ProgressBar) brightnessLayout.getChildAt(0);
        volumeLayout = bar(context);
        volumeProgressBar = (ProgressBar) volumeLayout.getChildAt(0);
        // Shows from the start until the prepared listener hides it.
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorLayout = new FrameLayout(context);
        singleSourceErrorView = text(context, "Live stream unavailable");
        multiSourceErrorView = text(context, "Live stream unavailable, pick another source");
        errorLayout.addView(singleSourceErrorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorLayout.addView(multiSourceErrorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        errorLayout.setVisibility(GONE);
        addView(errorLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Pinned to the end edge at full height and hidden until shown; a pick goes to
        // VideoSelectListener.
        videoSelectView = new ListSelectView(context);
        videoSelectView.setCallback(new VideoSelectListener(this));
        videoSelectView.setVisibility(GONE);
        addView(videoSelectView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
        lockButton = new ImageView(context);
        lockButton.setContentDescription("lock");
        lockButton.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        addView(lockButton, new LayoutParams(dp(40), dp(40), Gravity.START | Gravity.CENTER_VERTICAL));
        TextView close = text(context, "X");
        close.setOnClickListener(v -> {
            if (callback != null) callback.onClose();
        });
        addView(close, new LayoutParams(dp(40), dp(40), Gravity.END | Gravity.TOP));
        // Once the source is ready, the spinner goes and onPlayStart fires. switchVideo shows the
        // spinner again for the next source.
        videoView.setOnPreparedListener(mp -> {
            loadingView.setVisibility(GONE);
            if (callback != null) callback.onPlayStart();
        });
        // A new PlayerErrorListener is made for each error. Its result tells VideoView whether the
        // error was handled.
        videoView.setOnErrorListener((mp, what, extra) -> new PlayerErrorListener(this).onError(what));
        videoView.setOnInfoListener((mp, what, extra) -> {
            new PlayerInfoListener(this).onInfo(what, extra);
            return false;
        });
    }

    private LinearLayout bar(Context context) {
        LinearLayout layout = new LinearLayout(context);
        ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // A percent scale, the same 0 to 100 range that setVolumeProcess takes.
        bar.setMax(100);
        layout.addView(bar, new LinearLayout.LayoutParams(dp(120), LayoutParams.WRAP_CONTENT));
        layout.setVisibility(GONE);
        addView(layout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    private TextView text(Context context, String s) {
        TextView tv = new TextView(context);
        tv.setText(s);
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private int dp(int v) {
        return ToastUtils.dp2px(getContext(), v);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    /** Leaves room for the status bar above the picture while it shows. */
    public void setStatusBar(boolean show) {
        // Only the top padding changes; hiding sets it back to 0. The black background fills the
        // padded strip.
        setPadding(0, show ? ToastUtils.getStatusBarHeight(getContext()) : 0, 0, 0);
    }

    public void pause() {
        videoView.pause();
    }

    public int getCurrentPosition() {
        return videoView.getCurrentPosition();
    }

    /** Moves the player into the fullscreen container or back into the page's video box. */
    public void switchFullscreen(boolean fullscreen, boolean fromUser) {
        // Example: fullscreen true with fullscreenContainer null leaves the view where it is, yet
        // onFullscreenChanged(true) still fires.
        ViewGroup target = fullscreen ? fullscreenContainer : contentContainer;
        if (target != null && getParent() != target) {
            // A view can have only one parent, so it is detached first; adding it while it has a
            // parent throws IllegalStateException.
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            target.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (callback != null) callback.onFullscreenChanged(fullscreen);
    }

    public void setBrightness(Activity activity, float brightness) {
        if (activity == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Values from 0 to 1 override the system brightness for this window only; a negative value
        // goes back to the user's setting.
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }

    public void setVolumeProcess(Context context, int percent) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer math scales the percent to the stream's steps, rounding down. For example, max
        // 15 at 50 percent gives 750 / 100 = 7. Flag 0 sets the volume without showing the system
        // volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max * percent / 100, 0);
    }

    /** Plays another source of the list. */
    public static void switchVideo(SuperVideoView view, ListSelectView.SelectableItem item, VideoBean bean) {
        // Marks the item, hides the error layer and shows the spinner until the prepared listener
        // hides it, then starts the new path.
        item.setSelected(true);
        view.errorLayout.setVisibility(GONE);
        view.loadingView.setVisibility(VISIBLE);
        view.videoView.setVideoPath(bean.url);
        view.videoView.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first tick runs right after attachment and then repeats each second.
        post(progressTicker);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing it ends the self-reposting loop, so a detached view keeps no ticks queued.
        removeCallbacks(progressTicker);
        super.onDetachedFromWindow();
    }
}

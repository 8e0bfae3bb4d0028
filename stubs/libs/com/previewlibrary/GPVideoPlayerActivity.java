/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): plays a previewed item's video full
 * screen with the platform VideoView and its media controls. It needs an <activity> entry in the app's manifest.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class GPVideoPlayerActivity extends Activity {

    private static final String KEY_URL = "url";

    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, GPVideoPlayerActivity.class).putExtra(KEY_URL, videoUrl);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(KEY_URL)));
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        videoView.start();
    }
}

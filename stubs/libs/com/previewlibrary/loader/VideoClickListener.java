/*
 * Stand-in for the ZoomPreviewPicture image preview library (not served): plays the video of a previewed item in
 * place of the library's own player.
 */
package com.previewlibrary.loader;

public interface VideoClickListener {

    void onVideoClick(String videoUrl);
}

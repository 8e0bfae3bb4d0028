package app.image;

import com.mivetia.frame.R;

import com.bumptech.glide.request.RequestOptions;

/**
 * These instances are static and shared. Changing one in place affects every caller that uses it.
 * Each instance passes the same drawable to both placeholder and error.
 */
public class ImageOptions {
    public static RequestOptions loadingOptions = new RequestOptions().placeholder(R.drawable.ic_load_loading).error(R.drawable.ic_load_loading);
    public static RequestOptions avatarOptions = new RequestOptions().placeholder(R.drawable.ic_def_avatar).error(R.drawable.ic_def_avatar);
    public static RequestOptions teamOptions = new RequestOptions().placeholder(R.drawable.ic_def_team).error(R.drawable.ic_def_team);
}

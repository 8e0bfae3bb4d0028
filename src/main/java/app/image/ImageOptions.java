package app.image;

import com.mivetia.frame.R;

import e.f.a.r.f;

/**
 * These instances are static and shared. Changing one in place affects every caller that uses it.
 * Each instance passes the same drawable to both q and i.
 */
public class ImageOptions {
    public static f loadingOptions = new f().q(R.drawable.ic_load_loading).i(R.drawable.ic_load_loading);
    public static f avatarOptions = new f().q(R.drawable.ic_def_avatar).i(R.drawable.ic_def_avatar);
    public static f teamOptions = new f().q(R.drawable.ic_def_team).i(R.drawable.ic_def_team);
}

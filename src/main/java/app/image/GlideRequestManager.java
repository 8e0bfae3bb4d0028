/*
 * Subclass of j whose factory method e builds GlideRequestBuilder instances, so the casts in the
 * other methods hold for builders made there. p, g, l and m cast the superclass results. The load
 * methods r, t, u, s and q start from l(), o starts from p(), and each sets the model on that new
 * builder. x turns any options into a GlideRequestOptions before handing them to the superclass.
 */
package app.image;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import e.f.a.i;
import e.f.a.j;
import e.f.a.o.h;
import e.f.a.o.l;
import e.f.a.r.f;

public class GlideRequestManager extends j {

    public GlideRequestManager(@NonNull e.f.a.c imageLoader, @NonNull h connectivityMonitor, @NonNull l requestTracker, @NonNull Context context) {
        super(imageLoader, connectivityMonitor, requestTracker, context);
    }

    @CheckResult
    @NonNull
    @Override
    public i p() {
        return (GlideRequestBuilder) super.p();
    }

    @CheckResult
    @NonNull
    @Override
    public i g() {
        return (GlideRequestBuilder) super.g();
    }

    @CheckResult
    @NonNull
    @Override
    public i l() {
        return (GlideRequestBuilder) super.l();
    }

    @CheckResult
    @NonNull
    @Override
    public i m() {
        // Creates a GifDrawable-typed builder through e, then applies j.m to it.
        return (GlideRequestBuilder) e(GifDrawable.class).F_2(j.m);
    }

    @CheckResult
    @NonNull
    @Override
    public i r(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) l().O(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public i t(@Nullable Object model) {
        return (GlideRequestBuilder) l().Q(model);
    }

    @CheckResult
    @NonNull
    @Override
    public i u(@Nullable String string) {
        return (GlideRequestBuilder) l().R(string);
    }

    @CheckResult
    @NonNull
    @Override
    public i s(@DrawableRes @Nullable @RawRes Integer integer) {
        return (GlideRequestBuilder) l().P(integer);
    }

    @CheckResult
    @NonNull
    @Override
    public i q(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder) l().N(bitmap);
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> loadFromString(@Nullable String string) {
        // Same chain as u, with an unchecked cast to GlideRequestBuilder<Drawable>.
        return (GlideRequestBuilder<Drawable>) l().R(string);
    }

    @CheckResult
    @NonNull
    @Override
    public i o(@Nullable Object model) {
        return (GlideRequestBuilder) p().Q(model);
    }

    @CheckResult
    @NonNull
    @Override
    public i e(@NonNull Class resourceClass) {
        // Fields a and b of this manager fill the imageLoader and context positions of the builder
        // constructor, and this manager is passed as the requestManager.
        return new GlideRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public void x(@NonNull f toSet) {
        // Options that are already GlideRequestOptions pass through as they are; any other f is
        // copied into a new instance with applyRequestOptions.
        if (toSet instanceof GlideRequestOptions) {
            super.x(toSet);
        } else {
            super.x(new GlideRequestOptions().applyRequestOptions(toSet));
        }
    }
}

package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import e.f.a.g;
import e.f.a.i;
import e.f.a.j;
import e.f.a.n.h;
import e.f.a.n.m;
import e.f.a.n.o.k;
import e.f.a.n.q.c.l;
import e.f.a.r.e_2;
import e.f.a.r.f;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends i<TranscodeType> implements Cloneable {
    /**
     * Passes all four arguments straight to the superclass constructor; the copy constructor below
     * fills the same positions from another instance.
     */
    public GlideRequestBuilder(@NonNull e.f.a.c imageLoader, @NonNull j requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(imageLoader, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a C(@NonNull m[] transformations) {
        return (GlideRequestBuilder) super.C(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a D(boolean flag) {
        return (GlideRequestBuilder) super.D(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public i E(@Nullable e_2 listener) {
        // The superclass result is discarded and this is returned, so the chain stays on this
        // instance whatever super.E returns.
        super.E(listener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public i F_2(@NonNull e.f.a.r.a options) {
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public i I() {
        // Builds a File-typed builder from this one through the copy constructor, which carries
        // over G, J and the options, then applies i.K to that new builder.
        return new GlideRequestBuilder<>(File.class, this).applyOptions(i.K);
    }

    @Override
    @CheckResult
    @NonNull
    public i M(@Nullable e_2 listener) {
        // Unlike E, clears the inherited field H before forwarding the listener to super.E.
        H = null;
        super.E(listener);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public i N(@Nullable Bitmap bitmap) {
        // Stores the bitmap as G and sets J, then passes f.E(k.a_5) through this class's F_2
        // override, whose cast keeps the return typed.
        G = bitmap;
        J = true;
        return (GlideRequestBuilder) F_2(f.E(k.a_5));
    }

    @Override
    @CheckResult
    @NonNull
    public i O(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.O(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public i P(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder) super.P(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public i Q(@Nullable Object model) {
        // Sets G and J without calling the superclass, so nothing in super.Q runs; R does the same
        // for a String.
        G = model;
        J = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public i R(@Nullable String string) {
        G = string;
        J = true;
        return this;
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> applyOptions(@NonNull e.f.a.r.a<?> options) {
        // Same path as F_2, but declared to return GlideRequestBuilder, so callers need no cast.
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull k strategy) {
        // Forwards to super.f, the same path as the f override below, with a typed return.
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> i(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.i(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a a(@NonNull e.f.a.r.a options) {
        // Routes to super.F_2 rather than super.a, so a and F_2 on this class take the same path.
        return (GlideRequestBuilder) super.F_2(options);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    @CheckResult
    public e.f.a.r.a d_5() {
        // Delegates to clone, which calls super.clone and casts the copy.
        return clone();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a e(@NonNull Class resourceClass) {
        return (GlideRequestBuilder) super.e(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a f(@NonNull k strategy) {
        return (GlideRequestBuilder) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a g() {
        return (GlideRequestBuilder) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a h(@NonNull l strategy) {
        return (GlideRequestBuilder) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a m() {
        return (GlideRequestBuilder) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a n() {
        return (GlideRequestBuilder) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a p(int width, int height) {
        return (GlideRequestBuilder) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a q(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.q(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a r(@NonNull g priority) {
        return (GlideRequestBuilder) super.r(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a t(@NonNull h option, @NonNull Object value) {
        return (GlideRequestBuilder) super.t(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a u(@NonNull e.f.a.n.f key) {
        return (GlideRequestBuilder) super.u(key);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a v(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return (GlideRequestBuilder) super.v(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a w(boolean flag) {
        return (GlideRequestBuilder) super.w(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a y(@NonNull m transformation) {
        // Calls z with true instead of super.y, then casts its result.
        return (GlideRequestBuilder) z(transformation, true);
    }

    public GlideRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull i<?> other) {
        // other.D, other.B and other.A take the positions where the other constructor passes
        // imageLoader, requestManager and context, so the new builder gets the same references as
        // other.
        super(other.D, other.B, transcodeClass, other.A);
        // copy the model and the options of the other request
        G = other.G;
        J = other.J;
        // Runs after G and J are assigned and goes to super.F_2 directly, bypassing this class's
        // override.
        super.F_2(other);
    }
}

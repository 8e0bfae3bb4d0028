/*
 * Final subclass of f that keeps fluent chains typed. Its overrides forward to the same-named
 * superclass method and cast the result to GlideRequestOptions, so a ClassCastException follows if
 * the superclass ever returns another class. k and y do not forward to their own superclass
 * method. GlideRequestManager.x relies on applyRequestOptions to turn any f into an instance of
 * this class.
 */
package app.image;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import e.f.a.g;
import e.f.a.n.h;
import e.f.a.n.m;
import e.f.a.n.o.k;
import e.f.a.n.q.c.l;
import e.f.a.r.f;

public final class GlideRequestOptions extends f implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a C(@NonNull m[] transformations) {
        return (GlideRequestOptions) super.C(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a D(boolean flag) {
        return (GlideRequestOptions) super.D(flag);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions applyRequestOptions(@NonNull e.f.a.r.a<?> options) {
        // Typed alias of a: both forward to super.a and return the same result.
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a a(@NonNull e.f.a.r.a options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    @NonNull
    public e.f.a.r.a b() {
        // Lacks @CheckResult, unlike most neighbours, so lint does not flag a call whose result is
        // ignored.
        return (GlideRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    @CheckResult
    public Object clone() {
        // Goes through super.d_5 rather than super.clone, so clone and d_5 reach the same
        // superclass method.
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    public e.f.a.r.a d_5() {
        return (GlideRequestOptions) super.d_5();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a e(@NonNull Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a f(@NonNull k strategy) {
        // Takes the same k type that GlideRequestBuilder.diskCacheStrategy accepts.
        return (GlideRequestOptions) super.f(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a g() {
        return (GlideRequestOptions) super.g();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a h(@NonNull l strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a i(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.i(resourceId);
    }

    @Override
    @NonNull
    public e.f.a.r.a k() {
        // Sets the inherited field t to true and returns this without calling super.k, so the
        // caller gets this same instance back and nothing else in super.k runs.
        t = true;
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a l() {
        return (GlideRequestOptions) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a m() {
        return (GlideRequestOptions) super.m();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a n() {
        return (GlideRequestOptions) super.n();
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a p(int width, int height) {
        // Width and height are forwarded without any check here.
        return (GlideRequestOptions) super.p(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a q(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.q(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a r(@NonNull g priority) {
        return (GlideRequestOptions) super.r(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a t(@NonNull h option, @NonNull Object value) {
        return (GlideRequestOptions) super.t(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a u(@NonNull e.f.a.n.f key) {
        return (GlideRequestOptions) super.u(key);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a v(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // Annotated for 0.0 to 1.0, but the value is forwarded without a check here.
        return (GlideRequestOptions) super.v(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a w(boolean flag) {
        return (GlideRequestOptions) super.w(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public e.f.a.r.a y(@NonNull m transformation) {
        // Calls z with true rather than super.y, then casts its result.
        return (GlideRequestOptions) z(transformation, true);
    }
}

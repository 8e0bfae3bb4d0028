/*
 * Wraps an inflated header item layout in typed, final references to its twelve child views, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by id under that root, casts it to the field's
 * type and hands them all to the constructor; bind is also public for views inflated elsewhere. A
 * missing child fails the whole bind with an exception, so a binding returned by bind never holds
 * a null field.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mivetia.oksports.R;
import com.mivetia.oksports.view.CustomFontTextView;

public final class ViewHomeHeaderItem2Binding implements ViewBinding {
    /**
     * Not found by id: bind stores the very view it was given, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView cftvVs;

    @NonNull
    public final ImageView civAway;

    @NonNull
    public final ImageView civHome;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final LottieAnimationView ivLive;

    @NonNull
    public final RelativeLayout layoutPredict;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final TextView tvAway;

    @NonNull
    public final TextView tvComp;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvIng;

    @NonNull
    public final TextView tvTime;

    /**
     * Stores the arguments without checks; only bind guarantees they are non-null and come from
     * the same tree, so direct callers must keep that rule.
     */
    public ViewHomeHeaderItem2Binding(@NonNull LinearLayout rootView, @NonNull CustomFontTextView cftvVs,
            @NonNull ImageView civAway, @NonNull ImageView civHome, @NonNull ConstraintLayout clContent,
            @NonNull LottieAnimationView ivLive, @NonNull RelativeLayout layoutPredict,
            @NonNull LinearLayout layoutTime, @NonNull TextView tvAway, @NonNull TextView tvComp,
            @NonNull TextView tvHome, @NonNull TextView tvIng, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cftvVs = cftvVs;
        this.civAway = civAway;
        this.civHome = civHome;
        this.clContent = clContent;
        this.ivLive = ivLive;
        this.layoutPredict = layoutPredict;
        this.layoutTime = layoutTime;
        this.tvAway = tvAway;
        this.tvComp = tvComp;
        this.tvHome = tvHome;
        this.tvIng = tvIng;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHeaderItem2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no LayoutParams from a container and leaves it unattached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHeaderItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed so attaching happens below by hand; a non-null parent still
        // supplies LayoutParams of its own type for the root.
        View root = inflater.inflate(R.layout.view_home_header_item2, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing a required child throws while the root
        // is already inside the parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root; a child found under its id but of another
     * type fails its cast with ClassCastException, not the NullPointerException below.
     */
    @NonNull
    public static ViewHomeHeaderItem2Binding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Lookups run in field order, so with several children absent the message names the
        // earliest: if tvComp and tvTime were both missing, eight lookups succeed and the break
        // comes at tvComp.
        missingId: {
            id = R.id.cftvVs;
            CustomFontTextView cftvVs = (CustomFontTextView) rootView.findViewById(id);
            if (cftvVs == null) {
                break missingId;
            }

            id = R.id.civAway;
            ImageView civAway = (ImageView) rootView.findViewById(id);
            if (civAway == null) {
                break missingId;
            }

            id = R.id.civHome;
            ImageView civHome = (ImageView) rootView.findViewById(id);
            if (civHome == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ivLive;
            LottieAnimationView ivLive = (LottieAnimationView) rootView.findViewById(id);
            if (ivLive == null) {
                break missingId;
            }

            id = R.id.layoutPredict;
            RelativeLayout layoutPredict = (RelativeLayout) rootView.findViewById(id);
            if (layoutPredict == null) {
                break missingId;
            }

            id = R.id.layoutTime;
            LinearLayout layoutTime = (LinearLayout) rootView.findViewById(id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.tvAway;
            TextView tvAway = (TextView) rootView.findViewById(id);
            if (tvAway == null) {
                break missingId;
            }

            id = R.id.tvComp;
            TextView tvComp = (TextView) rootView.findViewById(id);
            if (tvComp == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = (TextView) rootView.findViewById(id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvIng;
            TextView tvIng = (TextView) rootView.findViewById(id);
            if (tvIng == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the root cast is evaluated last and
            // throws ClassCastException if the given view is not a LinearLayout.
            return new ViewHomeHeaderItem2Binding((LinearLayout) rootView, cftvVs, civAway, civHome, clContent,
                    ivLive, layoutPredict, layoutTime, tvAway, tvComp, tvHome, tvIng, tvTime);
        }
        // id still holds the value set just before the failed lookup; getResourceName expands it
        // to a package:type/entry name, here one ending in id/tvComp for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

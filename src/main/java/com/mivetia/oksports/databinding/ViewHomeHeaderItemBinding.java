/*
 * Wraps an inflated header item layout that carries two parallel sets of thirteen child views as
 * typed final references; the second set's ids and fields end in 2. Either inflate overload builds
 * the tree and passes its root to bind. bind finds all twenty-six children by id under that root,
 * casts each to its field's type and passes them with the root to the constructor. Pairs are
 * checked side by side, so one missing view of either set stops the bind with an exception naming
 * its id, and a binding returned by bind never holds a null field.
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

/**
 * Holds only view references set once by the constructor; the plain and 2-suffixed fields are
 * separate views that share a type pair by pair.
 */
public final class ViewHomeHeaderItemBinding implements ViewBinding {
    /**
     * Not looked up by id: bind stores the view it was handed, cast to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomFontTextView cftvAway;

    /**
     * Each 2-suffixed field is its own view with its own id, checked on its own in bind, so the
     * layout must supply both copies of all thirteen views.
     */
    @NonNull
    public final CustomFontTextView cftvAway2;

    @NonNull
    public final CustomFontTextView cftvHome;

    @NonNull
    public final CustomFontTextView cftvHome2;

    @NonNull
    public final ImageView civAway;

    @NonNull
    public final ImageView civAway2;

    @NonNull
    public final ImageView civHome;

    @NonNull
    public final ImageView civHome2;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clContent2;

    @NonNull
    public final LottieAnimationView ivLive;

    @NonNull
    public final LottieAnimationView ivLive2;

    @NonNull
    public final RelativeLayout layoutPredict;

    @NonNull
    public final RelativeLayout layoutPredict2;

    @NonNull
    public final LinearLayout layoutTime;

    @NonNull
    public final LinearLayout layoutTime2;

    @NonNull
    public final TextView tvAway;

    @NonNull
    public final TextView tvAway2;

    @NonNull
    public final TextView tvComp;

    @NonNull
    public final TextView tvComp2;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvHome2;

    @NonNull
    public final TextView tvIng;

    @NonNull
    public final TextView tvIng2;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTime2;

    /**
     * Parameters alternate between each plain view and its 2 counterpart in the order bind passes
     * them; since every pair shares a type, swapping the two members of a pair still compiles but
     * binds each to the other's view.
     */
    public ViewHomeHeaderItemBinding(@NonNull LinearLayout rootView,
            @NonNull CustomFontTextView cftvAway, @NonNull CustomFontTextView cftvAway2,
            @NonNull CustomFontTextView cftvHome, @NonNull CustomFontTextView cftvHome2,
            @NonNull ImageView civAway, @NonNull ImageView civAway2, @NonNull ImageView civHome,
            @NonNull ImageView civHome2, @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clContent2, @NonNull LottieAnimationView ivLive,
            @NonNull LottieAnimationView ivLive2, @NonNull RelativeLayout layoutPredict,
            @NonNull RelativeLayout layoutPredict2, @NonNull LinearLayout layoutTime,
            @NonNull LinearLayout layoutTime2, @NonNull TextView tvAway, @NonNull TextView tvAway2,
            @NonNull TextView tvComp, @NonNull TextView tvComp2, @NonNull TextView tvHome,
            @NonNull TextView tvHome2, @NonNull TextView tvIng, @NonNull TextView tvIng2,
            @NonNull TextView tvTime, @NonNull TextView tvTime2) {
        this.rootView = rootView;
        this.cftvAway = cftvAway;
        this.cftvAway2 = cftvAway2;
        this.cftvHome = cftvHome;
        this.cftvHome2 = cftvHome2;
        this.civAway = civAway;
        this.civAway2 = civAway2;
        this.civHome = civHome;
        this.civHome2 = civHome2;
        this.clContent = clContent;
        this.clContent2 = clContent2;
        this.ivLive = ivLive;
        this.ivLive2 = ivLive2;
        this.layoutPredict = layoutPredict;
        this.layoutPredict2 = layoutPredict2;
        this.layoutTime = layoutTime;
        this.layoutTime2 = layoutTime2;
        this.tvAway = tvAway;
        this.tvAway2 = tvAway2;
        this.tvComp = tvComp;
        this.tvComp2 = tvComp2;
        this.tvHome = tvHome;
        this.tvHome2 = tvHome2;
        this.tvIng = tvIng;
        this.tvIng2 = tvIng2;
        this.tvTime = tvTime;
        this.tvTime2 = tvTime2;
    }

    /**
     * Returns the outer LinearLayout, the view to place into a parent when inflate was called
     * without attaching.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent gives the root no LayoutParams from a container and leaves it unattached
        // for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the add happens below; a non-null parent still shapes the
        // root's LayoutParams to its own type.
        View root = inflater.inflate(R.layout.view_home_header_item, parent, false);
        // Needs a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws with the root already inside the
        // parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's LinearLayout root; a view found under an id but of the wrong
     * class fails its cast with ClassCastException instead of the NullPointerException below.
     */
    @NonNull
    public static ViewHomeHeaderItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // Plain and 2 lookups interleave, so with the whole second set absent the first failure is
        // cftvAway2, the second lookup, and the message names only it although twelve more views
        // of that set are also absent.
        missingId: {
            // findViewById searches the root and everything below it; if an id occurs more than
            // once in the tree, the first match found is what gets bound.
            id = R.id.cftvAway;
            CustomFontTextView cftvAway = (CustomFontTextView) rootView.findViewById(id);
            if (cftvAway == null) {
                break missingId;
            }

            id = R.id.cftvAway2;
            CustomFontTextView cftvAway2 = (CustomFontTextView) rootView.findViewById(id);
            if (cftvAway2 == null) {
                break missingId;
            }

            id = R.id.cftvHome;
            CustomFontTextView cftvHome = (CustomFontTextView) rootView.findViewById(id);
            if (cftvHome == null) {
                break missingId;
            }

            id = R.id.cftvHome2;
            CustomFontTextView cftvHome2 = (CustomFontTextView) rootView.findViewById(id);
            if (cftvHome2 == null) {
                break missingId;
            }

            id = R.id.civAway;
            ImageView civAway = (ImageView) rootView.findViewById(id);
            if (civAway == null) {
                break missingId;
            }

            id = R.id.civAway2;
            ImageView civAway2 = (ImageView) rootView.findViewById(id);
            if (civAway2 == null) {
                break missingId;
            }

            id = R.id.civHome;
            ImageView civHome = (ImageView) rootView.findViewById(id);
            if (civHome == null) {
                break missingId;
            }

            id = R.id.civHome2;
            ImageView civHome2 = (ImageView) rootView.findViewById(id);
            if (civHome2 == null) {
                break missingId;
            }

            id = R.id.clContent;
            ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.clContent2;
            ConstraintLayout clContent2 = (ConstraintLayout) rootView.findViewById(id);
            if (clContent2 == null) {
                break missingId;
            }

            // The view declared under this id must be a LottieAnimationView or a subclass, or the
            // cast throws before the later lookups run.
            id = R.id.ivLive;
            LottieAnimationView ivLive = (LottieAnimationView) rootView.findViewById(id);
            if (ivLive == null) {
                break missingId;
            }

            id = R.id.ivLive2;
            LottieAnimationView ivLive2 = (LottieAnimationView) rootView.findViewById(id);
            if (ivLive2 == null) {
                break missingId;
            }

            id = R.id.layoutPredict;
            RelativeLayout layoutPredict = (RelativeLayout) rootView.findViewById(id);
            if (layoutPredict == null) {
                break missingId;
            }

            id = R.id.layoutPredict2;
            RelativeLayout layoutPredict2 = (RelativeLayout) rootView.findViewById(id);
            if (layoutPredict2 == null) {
                break missingId;
            }

            id = R.id.layoutTime;
            LinearLayout layoutTime = (LinearLayout) rootView.findViewById(id);
            if (layoutTime == null) {
                break missingId;
            }

            id = R.id.layoutTime2;
            LinearLayout layoutTime2 = (LinearLayout) rootView.findViewById(id);
            if (layoutTime2 == null) {
                break missingId;
            }

            id = R.id.tvAway;
            TextView tvAway = (TextView) rootView.findViewById(id);
            if (tvAway == null) {
                break missingId;
            }

            id = R.id.tvAway2;
            TextView tvAway2 = (TextView) rootView.findViewById(id);
            if (tvAway2 == null) {
                break missingId;
            }

            id = R.id.tvComp;
            TextView tvComp = (TextView) rootView.findViewById(id);
            if (tvComp == null) {
                break missingId;
            }

            id = R.id.tvComp2;
            TextView tvComp2 = (TextView) rootView.findViewById(id);
            if (tvComp2 == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = (TextView) rootView.findViewById(id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvHome2;
            TextView tvHome2 = (TextView) rootView.findViewById(id);
            if (tvHome2 == null) {
                break missingId;
            }

            id = R.id.tvIng;
            TextView tvIng = (TextView) rootView.findViewById(id);
            if (tvIng == null) {
                break missingId;
            }

            id = R.id.tvIng2;
            TextView tvIng2 = (TextView) rootView.findViewById(id);
            if (tvIng2 == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTime2;
            TextView tvTime2 = (TextView) rootView.findViewById(id);
            if (tvTime2 == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups succeed; the root cast runs last and
            // throws ClassCastException for a root that is not a LinearLayout.
            return new ViewHomeHeaderItemBinding((LinearLayout) rootView, cftvAway, cftvAway2,
                    cftvHome, cftvHome2, civAway, civAway2, civHome, civHome2, clContent,
                    clContent2, ivLive, ivLive2, layoutPredict, layoutPredict2, layoutTime,
                    layoutTime2, tvAway, tvAway2, tvComp, tvComp2, tvHome, tvHome2, tvIng, tvIng2,
                    tvTime, tvTime2);
        }
        // id still holds the failed lookup's value; getResourceName expands it to a
        // package:type/entry name, so the example above ends in id/cftvAway2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

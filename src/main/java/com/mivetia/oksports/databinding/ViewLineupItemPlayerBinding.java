/*
 * Wraps a player entry layout whose FrameLayout root holds five required children: a
 * ConstraintLayout, two TextViews, a CircleImageView and an ImageView. Either inflate overload
 * builds the tree and calls bind. bind looks each child up by id in field order and either returns
 * a binding holding all five or throws naming the first id it could not find.
 */
package com.mivetia.oksports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mivetia.oksports.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewLineupItemPlayerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clLineupItemPlayerNum;

    @NonNull
    public final TextView lineupItemPlayerName;

    /**
     * Typed as CircleImageView from the circleimageview library, so the view declared under this
     * id must be that class or a subclass, or the cast in bind throws.
     */
    @NonNull
    public final CircleImageView lineupItemPlayerNum;

    @NonNull
    public final ImageView lineupItemSate;

    @NonNull
    public final TextView tvNum;

    /**
     * Stores arguments unchecked; lineupItemPlayerName and tvNum are both TextViews, so passing
     * them in swapped order compiles but binds each to the other's view.
     */
    public ViewLineupItemPlayerBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout clLineupItemPlayerNum, @NonNull TextView lineupItemPlayerName,
            @NonNull CircleImageView lineupItemPlayerNum, @NonNull ImageView lineupItemSate,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.clLineupItemPlayerNum = clLineupItemPlayerNum;
        this.lineupItemPlayerName = lineupItemPlayerName;
        this.lineupItemPlayerNum = lineupItemPlayerNum;
        this.lineupItemSate = lineupItemSate;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLineupItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLineupItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so attaching happens below by hand; a non-null parent still
        // supplies LayoutParams of its type for the root.
        View root = inflater.inflate(R.layout.view_lineup_item_player, parent, false);
        // True here needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLineupItemPlayerBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        // If lineupItemSate and tvNum were both missing, the first three lookups succeed and the
        // break comes at lineupItemSate, so only that id is named.
        missingId: {
            id = R.id.clLineupItemPlayerNum;
            ConstraintLayout clLineupItemPlayerNum = (ConstraintLayout) rootView.findViewById(id);
            if (clLineupItemPlayerNum == null) {
                break missingId;
            }

            id = R.id.lineupItemPlayerName;
            TextView lineupItemPlayerName = (TextView) rootView.findViewById(id);
            if (lineupItemPlayerName == null) {
                break missingId;
            }

            id = R.id.lineupItemPlayerNum;
            CircleImageView lineupItemPlayerNum = (CircleImageView) rootView.findViewById(id);
            if (lineupItemPlayerNum == null) {
                break missingId;
            }

            id = R.id.lineupItemSate;
            ImageView lineupItemSate = (ImageView) rootView.findViewById(id);
            if (lineupItemSate == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = (TextView) rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            // The root cast runs last; a root that is not a FrameLayout throws ClassCastException
            // even when all five children were found.
            return new ViewLineupItemPlayerBinding((FrameLayout) rootView, clLineupItemPlayerNum,
                    lineupItemPlayerName, lineupItemPlayerNum, lineupItemSate, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

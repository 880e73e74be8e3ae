/*
 * Binds a ConstraintLayout layout that holds a guideline and a RecyclerView of suggested replies,
 * and exposes the RecyclerView as a typed field. inflate builds the view tree and passes its root
 * to bind. bind looks up each required child by ID and either returns a binding or throws, naming
 * the first child it could not find.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;

public final class SbViewSuggestedRepliesMessageComponentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSuggestedReplies;

    private SbViewSuggestedRepliesMessageComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineSuggestedReplies, @NonNull RecyclerView rvSuggestedReplies) {
        this.rootView = rootView;
        this.rvSuggestedReplies = rvSuggestedReplies;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewSuggestedRepliesMessageComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because the view is attached by hand after inflating with false, parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.sb_view_suggested_replies_message_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewSuggestedRepliesMessageComponentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup records its ID and breaks out of this labeled block, and the code
        // after the block runs only through such a break, since full success returns from inside
        // it. The lookups run in order, so if both children are missing, the guideline's ID is the
        // one reported.
        missingId: {
            Guideline guidelineSuggestedReplies = ViewBindings.findChildViewById(rootView, R.id.guidelineSuggestedReplies);
            if (guidelineSuggestedReplies == null) {
                id = R.id.guidelineSuggestedReplies;
                break missingId;
            }

            RecyclerView rvSuggestedReplies = ViewBindings.findChildViewById(rootView, R.id.rvSuggestedReplies);
            if (rvSuggestedReplies == null) {
                id = R.id.rvSuggestedReplies;
                break missingId;
            }

            return new SbViewSuggestedRepliesMessageComponentBinding((ConstraintLayout) rootView, guidelineSuggestedReplies,
                    rvSuggestedReplies);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

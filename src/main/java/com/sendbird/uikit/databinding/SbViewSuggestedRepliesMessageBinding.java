/*
 * Wraps a layout whose root view is itself a SuggestedRepliesMessageView and gives callers typed
 * access to it. inflate builds the view from the layout and hands the root to bind, which casts it
 * and stores the same object both as the binding's root and as its public field.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.SuggestedRepliesMessageView;

public final class SbViewSuggestedRepliesMessageBinding implements ViewBinding {
    @NonNull
    private final SuggestedRepliesMessageView rootView;

    @NonNull
    public final SuggestedRepliesMessageView suggestedRepliesMessageView;

    private SbViewSuggestedRepliesMessageBinding(@NonNull SuggestedRepliesMessageView rootView,
            @NonNull SuggestedRepliesMessageView suggestedRepliesMessageView) {
        this.rootView = rootView;
        // Holds the same instance as rootView, because bind passes the root view for both
        // arguments.
        this.suggestedRepliesMessageView = suggestedRepliesMessageView;
    }

    @Override
    @NonNull
    public SuggestedRepliesMessageView getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewSuggestedRepliesMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false and then calling addView gives the same tree, but
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.sb_view_suggested_replies_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SbViewSuggestedRepliesMessageBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout root is any other view type.
        SuggestedRepliesMessageView suggestedRepliesMessageView = (SuggestedRepliesMessageView) rootView;

        return new SbViewSuggestedRepliesMessageBinding((SuggestedRepliesMessageView) rootView, suggestedRepliesMessageView);
    }
}

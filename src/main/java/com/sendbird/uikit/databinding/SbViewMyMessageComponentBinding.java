/*
 * Gives typed access to the views of R.layout.sb_view_my_message_component. inflate builds the
 * view tree and hands it to bind. bind looks up each required child by id in a fixed order and
 * throws one exception naming the first id it cannot find. Only when every lookup succeeds does
 * bind call the private constructor, which stores the root ConstraintLayout together with the
 * children it keeps.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

/**
 * Holds typed references into R.layout.sb_view_my_message_component. Every field is set once in
 * the constructor, and all of them point into the tree returned by getRoot().
 */
public final class SbViewMyMessageComponentBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is the same object as the public root field, since bind passes its
     * argument, cast to ConstraintLayout, for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View contentLeftView;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final FrameLayout customContentPanel;

    @NonNull
    public final View emojiReactionListBackground;

    /**
     * Not found by id. bind fills it with its own argument cast to ConstraintLayout, so it is
     * identical to rootView rather than a separate child.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Private so that instances come only from bind or inflate, which check every view for null
     * before construction.
     */
    private SbViewMyMessageComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View contentLeftView, @NonNull ConstraintLayout contentPanel,
            @NonNull FrameLayout customContentPanel, @NonNull View emojiReactionListBackground,
            @NonNull ConstraintLayout root) {
        this.rootView = rootView;
        this.contentLeftView = contentLeftView;
        this.contentPanel = contentPanel;
        this.customContentPanel = customContentPanel;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewMyMessageComponentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a check fails, the break leaves it at that
        // id, so the throw at the end names the view that was not found.
        int id;
        // The labelled block is a single exit for every failed lookup. Any null result jumps past
        // the return to the throw after the block.
        missingId: {
            id = R.id.brBottom;
            // findChildViewById searches the descendants of rootView. Each lookup in this block
            // must return non-null before the next id is tried, so the first missing id ends the
            // search.
            Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
            if (brBottom == null) {
                break missingId;
            }

            id = R.id.contentBarrier;
            Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
            if (contentBarrier == null) {
                break missingId;
            }

            id = R.id.contentLeftView;
            View contentLeftView = ViewBindings.findChildViewById(rootView, id);
            if (contentLeftView == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            ConstraintLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.customContentPanel;
            FrameLayout customContentPanel = ViewBindings.findChildViewById(rootView, id);
            if (customContentPanel == null) {
                break missingId;
            }

            id = R.id.emojiReactionListBackground;
            View emojiReactionListBackground = ViewBindings.findChildViewById(rootView, id);
            if (emojiReactionListBackground == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            MyMessageStatusView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.quoteReplyPanel;
            MyQuotedMessageView quoteReplyPanel = ViewBindings.findChildViewById(rootView, id);
            if (quoteReplyPanel == null) {
                break missingId;
            }

            // The cast comes after the eight lookups above. If rootView is not a ConstraintLayout,
            // the ClassCastException appears only once those ids were all found, and a missing id
            // is reported first.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.rvEmojiReactionList;
            EmojiReactionListView rvEmojiReactionList = ViewBindings.findChildViewById(rootView, id);
            if (rvEmojiReactionList == null) {
                break missingId;
            }

            id = R.id.threadInfo;
            ThreadInfoView threadInfo = ViewBindings.findChildViewById(rootView, id);
            if (threadInfo == null) {
                break missingId;
            }

            id = R.id.tvSentAt;
            TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
            if (tvSentAt == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. rootView is cast a second time for
            // the rootView field, giving the same object as root.
            return new SbViewMyMessageComponentBinding((ConstraintLayout) rootView, contentLeftView,
                    contentPanel, customContentPanel, emojiReactionListBackground,
                    root);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // layout without contentPanel yields a message ending in id/contentPanel rather than a
        // bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SbViewMyMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToParent is false lets the inflater build layout params from
        // parent yet return the inflated root itself. With true, inflate would return parent
        // instead.
        View root = inflater.inflate(R.layout.sb_view_my_message_component, parent, false);
        // Attaching by hand keeps the view added to parent and the view given to bind the same.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing id in the new tree throws here, after the view may already have been added to
        // parent.
        return bind(root);
    }
}

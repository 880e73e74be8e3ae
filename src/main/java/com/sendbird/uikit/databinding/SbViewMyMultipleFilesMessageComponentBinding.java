/*
 * Gives typed access to the views of R.layout.sb_view_my_multiple_files_message_component. inflate
 * creates the tree, optionally adds it to parent, and passes it to bind. bind looks up eleven ids
 * in a fixed order inside a labelled block, and the first null result sends control to a single
 * throw naming that id. On success the private constructor stores the root together with the views
 * it keeps.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MultipleFilesMessageView;
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

/**
 * Holds typed references into R.layout.sb_view_my_multiple_files_message_component. Every field is
 * set once in the constructor, and all of them point into the tree returned by getRoot().
 */
public final class SbViewMyMultipleFilesMessageComponentBinding implements ViewBinding {
    /**
     * getRoot() returns this as a ConstraintLayout. It is the same object as the public root
     * field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View contentLeftView;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final View emojiReactionListBackground;

    @NonNull
    public final MyMessageStatusView ivStatus;

    @NonNull
    public final MyQuotedMessageView quoteReplyPanel;

    /**
     * Not found by id. bind fills it by casting its own argument to ConstraintLayout, so it equals
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EmojiReactionListView rvEmojiReactionList;

    /**
     * Found by its own id like the other children. If the layout lacks that id, bind fails naming
     * it.
     */
    @NonNull
    public final MultipleFilesMessageView rvMultipleFilesMessage;

    @NonNull
    public final ThreadInfoView threadInfo;

    @NonNull
    public final TextView tvSentAt;

    /**
     * Argument order must match the call in bind. Several parameters share a type (three
     * ConstraintLayout and two View), so a swapped pair would still compile.
     */
    private SbViewMyMultipleFilesMessageComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View contentLeftView, @NonNull ConstraintLayout contentPanel,
            @NonNull View emojiReactionListBackground, @NonNull MyMessageStatusView ivStatus,
            @NonNull MyQuotedMessageView quoteReplyPanel, @NonNull ConstraintLayout root,
            @NonNull EmojiReactionListView rvEmojiReactionList,
            @NonNull MultipleFilesMessageView rvMultipleFilesMessage,
            @NonNull ThreadInfoView threadInfo, @NonNull TextView tvSentAt) {
        this.rootView = rootView;
        this.contentLeftView = contentLeftView;
        this.contentPanel = contentPanel;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.ivStatus = ivStatus;
        this.quoteReplyPanel = quoteReplyPanel;
        this.root = root;
        this.rvEmojiReactionList = rvEmojiReactionList;
        this.rvMultipleFilesMessage = rvMultipleFilesMessage;
        this.threadInfo = threadInfo;
        this.tvSentAt = tvSentAt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewMyMultipleFilesMessageComponentBinding bind(@NonNull View rootView) {
        // Overwritten before every lookup, so at a break it still holds the id that returned null.
        int id;
        // A break from this block skips the return and falls through to the throw below. That
        // throw is reached by no other path.
        missingId: {
            id = R.id.brBottom;
            // Lookups run strictly in this order and stop at the first null. If both brBottom and
            // tvSentAt are missing, only brBottom is reported.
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

            // If rootView is not a ConstraintLayout, this throws ClassCastException, but only
            // after the seven lookups above have all succeeded.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.rvEmojiReactionList;
            EmojiReactionListView rvEmojiReactionList = ViewBindings.findChildViewById(rootView, id);
            if (rvEmojiReactionList == null) {
                break missingId;
            }

            id = R.id.rvMultipleFilesMessage;
            // Assigning the generic result to MultipleFilesMessageView is an unchecked cast. A
            // view with this id but another class fails here with ClassCastException, not with the
            // missing-id message.
            MultipleFilesMessageView rvMultipleFilesMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMultipleFilesMessage == null) {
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

            // Only reached after all eleven lookups returned non-null, which is what lets every
            // constructor parameter be @NonNull.
            return new SbViewMyMultipleFilesMessageComponentBinding((ConstraintLayout) rootView,
                    contentLeftView, contentPanel, emojiReactionListBackground, ivStatus,
                    quoteReplyPanel, root, rvEmojiReactionList, rvMultipleFilesMessage, threadInfo,
                    tvSentAt);
        }
        // Converts the failing id to its resource name. For example, a layout without
        // rvMultipleFilesMessage gives a message ending in id/rvMultipleFilesMessage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SbViewMyMultipleFilesMessageComponentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Because attachToParent is false here, the inflater
        // returns the new root, not parent.
        View root = inflater.inflate(R.layout.sb_view_my_multiple_files_message_component, parent, false);
        // Adding the view by hand keeps root as the view passed to bind, whichever way
        // attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id throws with the view already attached to
        // parent.
        return bind(root);
    }
}

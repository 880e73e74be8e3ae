/*
 * Gives typed access to the views of R.layout.sb_view_my_voice_message_component. inflate creates
 * the tree, optionally adds it to parent, and passes it to bind. bind performs twelve id lookups
 * in a fixed order inside a labelled block, and the first null result sends control to a single
 * throw naming that id. Otherwise the private constructor stores the root together with the views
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
import com.sendbird.uikit.internal.ui.messages.MyMessageStatusView;
import com.sendbird.uikit.internal.ui.messages.MyQuotedMessageView;
import com.sendbird.uikit.internal.ui.messages.ThreadInfoView;
import com.sendbird.uikit.internal.ui.messages.VoiceMessageView;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;

/**
 * Holds typed references into R.layout.sb_view_my_voice_message_component. Every field is set once
 * in the constructor, and all of them point into the tree returned by getRoot().
 */
public final class SbViewMyVoiceMessageComponentBinding implements ViewBinding {
    /**
     * getRoot() returns this. It is the same instance as the public root field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View contentLeftView;

    /**
     * Distinct from contentPanelWithReactions. Both are ConstraintLayouts found under separate
     * ids.
     */
    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final ConstraintLayout contentPanelWithReactions;

    @NonNull
    public final View emojiReactionListBackground;

    @NonNull
    public final MyMessageStatusView ivStatus;

    @NonNull
    public final MyQuotedMessageView quoteReplyPanel;

    /**
     * Filled in bind by casting the argument itself, so it is the root view, not a child found by
     * id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EmojiReactionListView rvEmojiReactionList;

    @NonNull
    public final ThreadInfoView threadInfo;

    @NonNull
    public final TextView tvSentAt;

    /**
     * Set from the last lookup in bind. A layout that has every other id but not this one still
     * fails, naming voiceMessage.
     */
    @NonNull
    public final VoiceMessageView voiceMessage;

    /**
     * Four ConstraintLayout and two View parameters mean an order that mismatches the call in bind
     * would still compile, so the two lists must stay aligned.
     */
    private SbViewMyVoiceMessageComponentBinding(@NonNull ConstraintLayout rootView,
            @NonNull View contentLeftView, @NonNull ConstraintLayout contentPanel,
            @NonNull ConstraintLayout contentPanelWithReactions,
            @NonNull View emojiReactionListBackground, @NonNull MyMessageStatusView ivStatus,
            @NonNull MyQuotedMessageView quoteReplyPanel, @NonNull ConstraintLayout root,
            @NonNull EmojiReactionListView rvEmojiReactionList,
            @NonNull ThreadInfoView threadInfo, @NonNull TextView tvSentAt,
            @NonNull VoiceMessageView voiceMessage) {
        this.rootView = rootView;
        this.contentLeftView = contentLeftView;
        this.contentPanel = contentPanel;
        this.contentPanelWithReactions = contentPanelWithReactions;
        this.emojiReactionListBackground = emojiReactionListBackground;
        this.ivStatus = ivStatus;
        this.quoteReplyPanel = quoteReplyPanel;
        this.root = root;
        this.rvEmojiReactionList = rvEmojiReactionList;
        this.threadInfo = threadInfo;
        this.tvSentAt = tvSentAt;
        this.voiceMessage = voiceMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SbViewMyVoiceMessageComponentBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the throw below can report exactly which id was not
        // found.
        int id;
        // Breaking out of this block is the only way to reach the throw. A normal finish returns
        // from inside it.
        missingId: {
            id = R.id.brBottom;
            // findChildViewById looks among the descendants of rootView. Each result here must be
            // non-null before the next id is tried.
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

            id = R.id.contentPanelWithReactions;
            // Assigning to ConstraintLayout is an unchecked generic cast. A view with this id but
            // another class throws ClassCastException instead of reaching the missing-id message.
            ConstraintLayout contentPanelWithReactions = ViewBindings.findChildViewById(rootView, id);
            if (contentPanelWithReactions == null) {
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

            // Placed after eight successful lookups, so a wrong root type is reported only when
            // those ids exist. A missing one among them is reported first.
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

            id = R.id.voiceMessage;
            VoiceMessageView voiceMessage = ViewBindings.findChildViewById(rootView, id);
            if (voiceMessage == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. rootView is cast again rather than
            // reusing root, which yields the same object.
            return new SbViewMyVoiceMessageComponentBinding((ConstraintLayout) rootView,
                    contentLeftView, contentPanel, contentPanelWithReactions,
                    emojiReactionListBackground, ivStatus, quoteReplyPanel, root,
                    rvEmojiReactionList, threadInfo, tvSentAt, voiceMessage);
        }
        // For instance, a layout missing tvSentAt stops at that lookup, and the message ends with
        // its resource name, id/tvSentAt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SbViewMyVoiceMessageComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater returns the inflated root, not parent, while
        // still using parent for layout params.
        View root = inflater.inflate(R.layout.sb_view_my_voice_message_component, parent, false);
        // Adding the view manually means bind always receives the inflated root, regardless of
        // this flag.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id throws from here, after the optional addView has already happened.
        return bind(root);
    }
}

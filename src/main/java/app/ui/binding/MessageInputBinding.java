/*
 * Binds a message input bar: a custom message list, a text input, a left icon, a reply panel and a
 * send button inside a ConstraintLayout. inflate builds the layout and hands its root to bind,
 * which resolves six child ids in order and fails on the first one missing; getRoot returns the
 * root for the caller to place. All fields are final and set once by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources3.IdResources;
import app.resources3.LayoutResources;

public final class MessageInputBinding implements ViewBinding {
    @NonNull
    public final RecyclerView customMessagePanel;

    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final AppCompatImageView leftInput;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView replyPanel;

    @NonNull
    public final AppCompatImageView sendButton;

    public MessageInputBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView customMessagePanel,
                               @NonNull AppCompatEditText input, @NonNull AppCompatImageView leftInput, @NonNull AppCompatTextView replyPanel,
                               @NonNull AppCompatImageView sendButton) {
        this.rootView = rootView;
        this.customMessagePanel = customMessagePanel;
        this.input = input;
        this.leftInput = leftInput;
        this.replyPanel = replyPanel;
        this.sendButton = sendButton;
    }

    @NonNull
    public static MessageInputBinding bind(@NonNull View rootView) {
        // i tracks the id of the latest lookup so the exception can name whichever view was
        // absent.
        int i = IdResources.customMessagePanel;
        RecyclerView customMessagePanel = ViewBindings.findChildViewById(rootView, i);
        if (customMessagePanel != null) {
            i = IdResources.input;
            AppCompatEditText input = ViewBindings.findChildViewById(rootView, i);
            if (input != null) {
                i = IdResources.leftInput;
                AppCompatImageView leftInput = ViewBindings.findChildViewById(rootView, i);
                if (leftInput != null) {
                    i = IdResources.replyPanel;
                    AppCompatTextView replyPanel = ViewBindings.findChildViewById(rootView, i);
                    if (replyPanel != null) {
                        i = IdResources.sendButton;
                        AppCompatImageView sendButton = ViewBindings.findChildViewById(rootView, i);
                        if (sendButton != null) {
                            i = IdResources.topLine;
                            Guideline topLine = ViewBindings.findChildViewById(rootView, i);
                            if (topLine != null) {
                                // The cast is deferred until all six views are found, so missing
                                // ids are always reported before a wrong root type.
                                ConstraintLayout rootViewCasted = (ConstraintLayout) rootView;
                                return new MessageInputBinding(rootViewCasted, customMessagePanel, input, leftInput, replyPanel, sendButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static MessageInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the inflated root itself (with true,
        // LayoutInflater would return the parent), while still letting parent supply layout
        // params; attaching is then done by hand.
        View root = inflater.inflate(LayoutResources.layout_sendbird_message_input, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }

        // Binding runs after attaching, so a layout missing a required id throws after the view
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the sb_view_other_template_message_component layout to a holder. The holder exposes the
 * feedback view, profile image, template view, a padding view beside the profile, and three text
 * labels. inflate creates the tree and passes it to bind, which checks each required child in a
 * fixed order and builds the holder only when every one is present. A bottom barrier is also
 * required although no field holds it. A missing ID makes bind throw a NullPointerException naming
 * it, and getRoot returns the same ConstraintLayout as root.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.messages.MessageTemplateView;
import com.sendbird.uikit.widgets.FeedbackView;

public final class SbViewOtherTemplateMessageComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final ImageView ivProfileView;

  @NonNull
  public final MessageTemplateView messageTemplateView;

  @NonNull
  public final View profileRightPadding;

  /**
   * Same view as rootView; both come from the one cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSentAt;

  @NonNull
  public final TextView tvSentAtForWideContainer;

  private SbViewOtherTemplateMessageComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeedbackView feedback, @NonNull ImageView ivProfileView,
      @NonNull MessageTemplateView messageTemplateView, @NonNull View profileRightPadding,
      @NonNull ConstraintLayout root, @NonNull TextView tvNickname, @NonNull TextView tvSentAt,
      @NonNull TextView tvSentAtForWideContainer) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.ivProfileView = ivProfileView;
    this.messageTemplateView = messageTemplateView;
    this.profileRightPadding = profileRightPadding;
    this.root = root;
    this.tvNickname = tvNickname;
    this.tvSentAt = tvSentAt;
    this.tvSentAtForWideContainer = tvSentAtForWideContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewOtherTemplateMessageComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout parameters apply. The view joins the
    // parent only through the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.sb_view_other_template_message_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewOtherTemplateMessageComponentBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its ID in id before searching, and a null result breaks out past the
    // return. For example, if brBottom and feedback are found but ivProfileView is not, id is
    // R.id.ivProfileView when the exception is built, and messageTemplateView onward are never
    // searched.
    missingId: {
      id = R.id.brBottom;
      // The barrier is required like the stored views; its absence alone makes bind throw.
      Barrier brBottom = ViewBindings.findChildViewById(rootView, id);
      if (brBottom == null) {
        break missingId;
      }

      id = R.id.feedback;
      FeedbackView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.ivProfileView;
      ImageView ivProfileView = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileView == null) {
        break missingId;
      }

      id = R.id.messageTemplateView;
      MessageTemplateView messageTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (messageTemplateView == null) {
        break missingId;
      }

      id = R.id.profileRightPadding;
      View profileRightPadding = ViewBindings.findChildViewById(rootView, id);
      if (profileRightPadding == null) {
        break missingId;
      }

      // Casting here means a root of another type throws ClassCastException before tvNickname and
      // the later labels are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      TextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      id = R.id.tvSentAtForWideContainer;
      TextView tvSentAtForWideContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAtForWideContainer == null) {
        break missingId;
      }

      return new SbViewOtherTemplateMessageComponentBinding((ConstraintLayout) rootView, feedback,
          ivProfileView, messageTemplateView, profileRightPadding, root, tvNickname, tvSentAt,
          tvSentAtForWideContainer);
    }
    // Only a break reaches this line; getResourceName converts the ID left in id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds sb_view_feedback, a ConstraintLayout holding two FrameLayouts and two AppCompatImageViews,
 * named for good and bad feedback. bind finds the four children by id and fails with the missing
 * id's name if any lookup returns null. inflate produces the root detached, adds it to parent only
 * when attachToParent is true, and then calls bind.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;

public final class SbViewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout badFeedbackLayout;

  @NonNull
  public final FrameLayout goodFeedbackLayout;

  @NonNull
  public final AppCompatImageView ivBadFeedback;

  @NonNull
  public final AppCompatImageView ivGoodFeedback;

  private SbViewFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout badFeedbackLayout, @NonNull FrameLayout goodFeedbackLayout,
      @NonNull AppCompatImageView ivBadFeedback, @NonNull AppCompatImageView ivGoodFeedback) {
    this.rootView = rootView;
    this.badFeedbackLayout = badFeedbackLayout;
    this.goodFeedbackLayout = goodFeedbackLayout;
    this.ivBadFeedback = ivBadFeedback;
    this.ivGoodFeedback = ivGoodFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewFeedbackBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookups run in this order: bad layout, good layout, bad image, good image. The first one
    // that returns null breaks out with id still set to it, so a layout missing only
    // ivGoodFeedback fails after three successful searches and names ivGoodFeedback.
    missingId: {
      id = R.id.badFeedbackLayout;
      FrameLayout badFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (badFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.goodFeedbackLayout;
      FrameLayout goodFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.ivBadFeedback;
      AppCompatImageView ivBadFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivBadFeedback == null) {
        break missingId;
      }

      id = R.id.ivGoodFeedback;
      AppCompatImageView ivGoodFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodFeedback == null) {
        break missingId;
      }

      // This line is reached only when all four views are non-null, which keeps the @NonNull
      // promise on the public fields.
      return new SbViewFeedbackBinding((ConstraintLayout) rootView, badFeedbackLayout,
          goodFeedbackLayout, ivBadFeedback, ivGoodFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SbViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, whether or not it is then added to
    // parent.
    View root = inflater.inflate(R.layout.sb_view_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SbViewFeedbackBinding.bind(root);
  }
}

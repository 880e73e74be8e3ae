/*
 * Holds typed references to the views of an item layout whose root is a ConstraintLayout. The
 * static bind method looks up each required child by id in a fixed order and stops at the first
 * one it cannot find. It then throws a NullPointerException that carries that id's resource name.
 * If every lookup succeeds, it builds the binding from the views it found. Callers must inflate
 * the layout themselves and pass its root to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ActionItemBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView callPartnerBtn;

  @NonNull
  public final View dashedDividerBottom;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final PorterSemiBoldTextView labelTv;

  @NonNull
  public final View solidDividerTop;

  @NonNull
  public final PorterRegularTextView subtitleTv;

  /**
   * Stores the given views exactly as passed, with no lookup or runtime null check. Only bind
   * guarantees that each field was actually found in a view tree.
   */
  public ActionItemBinding3(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView callPartnerBtn, @NonNull View dashedDividerBottom,
      @NonNull AppCompatImageView iconIv, @NonNull PorterSemiBoldTextView labelTv,
      @NonNull View solidDividerTop, @NonNull PorterRegularTextView subtitleTv) {
    this.rootView = rootView;
    this.callPartnerBtn = callPartnerBtn;
    this.dashedDividerBottom = dashedDividerBottom;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
    this.solidDividerTop = solidDividerTop;
    this.subtitleTv = subtitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding3 bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. After a break out of the labelled block,
    // it therefore names the view that was missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.actionContainer;
      // findChildViewById searches only the root's descendants, so an id set on the root itself
      // would never match. The actionContainer view must exist for bind to succeed, but it is only
      // checked and is not passed to the constructor.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.callPartnerBtn;
      PorterRegularTextView callPartnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (callPartnerBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.dashedDividerBottom;
      View dashedDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashedDividerBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labelTv;
      PorterSemiBoldTextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.solidDividerTop;
      View solidDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (solidDividerTop == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new ActionItemBinding3((ConstraintLayout) rootView, callPartnerBtn, dashedDividerBottom,
          iconIv, labelTv, solidDividerTop, subtitleTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message, so a missing iconIv yields a message ending in that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

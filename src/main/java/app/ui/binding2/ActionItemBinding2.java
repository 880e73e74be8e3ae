/*
 * Wraps an already inflated action-item view whose root is a ConstraintLayout, and gives typed
 * access to its two divider views and two text views. The static bind looks up six child ids in a
 * fixed order. Only when every lookup succeeds does it build the binding through the constructor;
 * otherwise it throws naming the first absent id. There is no inflate method here, so callers must
 * pass a view that is already inflated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ActionItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dashedDivider;

  @NonNull
  public final PorterSemiBoldTextView labelText;

  @NonNull
  public final View solidDivider;

  @NonNull
  public final PorterRegularTextView subtitleText;

  public ActionItemBinding2(@NonNull ConstraintLayout rootView, @NonNull View dashedDivider,
      @NonNull PorterSemiBoldTextView labelText, @NonNull View solidDivider,
      @NonNull PorterRegularTextView subtitleText) {
    this.rootView = rootView;
    this.dashedDivider = dashedDivider;
    this.labelText = labelText;
    this.solidDivider = solidDivider;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break always leaves id holding the lookup that
    // just failed.
    missingId: {
      id = AppResources.ViewIds.actionContainer;
      // ViewBindings.findChildViewById returns null when no view under rootView carries the id,
      // and each null check turns that into a break.
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // The field names differ from the ids: dashedDividerBottom is stored as dashedDivider,
      // labelTv as labelText, solidDividerBottom as solidDivider and subtitleTv as subtitleText.
      id = AppResources.ViewIds.dashedDividerBottom;
      View dashedDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dashedDividerBottom == null) {
        break missingId;
      }

      // The icon must exist for bind to succeed, but the binding exposes only the dividers and
      // texts.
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

      id = AppResources.ViewIds.solidDividerBottom;
      View solidDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (solidDividerBottom == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTv;
      PorterRegularTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; a root of any other type throws
      // ClassCastException even when all six children are found.
      return new ActionItemBinding2((ConstraintLayout) rootView, dashedDividerBottom, labelTv,
          solidDividerBottom, subtitleTv);
    }
    // This is reached only through a break. For example, if actionContainer and
    // dashedDividerBottom are found but iconIv is absent, id holds iconIv, the message ends with
    // its full resource name, and labelTv and later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

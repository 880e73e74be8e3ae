/*
 * Binds a row whose root is a ConstraintLayout to its action container, action text, icon image
 * and title text views. The static bind looks up six child ids in a fixed order. It either builds
 * the binding or throws on the first id it cannot find. The constructor only stores the
 * references, and getRoot hands back the same root view that bind received. The downloadIv and
 * iconIvContainer views must be present for bind to succeed, but the binding does not keep them.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ActionItemBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final PorterBoldTextView actionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  public ActionItemBinding5(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionContainer, @NonNull PorterBoldTextView actionText,
      @NonNull AppCompatImageView iconImage, @NonNull PorterSemiBoldTextView titleText) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.actionText = actionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup calls ViewBindings.findChildViewById, which returns null when no view below the
   * root has the id. Lookups run in the order written. If both actionTxt and titleTv are absent,
   * the error names actionTxt because it is checked first.
   */
  @NonNull
  public static ActionItemBinding5 bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = AppResources.ViewIds.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.actionTxt;
      PorterBoldTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.downloadIv;
      AppCompatImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIvContainer;
      CardView iconIvContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconIvContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // fails with ClassCastException, not with the missing-view error.
      return new ActionItemBinding5((ConstraintLayout) rootView, actionContainer, actionText,
          iconImage, titleText);
    }
    // getResourceName turns the failed integer id into its full name, of the form
    // package:type/entry, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a ConstraintLayout and keeps that root and its back image view as
 * final fields. The static bind searches below the given root for the image view and either builds
 * the wrapper or throws, naming the missing id. There is no inflate method here, so the caller
 * must supply a view that is already inflated.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

public final class BackButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public BackButtonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
  }

  @NonNull
  public static BackButtonBinding bind(@NonNull View view) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Code after this block runs only through the break, so a successful lookup always returns
    // from inside the block.
    missingId: {
      id = AppResources.ViewIds.backBtn;
      AppCompatImageView backBtn;
      backBtn = ViewBindings.findChildViewById(view, id);
      if (backBtn == null) {
        break missingId;
      }

      // The cast assumes the passed view is the layout root itself; any other root type fails here
      // with a ClassCastException.
      return new BackButtonBinding((ConstraintLayout) view, backBtn);
    }
    // At this point id still holds the id that failed, and getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

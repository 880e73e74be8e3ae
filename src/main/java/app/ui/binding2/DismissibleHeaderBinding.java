/*
 * Binds a header whose root ConstraintLayout holds a dismiss image and a title text. bind looks up
 * both children by id and builds the binding only when both are found; otherwise it throws with
 * the missing id's resource name. There is no inflate method, so the layout must be inflated
 * elsewhere first.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DismissibleHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView dismissBtn;

  @NonNull
  public final PorterSemiBoldTextView screenTitle;

  public DismissibleHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView dismissBtn, @NonNull PorterSemiBoldTextView screenTitle) {
    this.root = root;
    this.dismissBtn = dismissBtn;
    this.screenTitle = screenTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DismissibleHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.dismissBtn;
      AppCompatImageView dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.screenTitle;
      PorterSemiBoldTextView screenTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even
      // though both children were found.
      return new DismissibleHeaderBinding((ConstraintLayout) rootView, dismissBtn, screenTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an inflated cancel-action view with a ConstraintLayout root and exposes only its cancel
 * button. bind checks two ids in order and builds the binding only if both are present. If either
 * is missing, it throws a NullPointerException that names the first absent id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

public final class CancelActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularButton cancelActionButton;

  public CancelActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularButton cancelActionButton) {
    this.rootView = rootView;
    this.cancelActionButton = cancelActionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so when both ids are absent the message names cancelActionBtn
      // and orderCancelLyt is never searched.
      id = AppResources.ViewIds.cancelActionBtn;
      PorterRegularButton cancelActionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelActionButton == null) {
        break missingId;
      }

      // orderCancelLyt must be present for bind to succeed, although the binding keeps no field
      // for it.
      id = AppResources.ViewIds.orderCancelLyt;
      LinearLayout orderCancelLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelLyt == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new CancelActionBinding((ConstraintLayout) rootView, cancelActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a view with a ConstraintLayout root that holds two labels and a proceed image. bind checks
 * three ids in order and returns a binding that keeps only the two labels. If any id is missing,
 * it throws a NullPointerException naming the first absent one.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class PayOnlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView payOnlineLabel;

  @NonNull
  public final PorterSemiBoldTextView wantToPayOnlineLabel;

  public PayOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView payOnlineLabel,
      @NonNull PorterSemiBoldTextView wantToPayOnlineLabel) {
    this.rootView = rootView;
    this.payOnlineLabel = payOnlineLabel;
    this.wantToPayOnlineLabel = wantToPayOnlineLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.ViewIds.payOnlineLabel;
      PorterSemiBoldTextView payOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineLabel == null) {
        break missingId;
      }

      // The proceed image must exist for bind to succeed, but no field keeps it. It is checked
      // between the two labels, so if only this image is absent, the message names
      // payOnlineProceedImage.
      id = AppResources.ViewIds.payOnlineProceedImage;
      AppCompatImageView payOnlineProceedImage = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineProceedImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.wantToPayOnlineLabel;
      PorterSemiBoldTextView wantToPayOnlineLabel = ViewBindings.findChildViewById(rootView, id);
      if (wantToPayOnlineLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new PayOnlineBinding((ConstraintLayout) rootView, payOnlineLabel, wantToPayOnlineLabel);
    }
    // For example, if both payOnlineLabel and wantToPayOnlineLabel are absent, id holds
    // payOnlineLabel, the first id checked, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

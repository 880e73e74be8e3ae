/*
 * Binds a share row inside a ConstraintLayout. Of its required image and semibold text, only the
 * text is exposed as a field. bind checks both in order and throws with the resource name of the
 * first one that is missing.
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

public final class ShareOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView shareOrderDetails;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public ShareOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull PorterSemiBoldTextView shareOrderDetails) {
    this.rootView = rootView;
    this.shareOrderDetails = shareOrderDetails;
  }

  @NonNull
  public static ShareOrderBinding bind(@NonNull View view) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The share image is checked before the text. It must be present, but it is discarded after
      // the check.
      id = AppResources.ViewIds.shareIv;
      AppCompatImageView shareIv;
      shareIv = ViewBindings.findChildViewById(view, id);
      if (shareIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.shareOrderDetails;
      PorterSemiBoldTextView shareOrderDetails;
      shareOrderDetails = ViewBindings.findChildViewById(view, id);
      if (shareOrderDetails == null) {
        break missingId;
      }

      // Reached only when both children exist. The cast requires the root to be a
      // ConstraintLayout.
      return new ShareOrderBinding((ConstraintLayout) view, shareOrderDetails);
    }
    // Example: if the image is present but shareOrderDetails is absent, id holds that text's id,
    // and its name appears in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

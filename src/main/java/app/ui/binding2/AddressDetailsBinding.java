/*
 * Wraps an already-inflated address-details layout. The static bind looks up each required child
 * by id and throws a NullPointerException naming the first one that is absent. Otherwise it passes
 * the cast root and the four text views to the constructor, whose public final fields are set
 * once. Callers then read child views directly instead of searching for them again.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class AddressDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView apartmentTv;

  @NonNull
  public final PorterRegularTextView landmarkTv;

  @NonNull
  public final PorterRegularTextView messageTv;

  @NonNull
  public final PorterRegularTextView shopTv;

  public AddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView apartmentTv, @NonNull PorterRegularTextView landmarkTv,
      @NonNull PorterRegularTextView messageTv, @NonNull PorterRegularTextView shopTv) {
    this.rootView = rootView;
    this.apartmentTv = apartmentTv;
    this.landmarkTv = landmarkTv;
    this.messageTv = messageTv;
    this.shopTv = shopTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDetailsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.apartmentTv;
      // Lookups run top to bottom and stop at the first null, so only the first missing id in this
      // order is reported.
      PorterRegularTextView apartmentTv = ViewBindings.findChildViewById(rootView, id);
      if (apartmentTv == null) {
        break missingId;
      }

      // The three image views must exist for bind to return, but the constructor takes none of
      // them. Exposing one means adding a field, a constructor parameter and an argument in the
      // call below.
      id = R.id.iv_apartment;
      AppCompatImageView ivApartment = ViewBindings.findChildViewById(rootView, id);
      if (ivApartment == null) {
        break missingId;
      }

      id = R.id.iv_landmark;
      AppCompatImageView ivLandmark = ViewBindings.findChildViewById(rootView, id);
      if (ivLandmark == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      AppCompatImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.landmarkTv;
      PorterRegularTextView landmarkTv = ViewBindings.findChildViewById(rootView, id);
      if (landmarkTv == null) {
        break missingId;
      }

      id = R.id.messageTv;
      PorterRegularTextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.shopTv;
      PorterRegularTextView shopTv = ViewBindings.findChildViewById(rootView, id);
      if (shopTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new AddressDetailsBinding((ConstraintLayout) rootView, apartmentTv, landmarkTv,
          messageTv, shopTv);
    }
    // Here id still holds the lookup that failed. For example, a layout without messageTv gives
    // "Missing required view with ID: <package>:id/messageTv", since getResourceName returns
    // package, type and entry together.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.zenrevan.android.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.booking.locationerror.LocationErrorView;

/**
 * Holds the views of the pickup location error: the reverse geocoding and the turn-on-location
 * sections (layout pickup_location_error). bind fails unless every listed id is present.
 */
public final class PickupLocationErrorBinding implements ViewBinding {
  @NonNull
  public final LocationErrorView rootView;

  @NonNull
  public final ReverseGeoCodingBinding reverseGeoCodingSection;

  @NonNull
  public final TurnOnLocationBinding turnOnLocationSection;

  public PickupLocationErrorBinding(@NonNull LocationErrorView rootView,
      @NonNull ReverseGeoCodingBinding reverseGeoCodingSection,
      @NonNull TurnOnLocationBinding turnOnLocationSection) {
    this.rootView = rootView;
    this.reverseGeoCodingSection = reverseGeoCodingSection;
    this.turnOnLocationSection = turnOnLocationSection;
  }

  @Override
  @NonNull
  public LocationErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupLocationErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupLocationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_location_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupLocationErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reverseGeoCodingSection;
      View reverseGeoCodingSection = ViewBindings.findChildViewById(rootView, id);
      if (reverseGeoCodingSection == null) {
        break missingId;
      }
      ReverseGeoCodingBinding binding_reverseGeoCodingSection = ReverseGeoCodingBinding.bind(reverseGeoCodingSection);

      id = R.id.turnOnLocationSection;
      View turnOnLocationSection = ViewBindings.findChildViewById(rootView, id);
      if (turnOnLocationSection == null) {
        break missingId;
      }
      TurnOnLocationBinding binding_turnOnLocationSection = TurnOnLocationBinding.bind(turnOnLocationSection);

      return new PickupLocationErrorBinding((LocationErrorView) rootView,
          binding_reverseGeoCodingSection, binding_turnOnLocationSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

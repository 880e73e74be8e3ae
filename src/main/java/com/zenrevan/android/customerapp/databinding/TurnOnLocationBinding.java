package com.zenrevan.android.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;

/**
 * Holds the views of the pickup error that asks to turn on location (layout turn_on_location).
 * bind fails unless every listed id is present.
 */
public final class TurnOnLocationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView enterPickupLocationTv;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final View pickupSearch;

  @NonNull
  public final TextView turnOnLocationTv;

  public TurnOnLocationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView enterPickupLocationTv, @NonNull TextView errorMessageTv,
      @NonNull View pickupSearch, @NonNull TextView turnOnLocationTv) {
    this.rootView = rootView;
    this.enterPickupLocationTv = enterPickupLocationTv;
    this.errorMessageTv = errorMessageTv;
    this.pickupSearch = pickupSearch;
    this.turnOnLocationTv = turnOnLocationTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnOnLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnOnLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.turn_on_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnOnLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.enterPickupLocationTv;
      TextView enterPickupLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (enterPickupLocationTv == null) {
        break missingId;
      }

      id = R.id.errorMessageTv;
      TextView errorMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTv == null) {
        break missingId;
      }

      id = R.id.pickupSearch;
      View pickupSearch = ViewBindings.findChildViewById(rootView, id);
      if (pickupSearch == null) {
        break missingId;
      }

      id = R.id.turnOnLocationTv;
      TextView turnOnLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (turnOnLocationTv == null) {
        break missingId;
      }

      return new TurnOnLocationBinding((FrameLayout) rootView, enterPickupLocationTv,
          errorMessageTv, pickupSearch, turnOnLocationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

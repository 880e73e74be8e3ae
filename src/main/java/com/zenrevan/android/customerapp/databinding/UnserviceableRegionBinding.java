package com.zenrevan.android.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.booking.unserviceable.UnserviceableView;

/**
 * Holds the views of the unserviceable region message (layout unserviceable_region). bind fails
 * unless every listed id is present.
 */
public final class UnserviceableRegionBinding implements ViewBinding {
  @NonNull
  public final UnserviceableView rootView;

  @NonNull
  public final TextView pickupErrorDescTv;

  @NonNull
  public final TextView titleTv;

  public UnserviceableRegionBinding(@NonNull UnserviceableView rootView,
      @NonNull TextView pickupErrorDescTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.pickupErrorDescTv = pickupErrorDescTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public UnserviceableView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnserviceableRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnserviceableRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unserviceable_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnserviceableRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickupErrorDescTv;
      TextView pickupErrorDescTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupErrorDescTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new UnserviceableRegionBinding((UnserviceableView) rootView, pickupErrorDescTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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
 * Holds the views of the pickup error shown when the address lookup fails (layout
 * reverse_geo_coding). bind fails unless every listed id is present.
 */
public final class ReverseGeoCodingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView enterPickupLocationTv;

  @NonNull
  public final TextView errorMessageTv;

  @NonNull
  public final TextView retryTv;

  @NonNull
  public final View reverseGeoCodingPickupSearch;

  public ReverseGeoCodingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView enterPickupLocationTv, @NonNull TextView errorMessageTv,
      @NonNull TextView retryTv, @NonNull View reverseGeoCodingPickupSearch) {
    this.rootView = rootView;
    this.enterPickupLocationTv = enterPickupLocationTv;
    this.errorMessageTv = errorMessageTv;
    this.retryTv = retryTv;
    this.reverseGeoCodingPickupSearch = reverseGeoCodingPickupSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReverseGeoCodingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReverseGeoCodingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reverse_geo_coding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReverseGeoCodingBinding bind(@NonNull View rootView) {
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

      id = R.id.retryTv;
      TextView retryTv = ViewBindings.findChildViewById(rootView, id);
      if (retryTv == null) {
        break missingId;
      }

      id = R.id.reverseGeoCodingPickupSearch;
      View reverseGeoCodingPickupSearch = ViewBindings.findChildViewById(rootView, id);
      if (reverseGeoCodingPickupSearch == null) {
        break missingId;
      }

      return new ReverseGeoCodingBinding((FrameLayout) rootView, enterPickupLocationTv,
          errorMessageTv, retryTv, reverseGeoCodingPickupSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

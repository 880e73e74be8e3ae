package com.zenrevan.android.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.booking.paydues.PaymentDuesView;

/**
 * Holds the views of the payment dues screen (layout rib_payment_dues). bind fails unless every
 * listed id is present.
 */
public final class RibPaymentDuesBinding implements ViewBinding {
  @NonNull
  public final PaymentDuesView rootView;

  @NonNull
  public final TextView contactSupportTv;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView payDuesTv;

  public RibPaymentDuesBinding(@NonNull PaymentDuesView rootView,
      @NonNull TextView contactSupportTv, @NonNull ImageView ivCall, @NonNull TextView messageTv,
      @NonNull TextView payDuesTv) {
    this.rootView = rootView;
    this.contactSupportTv = contactSupportTv;
    this.ivCall = ivCall;
    this.messageTv = messageTv;
    this.payDuesTv = payDuesTv;
  }

  @Override
  @NonNull
  public PaymentDuesView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPaymentDuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPaymentDuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_payment_dues, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPaymentDuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contactSupportTv;
      TextView contactSupportTv = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTv == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.payDuesTv;
      TextView payDuesTv = ViewBindings.findChildViewById(rootView, id);
      if (payDuesTv == null) {
        break missingId;
      }

      return new RibPaymentDuesBinding((PaymentDuesView) rootView, contactSupportTv, ivCall,
          messageTv, payDuesTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

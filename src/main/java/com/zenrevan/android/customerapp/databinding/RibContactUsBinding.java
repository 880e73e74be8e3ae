package com.zenrevan.android.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.profileFlow.contactUs.ContactUsView;

/**
 * Holds the views of the contact us screen (layout rib_contact_us). bind fails unless every listed
 * id is present.
 */
public final class RibContactUsBinding implements ViewBinding {
  @NonNull
  public final ContactUsView rootView;

  @NonNull
  public final Button callUsButton;

  @NonNull
  public final TextView contactUsEmailTV;

  @NonNull
  public final TextView contactUsTv;

  @NonNull
  public final TextView forQueriesAndHelpTv;

  public RibContactUsBinding(@NonNull ContactUsView rootView, @NonNull Button callUsButton,
      @NonNull TextView contactUsEmailTV, @NonNull TextView contactUsTv,
      @NonNull TextView forQueriesAndHelpTv) {
    this.rootView = rootView;
    this.callUsButton = callUsButton;
    this.contactUsEmailTV = contactUsEmailTV;
    this.contactUsTv = contactUsTv;
    this.forQueriesAndHelpTv = forQueriesAndHelpTv;
  }

  @Override
  @NonNull
  public ContactUsView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.callUsButton;
      Button callUsButton = ViewBindings.findChildViewById(rootView, id);
      if (callUsButton == null) {
        break missingId;
      }

      id = R.id.contactUsEmailTV;
      TextView contactUsEmailTV = ViewBindings.findChildViewById(rootView, id);
      if (contactUsEmailTV == null) {
        break missingId;
      }

      id = R.id.contactUsTv;
      TextView contactUsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsTv == null) {
        break missingId;
      }

      id = R.id.forQueriesAndHelpTv;
      TextView forQueriesAndHelpTv = ViewBindings.findChildViewById(rootView, id);
      if (forQueriesAndHelpTv == null) {
        break missingId;
      }

      return new RibContactUsBinding((ContactUsView) rootView, callUsButton, contactUsEmailTV,
          contactUsTv, forQueriesAndHelpTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

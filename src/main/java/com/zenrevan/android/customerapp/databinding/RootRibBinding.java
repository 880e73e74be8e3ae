package com.zenrevan.android.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.root.RootView;

/**
 * Holds the views of the root screen: its error view (layout root_rib). bind fails unless every
 * listed id is present.
 */
public final class RootRibBinding implements ViewBinding {
  @NonNull
  public final RootView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RelativeLayout errorView;

  public RootRibBinding(@NonNull RootView rootView, @NonNull ImageView closeIcon,
      @NonNull TextView errorText, @NonNull RelativeLayout errorView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.errorText = errorText;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public RootView getRoot() {
    return rootView;
  }

  @NonNull
  public static RootRibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RootRibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.root_rib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootRibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorView;
      RelativeLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new RootRibBinding((RootView) rootView, closeIcon, errorText, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

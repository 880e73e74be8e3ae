package com.zenrevan.android.customerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding2.MibeRenBinding;
import app.ui.binding2.MibeRenPanelBinding;
import com.zenrevan.android.customerapp.R;
import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsView2;

/**
 * Holds the views of the live trip details bottom sheet: the first and the second details panel
 * (layout mibe_ren_bottom_details). bind fails unless every listed id is present.
 */
public final class MibeRenBottomDetailsBinding implements ViewBinding {
  @NonNull
  public final MibeRenDetailsView2 rootView;

  @NonNull
  public final MibeRenPanelBinding primaryDetailsLyt;

  @NonNull
  public final MibeRenBinding secondaryDetailsLyt;

  public MibeRenBottomDetailsBinding(@NonNull MibeRenDetailsView2 rootView,
      @NonNull MibeRenPanelBinding primaryDetailsLyt, @NonNull MibeRenBinding secondaryDetailsLyt) {
    this.rootView = rootView;
    this.primaryDetailsLyt = primaryDetailsLyt;
    this.secondaryDetailsLyt = secondaryDetailsLyt;
  }

  @Override
  @NonNull
  public MibeRenDetailsView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static MibeRenBottomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MibeRenBottomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mibe_ren_bottom_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MibeRenBottomDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.primaryDetailsLyt;
      View primaryDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (primaryDetailsLyt == null) {
        break missingId;
      }
      MibeRenPanelBinding binding_primaryDetailsLyt = MibeRenPanelBinding.bind(primaryDetailsLyt);

      id = R.id.secondaryDetailsLyt;
      View secondaryDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDetailsLyt == null) {
        break missingId;
      }
      MibeRenBinding binding_secondaryDetailsLyt = MibeRenBinding.bind(secondaryDetailsLyt);

      return new MibeRenBottomDetailsBinding((MibeRenDetailsView2) rootView,
          binding_primaryDetailsLyt, binding_secondaryDetailsLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a service support item whose ConstraintLayout root holds an icon and a service-name text,
 * built either by bind on an existing root or by inflate. bind checks three IDs in order and
 * throws naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class ServiceSupportInfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final PorterSemiBoldTextView serviceNameTv;

  public ServiceSupportInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconIv, @NonNull PorterSemiBoldTextView serviceNameTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.serviceNameTv = serviceNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceSupportInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.callIV;
      // callIV is only checked for presence. The binding keeps no field for it, yet a layout
      // without it makes bind throw.
      AppCompatImageView callIV = ViewBindings.findChildViewById(rootView, id);
      if (callIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIV;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.serviceNameTV;
      PorterSemiBoldTextView serviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after the three lookups succeed.
      return new ServiceSupportInfoItemBinding((ConstraintLayout) rootView, iconIv, serviceNameTv);
    }
    // Converts the failing ID into its package:type/entry name. Resources.NotFoundException
    // results if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ServiceSupportInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout parameters. Adding the view depends on
    // attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(AppResources.LayoutIds.service_support_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the views of an alert layout whose root is a FrameLayout. inflate builds the layout from
 * all_vehicles_restricted_review_alert_lyt and passes its root to bind. bind looks up each
 * required child by id and then either returns a binding holding them or throws. Callers reach the
 * title, description, dismiss image and update-location view through the public final fields, and
 * the root through getRoot.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class AllVehiclesRestrictedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularTextView allVehiclesRestrictedDesc;

  @NonNull
  public final PorterBoldTextView allVehiclesRestrictedTitle;

  @NonNull
  public final AppCompatImageView dismissIv;

  @NonNull
  public final PorterRegularTextView updateLocationBtn;

  /**
   * Stores the views exactly as given and checks none of them, so the constructor relies on bind,
   * or on a direct caller, to supply the right views.
   */
  public AllVehiclesRestrictedBinding(@NonNull FrameLayout rootView,
      @NonNull PorterRegularTextView allVehiclesRestrictedDesc,
      @NonNull PorterBoldTextView allVehiclesRestrictedTitle, @NonNull AppCompatImageView dismissIv,
      @NonNull PorterRegularTextView updateLocationBtn) {
    this.rootView = rootView;
    this.allVehiclesRestrictedDesc = allVehiclesRestrictedDesc;
    this.allVehiclesRestrictedTitle = allVehiclesRestrictedTitle;
    this.dismissIv = dismissIv;
    this.updateLocationBtn = updateLocationBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllVehiclesRestrictedBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after any break, it still holds the id
    // whose lookup returned null, and the message below reports that id.
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block. For example, if the
    // description and title are found but dismissIV is not, id equals R.id.dismissIV when control
    // reaches the throw.
    missingId: {
      id = R.id.allVehiclesRestrictedDesc;
      PorterRegularTextView allVehiclesRestrictedDesc = ViewBindings.findChildViewById(rootView, id);
      if (allVehiclesRestrictedDesc == null) {
        break missingId;
      }

      id = R.id.allVehiclesRestrictedTitle;
      PorterBoldTextView allVehiclesRestrictedTitle = ViewBindings.findChildViewById(rootView, id);
      if (allVehiclesRestrictedTitle == null) {
        break missingId;
      }

      id = R.id.dismissIV;
      AppCompatImageView dismissIv = ViewBindings.findChildViewById(rootView, id);
      if (dismissIv == null) {
        break missingId;
      }

      id = R.id.updateLocationBtn;
      PorterRegularTextView updateLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateLocationBtn == null) {
        break missingId;
      }

      // A warningIV child must also be present for bind to succeed, although no field receives it.
      id = R.id.warningIV;
      AppCompatImageView warningIv = ViewBindings.findChildViewById(rootView, id);
      if (warningIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new AllVehiclesRestrictedBinding((FrameLayout) rootView, allVehiclesRestrictedDesc,
          allVehiclesRestrictedTitle, dismissIv, updateLocationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AllVehiclesRestrictedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters for root. The explicit addView
    // below does the attaching, so the view is added at most once.
    View root = inflater.inflate(R.layout.all_vehicles_restricted_review_alert_lyt, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

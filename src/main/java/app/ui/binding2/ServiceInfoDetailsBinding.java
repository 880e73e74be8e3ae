/*
 * Binds one service-info details item, a LinearLayoutCompat root with the serviceInfoTxt text
 * view. inflate creates the item from item_service_info_details and adds it to parent only when
 * attachToParent is true. It then binds the new root.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class ServiceInfoDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final PorterRegularTextView serviceInfoText;

  public ServiceInfoDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PorterRegularTextView serviceInfoText) {
    this.rootView = rootView;
    this.serviceInfoText = serviceInfoText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInfoDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one id is checked, so a failed bind always reports serviceInfoTxt.
      id = R.id.serviceInfoTxt;
      PorterRegularTextView serviceInfoText = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoText == null) {
        break missingId;
      }

      return new ServiceInfoDetailsBinding((LinearLayoutCompat) rootView, serviceInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ServiceInfoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing false keeps the item root as the returned
    // view that bind needs.
    View root = inflater.inflate(R.layout.item_service_info_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

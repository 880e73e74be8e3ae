/*
 * Binds a layout whose root is a HomeView and which contains two included sub-layouts. Each
 * included sub-layout is wrapped in its own binding by delegating to that binding's bind method.
 * The outer bind finds each include's root view by id and hands it to the nested bind. A
 * HomeBinding is therefore built only after both nested bindings exist.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.home.HomeView;

public final class HomeBinding implements ViewBinding {
  @NonNull
  public final HomeView rootView;

  @NonNull
  public final HomeScreenBinding incHomeV2;

  @NonNull
  public final PickupHomeBinding incHomeV3;

  public HomeBinding(@NonNull HomeView rootView, @NonNull HomeScreenBinding incHomeV2,
      @NonNull PickupHomeBinding incHomeV3) {
    this.rootView = rootView;
    this.incHomeV2 = incHomeV2;
    this.incHomeV3 = incHomeV3;
  }

  @Override
  @NonNull
  public HomeView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = AppResources.ViewIds.incHomeV2;
      View incHomeV2 = ViewBindings.findChildViewById(rootView, id);
      if (incHomeV2 == null) {
        break missingId;
      }
      // This nested bind runs before incHomeV3 is looked up. Any exception it throws passes
      // straight out of this method and skips the missing-id message below.
      HomeScreenBinding binding_incHomeV2 = HomeScreenBinding.bind(incHomeV2);

      id = AppResources.ViewIds.incHomeV3;
      View incHomeV3 = ViewBindings.findChildViewById(rootView, id);
      if (incHomeV3 == null) {
        break missingId;
      }
      PickupHomeBinding binding_incHomeV3 = PickupHomeBinding.bind(incHomeV3);

      return new HomeBinding((HomeView) rootView, binding_incHomeV2, binding_incHomeV3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a SavedPlacesView root that holds an included saved-address block and a Lottie loading
 * animation. bind finds the include, passes it to SavedAddressesBinding2.bind, and then finds the
 * animation. A missing id throws a NullPointerException carrying its resource name.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesView;

public final class SavedPlacesBinding3 implements ViewBinding {
  @NonNull
  public final SavedPlacesView root;

  @NonNull
  public final SavedAddressesBinding2 savedAddress;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  public SavedPlacesBinding3(@NonNull SavedPlacesView root,
      @NonNull SavedAddressesBinding2 savedAddress,
      @NonNull LottieAnimationView loadingAnimation) {
    this.root = root;
    this.savedAddress = savedAddress;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public SavedPlacesView getRoot() {
    return root;
  }

  @NonNull
  public static SavedPlacesBinding3 bind(@NonNull View rootView) {
    // Every child is required; the id of the first missing one is reported below.
    int id;
    missingId: {
      id = AppResources.ViewIds.incSavedAddress;
      View incSavedAddress = ViewBindings.findChildViewById(rootView, id);
      if (incSavedAddress == null) {
        break missingId;
      }
      // The nested bind runs before the animation lookup. Any exception it throws propagates
      // straight out of this method, and the savedPlaceLoadingAnimationView check is never
      // reached.
      SavedAddressesBinding2 binding_savedAddress = SavedAddressesBinding2.bind(incSavedAddress);

      id = AppResources.ViewIds.savedPlaceLoadingAnimationView;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The root is cast to SavedPlacesView, so this binding fits only a layout whose root is that
      // view type. Any other root throws ClassCastException once both children are found.
      return new SavedPlacesBinding3((SavedPlacesView) rootView, binding_savedAddress,
          loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a SearchLocationViewV2 root to two nested bindings. It finds each child container by id,
 * hands it to that child's own bind method and keeps the resulting binding objects rather than the
 * raw views. A missing container stops the process with a NullPointerException naming its id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.searchlocationv2.SearchLocationViewV2;

public final class SearchLocationV2Binding implements ViewBinding {
  @NonNull
  public final SearchLocationViewV2 rootView;

  @NonNull
  public final LocationSearchBinding4 searchLocationV2;

  @NonNull
  public final LocationListBinding searchLocationV3;

  public SearchLocationV2Binding(@NonNull SearchLocationViewV2 rootView,
      @NonNull LocationSearchBinding4 searchLocationV2, @NonNull LocationListBinding searchLocationV3) {
    this.rootView = rootView;
    this.searchLocationV2 = searchLocationV2;
    this.searchLocationV3 = searchLocationV3;
  }

  @Override
  @NonNull
  public SearchLocationViewV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLocationV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.searchLocationV2;
      View searchLocationV2 = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationV2 == null) {
        break missingId;
      }
      // The first child binding is built before the second container is looked up, so anything
      // thrown while binding it comes before the searchLocationV3 check.
      LocationSearchBinding4 binding_searchLocationV2 = LocationSearchBinding4.bind(searchLocationV2);

      id = AppResources.ViewIds.searchLocationV3;
      View searchLocationV3 = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationV3 == null) {
        break missingId;
      }
      LocationListBinding binding_searchLocationV3 = LocationListBinding.bind(searchLocationV3);

      return new SearchLocationV2Binding((SearchLocationViewV2) rootView, binding_searchLocationV2,
          binding_searchLocationV3);
    }
    // Only the two container lookups set id, so this message can name searchLocationV2 or
    // searchLocationV3 but never a view inside the child layouts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vehicle carousel under a VehicleCarouselView root, exposing its header text and its
 * vehicle RecyclerView. bind requires a header LinearLayout, the header text and the list, in that
 * order; the header layout is checked but not kept. The first absent id is reported in a
 * NullPointerException, and the root cast happens only after all three are found.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.vehicles.VehicleCarouselView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class VehicleCarouselBinding implements ViewBinding {
  @NonNull
  public final VehicleCarouselView rootView;

  @NonNull
  public final PorterSemiBoldTextView headerText;

  @NonNull
  public final RecyclerView vehicleList;

  public VehicleCarouselBinding(@NonNull VehicleCarouselView rootView,
      @NonNull PorterSemiBoldTextView headerText, @NonNull RecyclerView vehicleList) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.vehicleList = vehicleList;
  }

  @Override
  @NonNull
  public VehicleCarouselView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleCarouselBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress; if the header layout and text are found but
    // review_vehicleRV is not, that id is what the message names.
    int id;
    missingId: {
      id = AppResources.ViewIds.carousel_header;
      LinearLayout carouselHeader = ViewBindings.findChildViewById(rootView, id);
      if (carouselHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_carousel_headerTxt;
      PorterSemiBoldTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.review_vehicleRV;
      RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      return new VehicleCarouselBinding((VehicleCarouselView) rootView, headerText, vehicleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

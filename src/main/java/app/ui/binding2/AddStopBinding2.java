/*
 * Holds typed references to the add-stop screen's child views so callers do not have to look them
 * up by id again. The static bind method checks each required child under a root that must be an
 * AddStopView. It binds the two included sub-layouts through their own binding classes and then
 * builds the instance, whose getRoot returns that root. Lookups run in a fixed order and stop at
 * the first missing view, which is reported by resource name in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.instrumentation.map.MapOverlayView;
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView;
import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;

public final class AddStopBinding2 implements ViewBinding {
  @NonNull
  public final AddStopView rootView;

  /**
   * Nested binding for the included call-to-action layout, made by AddStopBinding3.bind from the
   * view with the addStopCta id rather than holding that view directly.
   */
  @NonNull
  public final AddStopBinding3 addStopCta;

  @NonNull
  public final MapOverlayView addStopMapOverlay;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView locationIndicesRecyclerView;

  @NonNull
  public final RecyclerView locationsRecyclerView;

  @NonNull
  public final PorterMapView mapView;

  /**
   * Nested binding for the included rental package card, built the same way through
   * RentalPackagesBinding.bind.
   */
  @NonNull
  public final RentalPackagesBinding rentalPackageCard;

  @NonNull
  public final PorterSemiBoldButton selectVehicleCtaBtn;

  @NonNull
  public final CardView selectVehicleCtaCard;

  /**
   * Stores each reference as given, with no lookup or check; bind only calls this after every
   * argument has been found.
   */
  public AddStopBinding2(@NonNull AddStopView rootView, @NonNull AddStopBinding3 addStopCta,
      @NonNull MapOverlayView addStopMapOverlay, @NonNull ImageView backBtn,
      @NonNull RecyclerView locationIndicesRecyclerView, @NonNull RecyclerView locationsRecyclerView,
      @NonNull PorterMapView mapView, @NonNull RentalPackagesBinding rentalPackageCard,
      @NonNull PorterSemiBoldButton selectVehicleCtaBtn, @NonNull CardView selectVehicleCtaCard) {
    this.rootView = rootView;
    this.addStopCta = addStopCta;
    this.addStopMapOverlay = addStopMapOverlay;
    this.backBtn = backBtn;
    this.locationIndicesRecyclerView = locationIndicesRecyclerView;
    this.locationsRecyclerView = locationsRecyclerView;
    this.mapView = mapView;
    this.rentalPackageCard = rentalPackageCard;
    this.selectVehicleCtaBtn = selectVehicleCtaBtn;
    this.selectVehicleCtaCard = selectVehicleCtaCard;
  }

  @Override
  @NonNull
  public AddStopView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStopBinding2 bind(@NonNull View view) {
    // Set before each lookup, so when a lookup fails id still holds that view's id: if the overlay
    // is found but backBtn is not, id is left at backBtn's id and its name ends the message.
    int id;
    // Each failed null check falls out of this labeled block to the throw below; only a full chain
    // of successful lookups returns from inside it.
    missingId: {
      id = AppResources.ViewIds.addStopCta;
      View addStopCta = ViewBindings.findChildViewById(view, id);
      if (addStopCta != null) {
        // The nested binding is built as soon as its root is found, so a view missing inside the
        // included layout fails there, before the later ids here are checked.
        AddStopBinding3 binding3 = AddStopBinding3.bind(addStopCta);
        id = AppResources.ViewIds.addStopMapOverlay;
        MapOverlayView addStopMapOverlay = ViewBindings.findChildViewById(view, id);
        if (addStopMapOverlay != null) {
          id = AppResources.ViewIds.backBtn;
          ImageView backBtn = ViewBindings.findChildViewById(view, id);
          if (backBtn != null) {
            id = AppResources.ViewIds.locationIndicesRecyclerView;
            RecyclerView locationIndicesRecyclerView = ViewBindings.findChildViewById(view, id);
            if (locationIndicesRecyclerView != null) {
              id = AppResources.ViewIds.locationsRecyclerView;
              RecyclerView locationsRecyclerView = ViewBindings.findChildViewById(view, id);
              if (locationsRecyclerView != null) {
                id = AppResources.ViewIds.mapView;
                PorterMapView mapView = ViewBindings.findChildViewById(view, id);
                if (mapView != null) {
                  id = AppResources.ViewIds.rentalPackageCard;
                  View rentalPackageCard = ViewBindings.findChildViewById(view, id);
                  if (rentalPackageCard != null) {
                    RentalPackagesBinding binding = RentalPackagesBinding.bind(rentalPackageCard);
                    id = AppResources.ViewIds.selectVehicleCtaBtn;
                    PorterSemiBoldButton selectVehicleCtaBtn = ViewBindings.findChildViewById(view, id);
                    if (selectVehicleCtaBtn != null) {
                      id = AppResources.ViewIds.selectVehicleCtaCard;
                      CardView selectVehicleCtaCard = ViewBindings.findChildViewById(view, id);
                      if (selectVehicleCtaCard != null) {
                        // The cast needs the view passed to bind to be an AddStopView; any other
                        // type fails here with a ClassCastException, after all lookups have
                        // passed.
                        return new AddStopBinding2((AddStopView) view, binding3, addStopMapOverlay,
                            backBtn, locationIndicesRecyclerView, locationsRecyclerView, mapView,
                            binding, selectVehicleCtaBtn, selectVehicleCtaCard);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the integer id into its package:type/entry form so the message names
    // the missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

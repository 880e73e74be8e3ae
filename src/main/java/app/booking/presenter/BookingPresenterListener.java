/*
 * Callback contract a booking presenter uses to pass user requests and location or place results
 * outward; it holds no state, and each method is a one-way notification that returns nothing.
 */
package app.booking.presenter;

import contactSupport.ContactSupportParams;
import app.customer.Place2;

import org.jetbrains.annotations.Nullable;

public interface BookingPresenterListener {
   public abstract void onPickupRequest();
   /**
    * Only the title may be null; the url is required.
    */
   public abstract void loadSupportPage(@Nullable java.lang.String title,  @org.jetbrains.annotations.NotNull()
  java.lang.String url);
   public abstract void onSavedAddressSelected(@org.jetbrains.annotations.NotNull()
  java.lang.String type);
   /**
    * Three location callbacks take the same location type, so the receiver can tell the
    * initial-location update apart from results that came from the location service or from a
    * granted permission.
    */
   public abstract void onUpdateInitialLocation(@org.jetbrains.annotations.NotNull()
  in.porter.customerapp.shared.model.PorterLocation location);
   public abstract void onLocationServiceSuccess(@org.jetbrains.annotations.NotNull()
  in.porter.customerapp.shared.model.PorterLocation location);
   public abstract void onLocationPermissionSuccess(@org.jetbrains.annotations.NotNull()
  in.porter.customerapp.shared.model.PorterLocation location);
   public abstract void onSavedAddressesPageRequest();
   public abstract void onPayRequest(double amount);
   public abstract void onContactSupportPageRequest(@org.jetbrains.annotations.NotNull()
  ContactSupportParams params);
   public abstract void onPickupPlaceSuccess(@org.jetbrains.annotations.NotNull()
  Place2 place);
}

/*
 * Declares the home screen's callback surface: the screen or its inputs call these methods to
 * report deep links, location results, API errors and user requests, and the implementer decides
 * how to respond. No method returns a value, so results flow back only through the implementer's
 * own state or navigation.
 */
package app.home.analytics;

import in.porter.customerapp.shared.model.PorterLocation;

import app.navigation.ServiceItem;
import app.navigation2.AppDestination;
import app.offers4.OffersCarousel;
import contactSupport.ContactSupportParams;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HomeEvents {
   void handleDeepLink(@NotNull String deepLink);

   void loadSupportPage(@Nullable String source, @NotNull String url);

   void locationPermissionSuccess(@NotNull PorterLocation location);

   void locationServiceSuccess(@NotNull PorterLocation location);

   void maybeAttachIxroVelScreen(@NotNull AppDestination destination);

   /**
    * The retry signal is passed as a Flow<Boolean> rather than a single value, so the implementer
    * must collect it to react to each emission.
    */
   void onApiError(@NotNull PorterLocation location, @NotNull Flow<Boolean> retry);

   void onContactSupportPageRequest(@NotNull ContactSupportParams params);

   void onOfferDetailsPageRequest(@NotNull OffersCarousel.OffersBottomSheetDetails details);

   void onPayRequest(double amount);

   void onPickupRequest();

   void onPorterRewardCoinsRequest(@NotNull String source);

   void onPromoCardRequest();

   void onSavedAddressSelected(@NotNull String addressId);

   void onSavedAddressesPageRequest();

   void onTruckRequest();

   /**
    * Accepts a list typed with `? extends`, so lists of any TruckService subtype can be passed.
    */
   void onRenmeLorRequest(@NotNull List<? extends ServiceItem.TrucksItem.TruckService> services);

   void onTwoWheelerRequest();

   void showSubscriptionDetail();

   void updateInitialLocation(@NotNull PorterLocation location);

   void onCompactRequest();
}

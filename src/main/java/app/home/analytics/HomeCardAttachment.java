package app.home.analytics;

import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions;
import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams;

import app.booking.presenter.BookingPresenterListener;
import app.booking.presenter.HomeErrorContainerParams;
import app.cards.CardTapListener;
import app.cards.VelviFenParams;
import app.belnetra.OblaNoContainerParams;
import app.belnetra.OblaNoListener;
import app.offers.OfferDetailsListener;
import app.offers.OffersParams;
import vehicleservices.ServicesParams;
import ixdavo.ServiceRequestListener;
import subscription.model.BannerInfo;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every method takes a continuation as its last parameter and returns a nullable Object. Attach
 * calls pair with the matching detach by name.
 */
public interface HomeCardAttachment {
   @Nullable
   Object attachCalnoTor(@NotNull CalnoTorActions errorActions, @NotNull CalnoTorParams errorParams, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object attachHomeErrorContainer(@NotNull HomeErrorContainerParams params, @NotNull BookingPresenterListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object attachOblaNoContainer(@NotNull OblaNoContainerParams params, @NotNull OblaNoListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object attachOffersCard(@NotNull OffersParams params, @NotNull OfferDetailsListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object attachIxdaVo(@NotNull ServicesParams params, @NotNull ServiceRequestListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object attachVelviFen(@NotNull VelviFenParams params, @NotNull CardTapListener listener, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   /**
    * Takes only the banner data; unlike the other attach methods, it has no listener.
    */
   @Nullable
   Object attachSubscriptionCard(@NotNull BannerInfo bannerInfo, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object detachCalnoTor(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object detachOblaNoContainer(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object detachOffersCard(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object detachVelviFen(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

   @Nullable
   Object detachSubscriptionCard(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}

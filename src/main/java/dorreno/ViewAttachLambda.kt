/*
 * Implements one Function1 whose behaviour is picked by label, so a single class can serve as many
 * different one-argument lambdas. receiver, item and attachListener are fixed at construction and
 * cast in each branch, usually to the router, the params and the listener. value is the argument
 * given at call time, usually the container ViewGroup. Most branches call a child builder and
 * return the built result or one of its view parts; label 18 delegates to TasksKt.a, and label 24
 * returns a copied state. A receiver or argument of the wrong type surfaces as ClassCastException.
 */
package dorreno

import addmoney.AddMoneyParams
import addmoney.FlowType
import addmoney.ProceedListener
import android.view.ViewGroup
import app.assignment.AssignmentTimeListener
import app.assignment.ZenriNixTimeParams
import app.bookingdetails.BookingDetailsParams
import app.bookingdetails.Completion
import app.cancelorder.CancelOrderCallback
import app.cancelorder.CancelOrderParams
import app.bill.items.CheckoutRouter
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import contacts.ContactPickerListener
import contacts.ContactsParams
import app.prirovio.TalbeRenWebViewRouter as ContactsHostRouter
import app.coupons.CouponsListener
import app.coupons.CouponsParams
import app.delivery2.BelvoTecListener
import app.delivery2.BelvoTecParams
import app.deliverytime3.BookClickListener
import app.deliverytime3.DeliveryTimeParams
import app.lansalio.LansaLioListener
import app.lansalio.LansaLioParams
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import app.goods2.GoodsParams
import app.goods2.GoodsPickerListener
import app.subscription.helpinfo.HelpInfoListener
import app.subscription.helpinfo.SubscriptionHelpInfoParams
import home.HomeRouter
import app.homeerror.HomeErrorContainerRouter
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt
import app.calvalio.di.PelviRelParams
import app.calvalio.di.UpsellCallbacks
import languageselection.BrivoZoState
import languageselection.CountryInfo
import languageselection.LanguageInfo
import app.location.contract.LocationScreenEvents
import app.gold.ui.NotSubscribedRouter
import app.offers.OfferDetailsListener
import app.offers.OffersParams
import app.payment.paytm.PaymentModeParams
import app.payment.paytm.PaymentModePickerListener
import mitebex.MiteBexRouter
import paytm.profile.MiteBexParams
import app.cards.CardTapListener
import app.cards.VelviFenParams
import orderdetails.ptl.factory.IxreLixRouter
import alert.LordeRexParams
import alert.listener.RetryAlertListener
import app.savedplaces.SavedAddressesListener
import searchlocation.SearchLocationRouter
import app.pelvenex.BackDismissListener
import app.pelvenex.TelvelioWebViewParams
import app.sheet.RalvoFenAlertParams
import app.consent3.ConsentActions
import app.consent3.SpecialHandlingPopupParams
import app.subscribed.SubscribedParams
import app.subscription4.SubscriptionRouter
import app.subscribed.CancellationListener
import app.dialogs.TripDetailRouter as SuccessAlertRouter
import successalert.SuccessAlertListener
import successalert.SuccessAlertParams
import app.vas.GaldeToParams
import app.vas.VasAdditionListener

// Shared callback for several routers; label selects which router, builder and arguments are used.
class ViewAttachLambda(val receiver: Any?, val label: Int, val item: Any?, val attachListener: Any?): Function1<Any?, Any?> {
  /**
   * Dispatch depends only on the integer label. For example, label 7 with a CheckoutRouter
   * receiver returns the modalStack from paymentModeBuilder; any label outside 0 to 28, negative
   * ones included, reaches the else branch.
   */
  override operator fun invoke(value: Any?): Any? {
     return when(label){
     0 -> {
        // The bare cast only checks that the argument is a ViewGroup; the build uses the router's
        // own view, as it also does for labels 1, 2, 4, 23, 25 and 26.
        value as ViewGroup
        val router = receiver as DorreNoRouter
        // item is cast to MiteBexParams and attachListener to FlowType and passed in that order,
        // so a label-0 instance must be constructed with exactly those two types.
        router.miteBexBuilder.build(router.view, item as MiteBexParams, attachListener as FlowType).screen
     }
     1 -> {
        value as ViewGroup
        val router = receiver as SearchLocationRouter
        // Branches return different properties (screen, modal, modalStack, screenStack or the
        // whole build result), so the type the caller gets back depends on the label.
        router.ralvoFenAlertBuilder.build(router.view as ViewGroup, item as RalvoFenAlertParams, attachListener as LocationScreenEvents).modal
     }
     2 -> {
        value as ViewGroup
        val router = receiver as SearchLocationRouter
        router.savedPlacesBuilder.build(router.view as ViewGroup, item as SavedPlacesParams, attachListener as SavedAddressesListener).modalStack
     }
     // Unlike label 1, this alert is built into the passed container, not the router's view.
     3 -> (receiver as SearchLocationRouter).lordeRexBuilder.build(value as ViewGroup, item as LordeRexParams, attachListener as RetryAlertListener).modal
     4 -> {
        value as ViewGroup
        val router = receiver as SearchLocationRouter
        router.addOrEditFavouriteBuilder.build(router.view as ViewGroup, item as AddOrEditFavouriteParams, attachListener as AddOrEditFavouriteListener).modalStack
     }
     // Labels 5 to 17 all take a CheckoutRouter receiver and build into the passed container; they
     // differ only in the builder, the argument types and the returned property.
     5 -> (receiver as CheckoutRouter).subscriptionHelpInfoBuilder.build(value as ViewGroup, item as SubscriptionHelpInfoParams, attachListener as HelpInfoListener).screenStack
     6 -> (receiver as CheckoutRouter).lansaLioBuilder.build(value as ViewGroup, item as LansaLioParams, attachListener as LansaLioListener).screen
     7 -> (receiver as CheckoutRouter).paymentModeBuilder.build(value as ViewGroup, item as PaymentModeParams, attachListener as PaymentModePickerListener).modalStack
     8 -> (receiver as CheckoutRouter).bookingDetailsBuilder.build(value as ViewGroup, item as BookingDetailsParams, attachListener as Completion).screenStack
     9 -> (receiver as CheckoutRouter).specialHandlingBottomSheetBuilder.build(value as ViewGroup, item as SpecialHandlingPopupParams, attachListener as ConsentActions).modal
     10 -> (receiver as CheckoutRouter).couponsBuilder.build(value as ViewGroup, item as CouponsParams, attachListener as CouponsListener).screenStack
     11 -> (receiver as CheckoutRouter).lordeRexBuilder.build(value as ViewGroup, item as LordeRexParams, attachListener as RetryAlertListener).modal
     12 -> (receiver as CheckoutRouter).deliveryTimeBuilder.build(value as ViewGroup, item as DeliveryTimeParams, attachListener as BookClickListener).screen
     13 -> (receiver as CheckoutRouter).belvoTecV2Builder.build(value as ViewGroup, item as BelvoTecParams, attachListener as BelvoTecListener).modal
     14 -> (receiver as CheckoutRouter).pelviRelBuilder.build(value as ViewGroup, item as PelviRelParams, attachListener as UpsellCallbacks).modal
     15 -> (receiver as CheckoutRouter).zenriNixTimeBuilder.build(value as ViewGroup, item as ZenriNixTimeParams, attachListener as AssignmentTimeListener).screen
     16 -> (receiver as CheckoutRouter).goodsBuilder.build(value as ViewGroup, item as GoodsParams, attachListener as GoodsPickerListener).screen
     17 -> (receiver as CheckoutRouter).galdeToBuilder.build(value as ViewGroup, item as GaldeToParams, attachListener as VasAdditionListener).modal
     // This branch builds no view: value is a nullable Throwable, passed with the three
     // constructor fields to TasksKt.a, and whatever that returns is the result.
     18 -> TasksKt.a(receiver as CancellationTokenSource, item as Deferred<*>, attachListener as TaskCompletionSource<*>, value as Throwable?)
     19 -> {
        val group = value as ViewGroup
        val router = receiver as HomeRouter
        // also returns the built value unchanged while storing it in velviFenRouter, so the router
        // keeps a reference to the child; labels 20, 22 and 27 and the else branch do the same
        // with their own fields.
        router.velviFenBuilder.build(group, item as VelviFenParams, attachListener as CardTapListener).also { router.velviFenRouter = it }
     }
     20 -> {
        val group = value as ViewGroup
        val router = receiver as HomeRouter
        router.offersBuilder.build(group, item as OffersParams, attachListener as OfferDetailsListener).also { router.offersRouter = it }
     }
     // Returns the builder's result itself, with no property taken and nothing stored.
     21 -> (receiver as MiteBexRouter).addMoneyBuilder.build(value as ViewGroup, item as AddMoneyParams, attachListener as ProceedListener)
     22 -> {
        val group = value as ViewGroup
        val router = receiver as SubscriptionRouter
        router.subscribedBuilder.build(group, item as SubscribedParams, attachListener as CancellationListener).also { router.subscribedRouter = it }
     }
     23 -> {
        value as ViewGroup
        val router = receiver as ContactsHostRouter
        // Stores the screen, not the built router, in contactsScreen before returning it.
        router.contactsBuilder.build(router.view as ViewGroup, item as ContactsParams, attachListener as ContactPickerListener).screen.also { router.contactsScreen = it }
     }
     24 -> {
        // Here value is the current BrivoZoState, and the result is a copy with receiver as
        // languages, item as selectedLanguage and attachListener as selectedCountry; the cast to
        // List<Nothing> is unchecked, so at runtime it only verifies that receiver is a List.
        val currState = value as BrivoZoState
        currState.copy(languages = receiver as List<Nothing>, selectedLanguage = item as LanguageInfo, selectedCountry = attachListener as CountryInfo)
     }
     25 -> {
        value as ViewGroup
        val router = receiver as IxreLixRouter
        router.cancelOrderBuilder.build(router.view as ViewGroup, item as CancelOrderParams, attachListener as CancelOrderCallback).modal
     }
     26 -> {
        value as ViewGroup
        val router = receiver as IxreLixRouter
        router.telveLioWebViewBuilder.build(router.view as ViewGroup, item as TelvelioWebViewParams, attachListener as BackDismissListener).screen
     }
     27 -> {
        val group = value as ViewGroup
        val router = receiver as HomeErrorContainerRouter
        router.calnoTorBuilder.build(group, item as CalnoTorParams, attachListener as CalnoTorActions).also { router.calnoTorRouter = it }
     }
     // Like label 21, this returns the builder's result directly instead of a property of it.
     28 -> (receiver as NotSubscribedRouter).subscriptionHelpInfoBuilder.build(value as ViewGroup, item as SubscriptionHelpInfoParams, attachListener as HelpInfoListener)
     else -> {
        // Every label not matched above lands here; if the receiver is not a SuccessAlertRouter,
        // the cast throws ClassCastException.
        val group = value as ViewGroup
        val router = receiver as SuccessAlertRouter
        router.successAlertBuilder.build(group, item as SuccessAlertParams, attachListener as SuccessAlertListener).also { router.successAlertRouter = it }
     }
     }
  }

}

/*
 * Bundles many small deferred actions into one function type: each instance carries a receiver,
 * two captured values and an integer variant, and invoke picks one body by the variant and feeds
 * it the single call argument. Most variants build a child screen through a builder held by a
 * router, using either the call argument or the router's own view as the parent ViewGroup, and
 * return one part of the build result (screen, stack, modal, modal stack or screen stack). The
 * other variants copy a search state, turn an optional place into an Observable, record search or
 * booking analytics, or evaluate an expression. Because every captured value is stored as Any?, a
 * variant paired with values of the wrong types fails only when invoke reaches its first cast.
 */
package zaldero

import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.PrideFenListener
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import addressedit.AddressEditViewModel
import app.addressselection.ZaldeRoParams
import app.addressselection.DeepLinkListener
import app.addstop.AddStopListener
import app.addstop.AddStopParams
import android.view.ViewGroup
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowRouter
import com.garvatro.address.model.CountryPickerType
import com.garvatro.components.interfaces.model.contact.Country
import com.google.android.libraries.places.api.model.RectangularBounds
import com.zenrevan.android.customerapp.loggedin.BottomNavLayout
import com.zenrevan.android.customerapp.loggedin.review.BookingAttemptor
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary
import com.zenrevan.android.customerapp.loggedin.review.ReviewFlowRouter
import com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationInteractor2
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationRouter
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationState
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesRouter
import app.di.factories3.ConfigRouter
import ai.DispatchingConsumer
import contacts.ContactPickerListener
import contacts.ContactsParams
import animation.expression.ExpressionContext
import expressionnodes.CallableExpressionNode
import expression2.FunctionCall
import app.ui.gradient.ExpressionSource
import lottie.util.AnimationState
import app.teltetia.TelteTiaCallbacks
import app.teltetia.DrareDexBottomParams
import addfavourite.AddOrEditFavouriteRouter
import app.favourite.addedit.AddOrEditFavouriteListener
import app.favourite.addedit.AddOrEditFavouriteParams
import review.detail.SecondaryScreenBuilderLambda
import georegion2.GeoRegion
import io.reactivex.Maybe
import io.reactivex.Observable
import app.location.details.LocationDetailsListener
import app.location.details.LocationDetailsParams
import app.location.contract.LocationScreenEvents
import app.loggedout.LoggedOutParams
import app.loggedout.LoginListener
import app.logger2.logger
import analytics.adjust.LogMessage
import velletra.VelleTraListener
import velletra.VelleTraParams
import optional.Absent as Empty
import optional.OptionalValue
import optional.Present
import app.orderconfirmed.ui.OrderConfirmedParams
import paymentflow.PaymentFlowRouter
import app.velletra.VelleTraRouter
import app.payment4.PaymentListener
import app.payment4.PaymentMethodParams
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import paytmlowbalance.PaytmLowBalanceAddMoneyListener
import app.valreza.ValreZaParams
import app.customer.Place2
import address.mapping.toPlatform
import pridefen.PrideFenParams
import app.state2.ViewResult
import app.retry.RetryListener
import app.retry.RetryParams
import alert.LordeRexParams
import alert.listener.RetryAlertListener as LordeRexListener
import retryflow.RetryRouter
import app.rx.callable.mapToOption
import app.savedplaces.SavedAddressesListener
import app.searchlocation2.FindByUuidCallable
import app.searchlocation2.ResultMapper
import searchresults.SearchResultAction
import app.searchlocation2.SearchValidationData
import app.sheet.RalvoFenAlertParams
import app.serialization2.StatePickerViewModel
import app.order.vas.isCodRequested
import app.order.vas.isDeliveryNoteEnabled
import app.payment2.PaymentOptionsParams
import app.payment2.WalletActionListener

/**
 * Function object shared by several routers and interactors; [variant] selects which body runs
 * with the captured [receiver], [first] and [second] values.
 */
class ScreenBuilderLambda(
    val receiver: Any?,
    val variant: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {
    /**
     * Each branch relies on p1, receiver, first and second being exactly the types it casts to,
     * and nothing checks this when the instance is created. Any variant not listed below,
     * including negative numbers, falls into the else branch rather than returning null.
     */
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                // ZaldeRoRouter.attachLocationDetails builds this same screen with its own inline
                // lambda; this variant does the same build from the captured params and listener,
                // with p1 as the parent container.
                val buildResult = (receiver as ZaldeRoRouter).locationDetailsBuilder.build(
                    p1 as ViewGroup,
                    first as LocationDetailsParams,
                    second as LocationDetailsListener,
                )
                return buildResult.screenStack
            }
            1 -> {
                // Unlike the other builder variants, this one hands back the whole build result
                // instead of one of its parts.
                val buildResult = (receiver as RetryRouter).retryBuilder.build(
                    p1 as ViewGroup,
                    first as RetryParams,
                    second as RetryListener,
                )
                return buildResult
            }
            2 -> {
                // Variants 2, 3 and 4 ignore p1 and parent the new screen on the router's own
                // view, cast to ViewGroup; p1 only triggers the build.
                val router = receiver as SearchLocationRouter
                val buildResult = router.savedPlacesBuilder.build(
                    router.view as ViewGroup,
                    first as SavedPlacesParams,
                    second as SavedAddressesListener,
                )
                return buildResult.modalStack
            }
            3 -> {
                val router = receiver as SearchLocationRouter
                // Variant 3 does the same add-or-edit favourite build that the else branch does on
                // a SavedPlacesRouter.
                val buildResult = router.addOrEditFavouriteBuilder.build(
                    router.view as ViewGroup,
                    first as AddOrEditFavouriteParams,
                    second as AddOrEditFavouriteListener,
                )
                return buildResult.modalStack
            }
            4 -> {
                val router = receiver as SearchLocationRouter
                // Variant 24 performs this same alert build on BookingFlowRouter, but with p1 as
                // the parent.
                val buildResult = router.serviceUnavailableAlertBuilder.build(
                    router.view as ViewGroup,
                    first as RalvoFenAlertParams,
                    second as LocationScreenEvents,
                )
                return buildResult.modal
            }
            5 -> {
                // Unlike variants 2 to 4 on the same router, this alert is parented on p1 rather
                // than router.view; variant 25 is the BookingFlowRouter counterpart.
                val buildResult = (receiver as SearchLocationRouter).lordeRexBuilder.build(
                    p1 as ViewGroup,
                    first as LordeRexParams,
                    second as LordeRexListener,
                )
                return buildResult.modal
            }
            6 -> {
                // Works as a state reducer: the returned state differs from p1 only in
                // finalGeoRegionData. There, the first two positional fields are replaced by the
                // captured bounds and validation data and geoRegion is taken from second; copy
                // carries every other field over unchanged.
                val state = p1 as SearchLocationState
                return state.copy(
                    finalGeoRegionData = state.finalGeoRegionData.copy(
                        receiver as RectangularBounds,
                        first as SearchValidationData,
                        geoRegion = second as GeoRegion,
                    ),
                )
            }
            7 -> {
                // Maps an optional selected place to an Observable of view results: a present
                // option is converted and emitted once, while an absent option starts a search
                // among the state's previous places for the captured uuid.
                val result = when (val option = p1 as OptionalValue<*>) {
                    Empty -> {
                        // No place picked yet: look it up among the previous places by its uuid
                        val state = first as SearchLocationState
                        val queryInfo = state.queryInfo
                        val interactor = receiver as SearchLocationInteractor2
                        val previousPlaces = state.previousPlaces
                        val uuid = second as String
                        // Nothing runs until the returned Observable is subscribed, because
                        // Maybe.fromCallable defers the search; the doOnSuccess consumer fires
                        // only when a matching place is found.
                        val lookup = Maybe.fromCallable(FindByUuidCallable(previousPlaces, uuid, 2))
                        val onFound = SearchResultAction(interactor, 5)
                        val found = lookup.doOnSuccess(DispatchingConsumer(onFound, 10))
                        val optionSingle = found.mapToOption()
                        // Whether or not a place was found, the option is flat-mapped to an
                        // Observable through ResultMapper, which wraps a
                        // SecondaryScreenBuilderLambda capturing the interactor, state, uuid and
                        // query info.
                        val mapper = SecondaryScreenBuilderLambda(interactor, state, uuid, queryInfo, 7)
                        optionSingle.flatMapObservable(ResultMapper(mapper, 17))
                    }
                    is Present -> {
                        // The cast accepts only Place2.PorterPlace inside a present option; any
                        // other Place2 subtype throws here instead of reaching toPlatform.
                        val platformPlace = (option.t as Place2.PorterPlace).toPlatform()
                        Observable.just(ViewResult.Value(platformPlace))
                    }
                }
                return result
            }
            8 -> {
                // Side effect only: logs the chosen search result together with the captured
                // previous places and query info, then returns Unit to fit the function type.
                val place = p1 as SearchLocationState.GooglePlace
                @Suppress("UNCHECKED_CAST")
                (receiver as SearchLocationInteractor2).searchAnalytics.logSearchedPlaceSelect(
                    place,
                    first as List<Place2.PreviousPlace>,
                    second as SearchLocationState.QueryInfo,
                )
                return Unit
            }
            9 -> {
                // Builds the VelleTra flow inside p1 and returns its stack.
                val buildResult = (receiver as PaymentFlowRouter).velleTraBuilder.build(
                    p1 as ViewGroup,
                    first as VelleTraParams,
                    second as VelleTraListener,
                )
                return buildResult.stack
            }
            10 -> {
                // Right after building, the view's layout params are replaced with ones from
                // BottomNavLayout computed from the view's own context. The returned screen is
                // therefore laid out with those params rather than with whatever build assigned.
                val buildResult = (receiver as PaymentFlowRouter).paymentOptionsBuilder.build(
                    p1 as ViewGroup,
                    first as PaymentOptionsParams,
                    second as WalletActionListener,
                )
                buildResult.view.layoutParams =
                    BottomNavLayout.getUpdatedLayoutParams(buildResult.view.context)
                return buildResult.screen
            }
            11 -> {
                // Returns only the modal part of the RalleTor add-money build.
                val buildResult = (receiver as PaymentFlowRouter).ralleTorBuilder.build(
                    p1 as ViewGroup,
                    first as RalleTorParams,
                    second as AddMoneyListener,
                )
                return buildResult.modal
            }
            12 -> {
                // Like variants 2 to 4, this one ignores p1 and parents the screen on a router
                // field, here router.container.
                val router = receiver as PaymentFlowRouter
                val buildResult = router.prideFenBuilder.build(
                    router.container,
                    first as PrideFenParams,
                    second as PrideFenListener,
                )
                return buildResult.screen
            }
            13 -> {
                // Records a successful booking: p1 is the create-trip response, first is the
                // booking summary, and second is a nullable Int that is forwarded unchanged to
                // trackBookingSuccess.
                val crnNumber = (p1 as CreateTripResponse).order.crnNumber
                val attemptor = receiver as BookingAttemptor
                val summary = first as BookingSummary
                // Both value-added-service flags are false unless the summary is a
                // WithValueAddedServices. For example, a plain summary yields false for the
                // delivery note and false for COD, while a WithValueAddedServices summary yields
                // whatever the two checks return for its selected services as a list.
                val deliveryNoteEnabled = if (summary is BookingSummary.WithValueAddedServices) {
                    isDeliveryNoteEnabled(summary.selectedValueAddedServices.toList())
                } else {
                    false
                }
                // Same fallback as the line above, written with a safe cast and elvis: a summary
                // of another type makes the chain null, so the flag becomes false.
                val codRequested = (summary as? BookingSummary.WithValueAddedServices)
                    ?.selectedValueAddedServices
                    ?.toList()
                    ?.let { isCodRequested(it) }
                    ?: false
                val vehicleId = summary.vehicle.id
                val vehicleName = summary.vehicle.displayName
                // Four recordings follow in a fixed order, all keyed by the same crnNumber:
                // trackBookingSuccess, trackBookingSuccessV2, an info log under the
                // OrderBookingUseCases tag, and finally trackTripPlaced.
                attemptor.bookingAnalytics.trackBookingSuccess(
                    crnNumber,
                    vehicleId,
                    second as Int?,
                    deliveryNoteEnabled,
                    codRequested,
                )
                val analytics = attemptor.bookingAnalytics
                analytics.trackBookingSuccessV2(crnNumber, vehicleId, vehicleName)
                logger(attemptor).info(message = LogMessage(crnNumber, 22), tag = "OrderBookingUseCases")
                // A customer whose last known value has no uuid is passed to trackTripPlaced as an
                // empty string, so that call never receives null.
                val uuid = attemptor.customerRepo.lastValue.uuid
                analytics.trackTripPlaced(uuid ?: "", crnNumber, summary)
                return Unit
            }
            14 -> {
                // Variants 14 and 15 build review-flow children inside p1; the add-stop build
                // returns its screen stack and the order-confirmed build returns its screen.
                val buildResult = (receiver as ReviewFlowRouter).addStopBuilder.build(
                    p1 as ViewGroup,
                    first as AddStopParams,
                    second as AddStopListener,
                )
                return buildResult.screenStack
            }
            15 -> {
                val buildResult = (receiver as ReviewFlowRouter).orderConfirmedBuilder.build(
                    p1 as ViewGroup,
                    first as OrderConfirmedParams,
                    second as OrderConfirmedInteractor.Listener,
                )
                return buildResult.screen
            }
            16 -> {
                // Builds the contact picker for the add-or-edit favourite flow inside p1 and
                // returns its screen.
                val buildResult = (receiver as AddOrEditFavouriteRouter).contactsBuilder.build(
                    p1 as ViewGroup,
                    first as ContactsParams,
                    second as ContactPickerListener,
                )
                return buildResult.screen
            }
            17 -> {
                // Builds the logged-out flow inside p1 and returns its stack.
                val buildResult = (receiver as ConfigRouter).loggedOutBuilder.build(
                    p1 as ViewGroup,
                    first as LoggedOutParams,
                    second as LoginListener,
                )
                return buildResult.stack
            }
            18 -> {
                // Hands the captured state picker view model and picker type, the captured
                // address-edit view model and the picked country to a_2.a, and returns its result
                // unchanged.
                val addressEditViewModel = second as AddressEditViewModel
                val country = p1 as Country
                return com.garvatro.address.ui.navigation.a_2.a(
                    receiver as StatePickerViewModel,
                    first as CountryPickerType,
                    addressEditViewModel,
                    country,
                )
            }
            19 -> {
                // Variants 19 and 20 pass arguments in the same order: source, context, then
                // animation state, where source and state may be null. 19 calls the node's eval,
                // while 20 invokes the function held by a FunctionCall.
                return (receiver as CallableExpressionNode).eval(
                    first as ExpressionSource?,
                    p1 as ExpressionContext,
                    second as AnimationState?,
                )
            }
            20 -> {
                return (receiver as FunctionCall).function.invoke(
                    first as ExpressionSource?,
                    p1 as ExpressionContext,
                    second as AnimationState?,
                )
            }
            21 -> {
                // Same location-details build as variant 0, but reached through a
                // BookingFlowRouter.
                val buildResult = (receiver as BookingFlowRouter).locationDetailsBuilder.build(
                    p1 as ViewGroup,
                    first as LocationDetailsParams,
                    second as LocationDetailsListener,
                )
                return buildResult.screenStack
            }
            22 -> {
                // Variants 22 to 25 build BookingFlowRouter children inside p1 and return its
                // screen stack, stack or modal.
                val buildResult = (receiver as BookingFlowRouter).drareDexBuilder.build(
                    p1 as ViewGroup,
                    first as DrareDexBottomParams,
                    second as TelteTiaCallbacks,
                )
                return buildResult.screenStack
            }
            23 -> {
                val buildResult = (receiver as BookingFlowRouter).zaldeRoBuilder.build(
                    p1 as ViewGroup,
                    first as ZaldeRoParams,
                    second as DeepLinkListener,
                )
                return buildResult.stack
            }
            24 -> {
                val buildResult = (receiver as BookingFlowRouter).serviceUnavailableAlertBuilder.build(
                    p1 as ViewGroup,
                    first as RalvoFenAlertParams,
                    second as LocationScreenEvents,
                )
                return buildResult.modal
            }
            25 -> {
                val buildResult = (receiver as BookingFlowRouter).lordeRexBuilder.build(
                    p1 as ViewGroup,
                    first as LordeRexParams,
                    second as LordeRexListener,
                )
                return buildResult.modal
            }
            26 -> {
                // Ignores p1 and parents the payment method screen on the VelleTra router's own
                // view, cast to ViewGroup.
                val router = receiver as VelleTraRouter
                val buildResult = router.paymentMethodBuilder.build(
                    router.view as ViewGroup,
                    first as PaymentMethodParams,
                    second as PaymentListener,
                )
                return buildResult.screen
            }
            27 -> {
                // Variants 27 and 28 build VelleTraRouter children inside p1, returning the
                // ValreZa modal and the DorreNo stack.
                val buildResult = (receiver as VelleTraRouter).valreZaBuilder.build(
                    p1 as ViewGroup,
                    first as ValreZaParams,
                    second as PaytmLowBalanceAddMoneyListener,
                )
                return buildResult.modal
            }
            28 -> {
                val buildResult = (receiver as VelleTraRouter).dorreNoBuilder.build(
                    p1 as ViewGroup,
                    first as DorreNoParams,
                    second as DorreNoListener,
                )
                return buildResult.stack
            }
            else -> {
                // Catch-all branch for every variant above 28 or below 0. It builds the
                // add-or-edit favourite modal on the SavedPlacesRouter's own view, matching the
                // build that variant 3 does on a SearchLocationRouter.
                val router = receiver as SavedPlacesRouter
                val buildResult = router.addOrEditFavouriteBuilder.build(
                    router.view as ViewGroup,
                    first as AddOrEditFavouriteParams,
                    second as AddOrEditFavouriteListener,
                )
                return buildResult.modalStack
            }
        }
    }
}

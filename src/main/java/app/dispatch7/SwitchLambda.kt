/*
 * Bundles many small callbacks into one Function1. The kind value fixed at construction picks a
 * branch of invoke, and that branch casts first, second and input to the types it expects. The
 * branches do four kinds of work: build child screens from routers into a given ViewGroup, fill
 * Ktor request builders, derive new state objects with copy, and write data into stores. The
 * instance keeps no state between calls apart from its three constructor fields, so each call
 * depends only on those fields and the input. If the kind, the stored values and the input do not
 * match, the first failing cast throws ClassCastException, and any kind outside 0 to 28 goes to
 * the else branch.
 */
package app.dispatch7

import app.cash.sqldelight.TransactionWithoutReturn as Transaction
import android.app.Activity
import android.view.ViewGroup
import android.widget.TableLayout
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.amount.TelreTroDependency
import network.requests.UrlPathBuilder
import app.bill.items.BillItemsAdapter
import app.bill.items.CheckoutRouter
import app.booking.strings.BillItemVM
import app.fenrazo.FenraZoRepoImpl
import ixvotra.FenraZo
import app.alrorel.EnterCodAmountDependency
import app.pelnoria.NoteActionListener
import app.customer.Place2
import app.dialogs.TripDetailRouter
import app.editprofile.BusinessProfileViewModel
import app.editprofile.EditProfileState
import app.feedback5.MelroLixDependency
import app.json.JsonHolder
import app.maintenance.WelroVanParams
import app.network3.httpSerialize
import app.order5.OrderHistoryPage
import app.porter.serialization.CountryPickerViewModel
import app.promotion.PromotionData
import app.review.di2.DelegatingFunction
import app.root2.RootRouter
import app.subscription4.SubscriptionRouter
import app.trips2.OrderHistoryRepoImpl
import app.ui.connect.ConnectScreenListener
import bottomsheet.di.LansaLioRouter
import fenrazo.HttpFenraZoService
import campaign2.CampaignRepository
import com.garvatro.address.model.CountryPickerType
import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.contact.ContactData
import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowRouter
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.loggedin.searchlocation.SearchLocationType
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesRouter
import com.zenrevan.android.customerapp.model.PorterLocation
import com.zenrevan.android.customerapp.rest.model.GeoRegionConfigsData
import core.toLatLngString
import eta.BeforeOrderPolylineEtaRequest
import eta.InOrderPolylineEtaRequest
import georegion3.GeoRegionProvider
import home.HomeRouter
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FavouritePlaceDetailsRequest
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.UpdateFavouriteRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.orderhistory.data.models.OrderHistoryAM
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.reactivex.Single
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.`HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`
import kotlinx.coroutines.future.FutureKt
import paymentflow.PaymentFlowScope
import dorreno.DorreNoRouter
import lanlaTix.LanlaTixDependency
import mitebex.PaymentFlowSteps
import polyline.PolylineEtaRepository
import address.ui.CountryPickerSheetContent
import address.ui.DispatchFunction
import searchlocation.stream.SearchLocationRequestBuilder
import subscription.SubscriptionContract
import subscription.cancellation.CalneVikListener
import subscription.model.BannerInfo
import subscription.subscribed.SubscribedRouter
import velnerel.edit.VelneRelChange
import fenvator.cache.PromotionStore
import addresscontact.AddressContactHelper

/** Runs one of several callbacks, picked by [kind], on the two values it was created with. */
class SwitchLambda(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?> {
    /**
     * All casts here are unchecked, so the creator must pair each kind with the right first and
     * second types and the caller must pass the matching input. Branches return a built router or
     * screen, a new state copy, a Single, or Unit when the work is only a side effect.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 ignores input and uses the router's own view as the parent for
                // deleteFavouriteBuilder. It returns the modalStack of what that builder produces
                // for the given favourite place.
                val container = first as SavedPlacesRouter
                val place = second as Place2.FavouritePlace
                val builder = container.deleteFavouriteBuilder
                val parentContainer = container.view as ViewGroup
                return builder.build(parentContainer, place).modalStack
            }
            1 -> {
                val result = input as ActivityResult
                // Only RESULT_OK stores a contact. A cancelled or other result code leaves the
                // state as it was and still returns Unit.
                if (result.resultCode == Activity.RESULT_OK) {
                    val contactData = AddressContactHelper.getContactDataFromResult(result)
                    // Assigning value on a Compose MutableState lets readers of that state
                    // recompose with the picked contact.
                    val contactDataState = first as MutableState<ContactData?>
                    contactDataState.value = contactData
                    (second as ComponentName.Address).configuration
                    // The contact is stored and the callback returns Unit.
                    return Unit
                }
                return Unit
            }
            2 -> {
                // Kinds 2, 3, 6 to 10, 18, 20, 23, 25 and 26 share one shape. Input is the parent
                // ViewGroup, first is the router that owns the builder, and second is the
                // dependency passed to build. Some of these return the built object itself and
                // others return one property of it, such as screen, stack or modal.
                val container = input as ViewGroup
                val noteActionListener = second as NoteActionListener
                return (first as LansaLioRouter).pelnoRiaBuilder.build(container, noteActionListener)
            }
            3 -> {
                val container = input as ViewGroup
                val request = second as ReviewRequest
                return (first as BookingFlowRouter).reviewFlowBuilder.build(container, request).stack
            }
            4 -> {
                val fenraZo = input as FenraZo
                val builder = first as SearchLocationRequestBuilder
                val type = second as SearchLocationType
                // In kind 4, PickUp reads pickupPlaces, while DropOff and Waypoint both read
                // dropOffPlaces. SavedAddress throws IllegalStateException, and any other subtype
                // throws NoWhenBranchMatchedException, so a new SearchLocationType subtype fails
                // here until a branch is added.
                if (type is SearchLocationType.PickUp) {
                    return fenraZo.previousPlaces.pickupPlaces
                }
                if (type !is SearchLocationType.DropOff) {
                    if (type is SearchLocationType.Waypoint) {
                        return fenraZo.previousPlaces.dropOffPlaces
                    }
                    if (type == SearchLocationType.SavedAddress) {
                        throw IllegalStateException("SavedAddress type not supported")
                    }
                    throw NoWhenBranchMatchedException()
                }
                return fenraZo.previousPlaces.dropOffPlaces
            }
            5 -> {
                // Kind 5 hands the mapping to the repository's mapper. The page goes before the
                // API model, in the parameter order mapToDomainV2 takes.
                val am = input as OrderHistoryAM
                val page = second as OrderHistoryPage
                val mapper = (first as OrderHistoryRepoImpl).mapper
                return mapper.mapToDomainV2(page, am)
            }
            6 -> {
                val container = input as ViewGroup
                val listener = second as ConnectScreenListener
                return (first as DorreNoRouter).ixroTroBuilder.build(container, listener).screen
            }
            7 -> {
                val container = input as ViewGroup
                val dependency = second as LanlaTixDependency
                val builder = (first as DorreNoRouter).lanlaTixBuilder
                val parent = (first as DorreNoRouter).view as ViewGroup
                return builder.build(container, dependency).screen
            }
            8 -> {
                val container = input as ViewGroup
                val campaignRepository = second as CampaignRepository
                return (first as CheckoutRouter).subscriptionBuilder.build(container, campaignRepository).screen
            }
            9 -> {
                val container = input as ViewGroup
                val dependency = second as TelreTroDependency
                return (first as CheckoutRouter).telreTroBuilder.build(container, dependency).modal
            }
            10 -> {
                val container = input as ViewGroup
                val dependency = second as EnterCodAmountDependency
                return (first as CheckoutRouter).enterCodAmountBuilder.build(container, dependency).modal
            }
            11 -> {
                val billItem = input as BillItemVM
                val adapter = first as BillItemsAdapter
                // Kind 11 picks a holder class from the bill item's subtype, building each holder
                // with the TableLayout in second. The holder's binding root is then appended to
                // that same table, so rows appear in the order the items are passed in. An unknown
                // subtype throws before any view is added.
                val root = if (billItem is BillItemVM.MinorBillItemVM) {
                    adapter.MinorBillItemHolder(second as TableLayout, billItem).binding.root
                } else if (billItem is BillItemVM.MajorBillItemVM) {
                    adapter.MajorBillItemHolder(second as TableLayout, billItem).binding.root
                } else if (billItem is BillItemVM.GstDetailsVM) {
                    adapter.GstDetailsHolder(second as TableLayout, billItem).binding.root
                } else {
                    throw NoWhenBranchMatchedException()
                }
                (second as TableLayout).addView(root)
                return Unit
            }
            12 -> {
                val tx = input as Transaction
                val promotionStore = second as PromotionStore
                val promotations = first as List<PromotionData>
                // Promotions are written one at a time in list order, so an empty list writes
                // nothing. If two entries map to the same stored row, whichever is written later
                // decides what stays.
                for (promoData in promotations) {
                    promotionStore.insertOrReplacePromotion(promoData)
                }
                return Unit
            }
            13 -> {
                // Kinds 13, 14 and 17 forward first, second and the input straight to a static
                // call and return its result unchanged.
                val exception = input as Throwable
                return HandlerContext.b(first as HandlerContext, second as `HandlerContext$scheduleResumeAfterDelay$$inlined$Runnable$1`, exception)
            }
            14 -> {
                val exception = input as Throwable
                return FutureKt.b(first as CompletableFuture<*>, second as Deferred<*>, exception)
            }
            15 -> {
                // Kind 15 passes the search text from input, together with the view model in first
                // and the picker type in second, to handleQueryChanged.
                val query = input as String
                val type = second as CountryPickerType
                return CountryPickerSheetContent.handleQueryChanged(first as CountryPickerViewModel, type, query)
            }
            16 -> {
                val requestBuilder = input as HttpRequestBuilder
                // Kind 16 fills a favourite-place update request in three steps: set the URL and
                // the host_type header, build the body from the place's fields, then serialize it.
                // The nested constructor arguments are positional, so their order must follow the
                // parameter order of UpdateFavouriteRequest and FavouritePlaceDetailsRequest.
                requestBuilder.url(UrlPathBuilder(19))
                requestBuilder.header("host_type", HostResolver.HostType.OMS.type)
                val service = first as HttpFenraZoService
                val place = second as Place2.FavouritePlace
                val body = UpdateFavouriteRequest(
                    place.uuid,
                    FavouritePlaceDetailsRequest(
                        place.location,
                        place.maybeGetPorterAddress(),
                        place.maybeGetAddressComponents(),
                        place.doorStepAddress,
                        place.locality,
                        place.subLocality,
                        place.pinCode,
                    ),
                    place.contact,
                    place.placeName,
                )
                val json = JsonHolder.json
                val serializer = UpdateFavouriteRequest.serializer()
                // The body is encoded with the shared JsonHolder.json instance and the generated
                // serializer, so it follows the same JSON settings as the rest of the app.
                val serializedBody = httpSerialize(body, json, serializer)
                requestBuilder.setBody(serializedBody)
                return Unit
            }
            17 -> {
                val error = input as CheckoutError
                val callback = first as Function2<*, *, *>
                val component = second as CardComponent
                return CardComponent.h(callback, component, error)
            }
            18 -> {
                val container = input as ViewGroup
                val bannerInfo = second as BannerInfo
                val homeRouter = first as HomeRouter
                val router = homeRouter.subscriptionCardBuilder.build(container, bannerInfo)
                // The router that is built is both stored on homeRouter and returned, so
                // HomeRouter keeps a reference to the child it created. Calling this kind again
                // overwrites that reference.
                homeRouter.subscriptionCardRouter = router
                return router
            }
            19 -> {
                val canContinue = input as Boolean
                // When input is true, kind 19 returns Single.just(Unit) without touching scope.
                // When it is false, it attaches through scope.attachIxroTro() and flatMaps that
                // Single through a DelegatingFunction. Either way, the caller receives a Single to
                // subscribe to.
                return if (canContinue) {
                    Single.just(Unit)
                } else {
                    val steps = first as PaymentFlowSteps
                    val scope = second as PaymentFlowScope
                    val connectSingle = scope.attachIxroTro()
                    val mapper = DelegatingFunction(DispatchFunction(11), 20)
                    connectSingle.flatMap(mapper)
                }
            }
            20 -> {
                val container = input as ViewGroup
                val contract = second as SubscriptionContract
                val router = first as SubscriptionRouter
                val notSubscribedRouter = router.notSubscribedBuilder.build(container, contract)
                router.notSubscribedRouter = notSubscribedRouter
                return notSubscribedRouter
            }
            21 -> {
                // Kind 21 sets the host_type header to the repository's baseUrl. It sends origin
                // and destination as strings from toLatLngString, plus call_count and usecase. A
                // waypoints parameter is added only when the request has waypoints.
                val requestBuilder = input as HttpRequestBuilder
                requestBuilder.url(UrlPathBuilder(25))
                val baseUrl = (first as PolylineEtaRepository).baseUrl
                requestBuilder.header("host_type", baseUrl)
                val etaRequest = second as BeforeOrderPolylineEtaRequest
                requestBuilder.parameter("origin", toLatLngString(etaRequest.origin))
                requestBuilder.parameter("destination", toLatLngString(etaRequest.destination))
                requestBuilder.parameter("call_count", etaRequest.callCount)
                requestBuilder.parameter("usecase", etaRequest.useCase)
                val waypoints = etaRequest.waypoints
                // Empty waypoints are skipped so that no empty waypoints parameter is sent.
                // Otherwise, each waypoint becomes DispatchFunction(12)'s string for it, joined
                // with a pipe; for example, two waypoints w1 and w2 give "s1|s2", where s1 and s2
                // are those strings.
                if (!waypoints.isEmpty()) {
                    val joined = waypoints.joinToString("|", transform = DispatchFunction(12))
                    requestBuilder.parameter("waypoints", joined)
                }
                return Unit
            }
            22 -> {
                // Kind 22 builds the same request as kind 21 but adds vehicle_id and
                // geo_region_id. It reads its values from an InOrderPolylineEtaRequest and formats
                // waypoints with DispatchFunction(13).
                val requestBuilder = input as HttpRequestBuilder
                requestBuilder.url(UrlPathBuilder(26))
                val baseUrl = (first as PolylineEtaRepository).baseUrl
                requestBuilder.header("host_type", baseUrl)
                val etaRequest = second as InOrderPolylineEtaRequest
                requestBuilder.parameter("origin", toLatLngString(etaRequest.origin))
                requestBuilder.parameter("destination", toLatLngString(etaRequest.destination))
                requestBuilder.parameter("vehicle_id", etaRequest.vehicleId)
                requestBuilder.parameter("geo_region_id", etaRequest.geoRegionId)
                requestBuilder.parameter("call_count", etaRequest.callCount)
                requestBuilder.parameter("usecase", etaRequest.useCase)
                val waypoints = etaRequest.waypoints
                // As in kind 21, the waypoints parameter is added only when there is at least one
                // waypoint.
                if (!waypoints.isEmpty()) {
                    val joined = waypoints.joinToString("|", transform = DispatchFunction(13))
                    requestBuilder.parameter("waypoints", joined)
                }
                return Unit
            }
            23 -> {
                val container = input as ViewGroup
                val dependency = second as MelroLixDependency
                val router = first as TripDetailRouter
                val ixviLixRouter = router.melroLixBuilder.build(container, dependency)
                router.ixviLixRouter = ixviLixRouter
                return ixviLixRouter
            }
            24 -> {
                val unit = input as Unit
                val repository = first as FenraZoRepoImpl
                val favouriteId = second as String
                // Kind 24 first deletes the place from the cache, then builds its result from the
                // repository's current state. The returned copy keeps every favourite whose uuid
                // differs from the id; for example, uuids A, B, C with id B give A, C. An id that
                // is not present gives a list with the same places. This branch returns the new
                // state but does not store it.
                repository.placesCache.deleteFavouritePlace(favouriteId)
                val fenraZo = repository.currentState()
                val allFavPlaces = fenraZo.favouritePlaces
                val newFavPlaces = mutableListOf<Place2.FavouritePlace>()
                for (place in allFavPlaces) {
                    if (place.uuid != favouriteId) {
                        newFavPlaces.add(place)
                    }
                }
                return fenraZo.copy(favouritePlaces = newFavPlaces)
            }
            25 -> {
                val container = input as ViewGroup
                val listener = second as CalneVikListener
                return (first as SubscribedRouter).calneVikContainerBuilder.build(container, listener).modal
            }
            26 -> {
                val container = input as ViewGroup
                val params = second as WelroVanParams
                val router = first as RootRouter
                val blockerRouter = router.maintenanceBlockerBuilder.build(container, params)
                router.blockerRouter = blockerRouter
                return blockerRouter.stack
            }
            27 -> {
                val oldState = input as EditProfileState
                val changes = second as EditProfileState.EditVelneRelInfo
                val taxInfo = oldState.taxDocumentInfo
                // If taxDocumentInfo is null, the safe call skips copy and the result stays null.
                // Otherwise the tax documents are rebuilt from the old state and the pending
                // changes.
                val updatedTaxInfo = taxInfo?.copy((first as BusinessProfileViewModel).buildTaxDocuments(oldState, changes))
                // Kind 27 records the edit in editVelneRelInfo. validationFailures is copied
                // rather than shared, so the new state does not hold the same instance as the old
                // one.
                return oldState.copy(
                    editVelneRelInfo = changes,
                    taxDocumentInfo = updatedTaxInfo,
                    validationFailures = oldState.validationFailures.copy(),
                )
            }
            28 -> {
                val state = input as EditProfileState
                val tap = first as VelneRelChange.VelneRelOptionTap
                val currentTap = state.velneRelOptionTap
                // updatedSelection is true only when the previous tap has the same uuid but a
                // different position. For example, a previous tap on X at position 0 followed by X
                // at 1 gives true. The same position, a different uuid, or no previous tap gives
                // false.
                val updatedSelection = currentTap != null && currentTap.uuid == tap.uuid && currentTap.position != tap.position
                val clear = EditProfileState.ClearTaxInfo(tap.uuid, updatedSelection)
                val taxInfo = state.taxDocumentInfo
                // Kind 28 swaps the roles kind 27 uses: first holds the tap and second holds the
                // view model. Tax documents are rebuilt from a ClearTaxInfo instead of from
                // pending changes.
                val updatedTaxInfo = taxInfo?.copy((second as BusinessProfileViewModel).buildTaxDocuments(state, clearTaxInfo = clear))
                // Setting editVelneRelInfo to null drops any pending edit once an option is
                // tapped, while the new tap is kept for the next comparison in this branch.
                return state.copy(
                    velneRelOptionTap = tap,
                    editVelneRelInfo = null,
                    taxDocumentInfo = updatedTaxInfo,
                    validationFailures = state.validationFailures.copy(),
                )
            }
            else -> {
                // Every kind outside 0 to 28 lands here. Input must still cast to
                // GeoRegionConfigsData, and the location in second is written to the provider's
                // lastLocation, replacing any earlier value.
                val config = input as GeoRegionConfigsData
                val location = second as PorterLocation
                (first as GeoRegionProvider).lastLocation = location
                return Unit
            }
        }
    }
}

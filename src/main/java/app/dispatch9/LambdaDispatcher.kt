/*
 * Turns one Function1 implementation into many unrelated behaviours: each instance pairs a
 * captured object with a case number fixed at construction, and invoke casts both its argument and
 * that object to the types the case expects. The cases fall into four groups. Some map trip-order
 * responses into lists, and some return copies of UI state with one field replaced. Some fill an
 * HttpRequestBuilder with a URL, host type and JSON body. The rest perform side effects such as
 * adding table rows, handling touches, emitting attach events or saving a bitmap. Cases share no
 * state, and pairing a case number with the wrong argument type fails at the first cast.
 */
package app.dispatch9

import android.graphics.Bitmap
import android.util.Log
import android.view.MotionEvent
import lottie.util.AnimationState
import app.api2.UrlPathBuilder
import app.booking4.BookingSlotsState
import app.booking4.ScheduleBookingState
import app.dialogs.FareBreakupTable
import app.dialogs.PaymentBreakupTable
import subscription.model.CampaignInfo
import collections.BaseCollection
import collections.BaseMap
import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersView
import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.ProfileActionable
import com.zenrevan.android.customerapp.services.ImageDownloaderService
import app.check.Helpers
import app.trips.flow.BaseComposeFrameLayout
import app.ui.res.ExceptionRecorder
import app.ui.binding2.OffersBinding
import drawing.derive
import customer.EndpointUrlBuilder
import events.AttachEvent
import app.fare3.CompletedFareLineItem
import app.fare3.PaymentItem
import hosts.HostResolver
import app.request.HttpJsonRequest
import io.github.alexzhirkevich.compottie.internal.shapes.RepeaterShape
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import `in`.porter.customerapp.shared.fcm.FcmRegistrationIdRequest
import `in`.porter.customerapp.shared.loggedin.dalsatia.MenuVisitedRequest
import `in`.porter.customerapp.shared.loggedin.dorreno.data.models.PaytmAddMoneyParams
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.ixvilix.data.IxviLixRequestDataModel
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.DraftOrdersResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.NonSpotOrdersResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models.toDM
import `in`.porter.customerapp.shared.loggedout.auth.data.models.VerifyOAuthRequest
import `in`.porter.customerapp.shared.loggedout.checkexists.data.models.LoginWithTruecallerRequest
import `in`.porter.customerapp.shared.notification.data.http.NotificationAckRequest
import languageselection.BrivoZoState
import languageselection.CountryInfo
import languageselection.LanguageInfo
import network.httpSerialize
import optional.OptionalValue
import paymentflow.PaymentFlowScope
import app.paytm5.PaytmRepoImpl
import profileflow.ProfileFlowRouter
import routing.ProfileRouterScreen
import app.provider.RouterScreen
import app.scheduling.slot.SlotSelectionState
import subscription2.NotSubscribedState
import subscription3.NotSubscribedVM
import app.customer.PaytmWallet
import java.io.ByteArrayOutputStream
import java.io.FileOutputStream
import java.io.IOException

// Single function object whose behaviour is selected by caseId; captured is the value the lambda closed over.
class LambdaDispatcher(
    private val captured: Any?,
    private val caseId: Int,
) : Function1<Any?, Any?> {
    /**
     * The return type is Any so one signature covers every case: side-effect cases return Unit,
     * the touch case returns a Boolean, and the rest return a mapped value or a state copy.
     */
    override fun invoke(p1: Any?): Any {
        when (caseId) {
            0 -> {
                val response = p1 as DraftOrdersResponse
                val repo = captured as DraftOrdersRepoImpl
                val orders = response.orders
                // A null list and an empty list both yield an empty list, so callers never receive
                // null; otherwise each order goes through the repository's mapper in order, e.g.
                // three orders give a three-item list.
                return if (orders != null && !orders.isEmpty()) {
                    orders.map { repo.orderMapper.toDataModel(it) }
                } else {
                    emptyList<Any>()
                }
            }
            1 -> {
                val response = p1 as NonSpotOrdersResponse
                val pnm = response.pnm
                val courier = response.courier
                // A group counts when it has either live or total orders, and pnm always comes
                // before courier: both give [pnm, courier], only courier gives [courier], neither
                // gives an empty list.
                val hasPnmOrders = pnm.isLiveOrdersAvailable || pnm.isTotalOrdersAvailable
                val hasCourierOrders = courier.isLiveOrdersAvailable || courier.isTotalOrdersAvailable
                return when {
                    hasPnmOrders && hasCourierOrders -> listOf(response.pnm.toDM(), response.courier.toDM())
                    hasPnmOrders -> listOf(response.pnm.toDM())
                    hasCourierOrders -> listOf(response.courier.toDM())
                    else -> emptyList<Any>()
                }
            }
            // The argument is only checked to be Unit; the captured scope is returned unchanged.
            2 -> { p1 as Unit; return captured as PaymentFlowScope }
            3 -> {
                // The request cases share one order of steps: set the URL, let
                // Helpers.applyHostType apply a host type to the builder under the "host_type" key
                // and return the JSON format, then serialize the captured request with its own
                // serializer and set it as the body, which needs that format first.
                val builder = p1 as HttpRequestBuilder
                builder.url(UrlPathBuilder(21))
                // Unlike the other request cases, which use the customer-app gateway, this one
                // targets the OMS host.
                val json = Helpers.applyHostType(HostResolver.HostType.OMS, builder, "host_type")
                val content = httpSerialize(captured as MenuVisitedRequest, json, MenuVisitedRequest.serializer())
                builder.setBody(content)
                return Unit
            }
            // Cases 4 through 12 are reducers that return a copy of the incoming state with one or
            // two fields taken from the captured value, leaving the input state as it was.
            4 -> { return (p1 as NotSubscribedState).copy(activeCampaign = captured as NotSubscribedVM.ActiveCampaignVM) }
            5 -> { return (p1 as NotSubscribedState).copy(subscription = captured as CampaignInfo) }
            6 -> { return (p1 as BrivoZoState).copy(selectedLanguage = captured as LanguageInfo) }
            7 -> { return (p1 as BrivoZoState).copy(selectedCountry = captured as CountryInfo) }
            8 -> { return (p1 as SlotSelectionState).copy(availableSlotForDate = captured as BookingSlotsState.BookingSlotAvailable) }
            9 -> { return (p1 as SlotSelectionState).copy(selectedSlot = captured as BookingSlotsState.BookingSlotAvailable.BookingSlotModel) }
            10 -> {
                val state = p1 as SlotSelectionState
                // The current group slot is read before copying so it can become
                // previousGroupSlot; selecting group A and then group B leaves selectedGroupSlot
                // as B and previousGroupSlot as A.
                val selectedGroupSlot = state.selectedGroupSlot
                return state.copy(
                    selectedGroupSlot = captured as BookingSlotsState.BookingSlotAvailable.GroupedSlotModel,
                    previousGroupSlot = selectedGroupSlot,
                )
            }
            11 -> { return (p1 as SlotSelectionState).copy(selectedOption = captured as ScheduleBookingState.Available.BookingOption.BookingOptionType) }
            12 -> {
                // Picking a date also clears the slots loaded for the previous date.
                return (p1 as SlotSelectionState).copy(
                    selectedDate = captured as ScheduleBookingState.Available.AvailableDate,
                    availableSlotForDate = null,
                )
            }
            13 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(UrlPathBuilder(24))
                val json = Helpers.applyHostType(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
                val content = httpSerialize(captured as NotificationAckRequest, json, NotificationAckRequest.serializer())
                builder.setBody(content)
                return Unit
            }
            14 -> {
                // Each call appends one row for one fare line item to the captured table's layout,
                // so calling it for every item in a list adds rows in list order; the item must
                // not be null.
                val item = p1 as CompletedFareLineItem?
                val tableLayout = (captured as FareBreakupTable).tableLayout
                tableLayout.addView(FareBreakupTable.Row(tableLayout, item!!).rowBinding.root)
                return Unit
            }
            15 -> {
                // Same row-building step as the fare table, here one row per payment item in the
                // order the items arrive.
                val item = p1 as PaymentItem?
                val tableLayout = (captured as PaymentBreakupTable).tableLayout
                tableLayout.addView(PaymentBreakupTable.Row(tableLayout, item!!).rowBinding.root)
                return Unit
            }
            16 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(EndpointUrlBuilder(0))
                val json = Helpers.applyHostType(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
                val content = httpSerialize(captured as VelneRelRequest, json, VelneRelRequest.serializer())
                builder.setBody(content)
                return Unit
            }
            17 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(EndpointUrlBuilder(2))
                val json = Helpers.applyHostType(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
                val content = httpSerialize(captured as VerifyOAuthRequest, json, VerifyOAuthRequest.serializer())
                builder.setBody(content)
                return Unit
            }
            18 -> {
                // Retries wait a fixed 3000 ms between attempts, and the number of retries on
                // exceptions or server errors is the captured request's maxRetries.
                val configuration = p1 as HttpRequestRetry.Configuration
                configuration.constantDelay(3000L)
                configuration.retryOnExceptionOrServerErrors((captured as HttpJsonRequest).maxRetries)
                return Unit
            }
            // The element's string form comes from BaseCollection's helper, which receives the
            // owning collection as well as the element.
            19 -> { return BaseCollection.elementToString(captured as BaseCollection<*>, p1) }
            // Map entries are formatted by BaseMap's helper with the owning map passed alongside
            // the entry.
            20 -> { return BaseMap.entryToString(captured as BaseMap<*, *>, p1 as Map.Entry<*, *>) }
            21 -> {
                val params = p1 as PaytmAddMoneyParams
                val loginStatus = params.loginStatus
                // The wallet combines the login status from the incoming params with the balance
                // from the repository's lastValue, so this call does not fetch a new balance.
                val balance = (captured as PaytmRepoImpl).lastValue.balance
                return PaytmWallet(loginStatus, balance)
            }
            // The Long argument is only type-checked and otherwise unused; each call asks the
            // captured layout to stop tracing if it decides to.
            22 -> { p1 as Long; (captured as BaseComposeFrameLayout).maybeStopTracing(); return Unit }
            23 -> {
                val state = p1 as AnimationState
                val shape = captured as RepeaterShape
                val parent = shape.j
                // derive receives the parent's hidden value, which is null when there is no
                // parent, together with the shape's own hidden value and the current animation
                // state.
                return derive(parent?.hidden, shape.hidden, state)
            }
            24 -> {
                val event = p1 as MotionEvent
                val action = event.action
                val view = captured as OffersView
                // While the list is being touched the parent must not steal the gesture and auto-scroll is paused.
                if (action != MotionEvent.ACTION_DOWN) {
                    // Only DOWN and UP change anything; moves and any other actions leave
                    // auto-scroll and the parent's interception as they were.
                    if (action == MotionEvent.ACTION_UP) {
                        (view.binding as OffersBinding).offersList.parent.requestDisallowInterceptTouchEvent(false)
                        view.autoScrollEnabled.tryEmit(true)
                    }
                } else {
                    view.autoScrollEnabled.tryEmit(false)
                    (view.binding as OffersBinding).offersList.parent.requestDisallowInterceptTouchEvent(true)
                }
                // Every action returns false, so this handler never reports the event as consumed.
                return false
            }
            25 -> {
                val screen: RouterScreen = p1 as ProfileRouterScreen
                // The screen's view-router interactor is cast to ProfileActionable and published
                // on the captured router's attachEvents, so subscribers receive the actionable
                // that was just attached.
                val attachEvents = (captured as ProfileFlowRouter).attachEvents
                val interactor = screen.viewRouter.interactor
                val actionable = interactor as ProfileActionable
                attachEvents.onNext(AttachEvent(actionable))
                return Unit
            }
            26 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(EndpointUrlBuilder(8))
                val json = Helpers.applyHostType(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
                val content = httpSerialize(captured as IxviLixRequestDataModel, json, IxviLixRequestDataModel.serializer())
                builder.setBody(content)
                return Unit
            }
            // Same request pattern as case 26, with its own endpoint and the captured login
            // request as body.
            27 -> {
                val builder = p1 as HttpRequestBuilder
                builder.url(EndpointUrlBuilder(9))
                val json = Helpers.applyHostType(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
                val content = httpSerialize(captured as LoginWithTruecallerRequest, json, LoginWithTruecallerRequest.serializer())
                builder.setBody(content)
                return Unit
            }
            28 -> {
                // Stores the bitmap as a PNG in app-private storage and returns the file name.
                val bitmap = p1 as Bitmap
                val service = captured as ImageDownloaderService
                val tag = ImageDownloaderService.TAG
                var stream: FileOutputStream? = null
                // fileName is assigned before the file is opened, and is cleared again if the open
                // or write fails.
                var fileName: String? = null
                try {
                    val bytes = ByteArrayOutputStream()
                    // The whole bitmap is first compressed into memory; PNG is lossless, so the
                    // quality value 100 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes)
                    // The name carries the current time in milliseconds, so calls within the same
                    // millisecond produce the same file name.
                    fileName = "notification_" + System.currentTimeMillis()
                    // Mode 0 opens the file in app-private storage and replaces any existing file
                    // with that name.
                    stream = service.openFileOutput(fileName, 0)
                    stream.write(bytes.toByteArray())
                } catch (e: IOException) {
                    fileName = null
                    ExceptionRecorder.recordException(service.scope, e)
                    Log.e(tag, "Exception occurred while closing file output stream", e)
                } finally {
                    try {
                        // The close runs in its own try so a failure here is recorded and logged
                        // but leaves fileName set.
                        stream?.close()
                    } catch (e: IOException) {
                        ExceptionRecorder.recordException(service.scope, e)
                        Log.e(tag, "Exception occurred while closing file output stream", e)
                    }
                }
                // The bitmap is recycled whether or not the write succeeded, so callers must not
                // use it after this call.
                bitmap.recycle()
                // The result is an empty optional when opening or writing failed and holds the
                // file name otherwise.
                return OptionalValue.ofNullable(fileName)
            }
            else -> {
                // Any caseId not listed above lands here and builds the registration-id request
                // with the same URL, host and body steps.
                val builder = p1 as HttpRequestBuilder
                builder.url(EndpointUrlBuilder(10))
                val json = Helpers.applyHostType(HostResolver.HostType.CUSTOMERAPP_GATEWAY, builder, "host_type")
                val content = httpSerialize(captured as FcmRegistrationIdRequest, json, FcmRegistrationIdRequest.serializer())
                builder.setBody(content)
                return Unit
            }
        }
    }
}

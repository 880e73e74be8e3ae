/*
 * Bundles many small deferred actions into one zero-argument function. The kind chosen at
 * construction picks the branch that invoke runs, and arg1 and arg2 carry that branch's inputs.
 * The second constructor stores a transform as arg2, which is where kind 0 expects it; the first
 * constructor takes both inputs directly. Each branch casts its arguments to the types it needs,
 * so a kind paired with the wrong arguments throws ClassCastException only when invoked. Branches
 * either act on their arguments and return Unit, build and return an object, or return a log
 * message string.
 */
package app.review.di2

import mapper.StyleMapper
import address.ui.CountryRow
import address.ui.PickerLauncher
import address.ui.StateItemContent
import addstop.LocationListAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.widget.TextView
import androidx.activity.compose.ManagedActivityResultLauncher
import app.bill.items.RenderAmountAnimationJob
import app.dns.SingleDnsResolver
import app.errorscreen2.RaldaVelVM as RaldaVelViewState
import app.language7.LanguageVM
import app.listeners2.StepperAdapter
import app.oblato.MibeRenState
import app.notification4.UnhandledNotificationsProvider
import app.prefs4.PreferenceKey
import app.resources.Color2
import app.resources.DrawableIds
import app.ui.binding2.AddStopBinding2
import app.ui.text.BottomSheetStateCallback
import app.ui.text.visibility
import com.garvatro.address.model.AddressEditState
import com.garvatro.address.model.State
import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.model.contact.Country
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import com.zenrevan.android.customerapp.loggedin.review.ReviewStoreImpl
import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesDataSourceImpl
import com.zenrevan.android.customerapp.loggedin.subscription.SubscriptionView
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.courier.courierorderdetailsflow.belrerix.view.BelreRixView
import com.zenrevan.android.customerapp.model.PorterLocation
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.data.models.FireStoreChannelInfoResponse
import `in`.porter.customerapp.shared.model.OrderNotification
import `in`.porter.kmputils.commons.entities.PorterLatLong
import `in`.porter.kmputils.payments.config.PaymentConfig
import `in`.porter.kmputils.payments.data.models.CreatePaymentResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import app.review.analytics.ReviewAnalytics

class DispatchingFunction : () -> Any? {

    private val kind: Int
    private val arg1: Any?
    private val arg2: Any?

    constructor(kind: Int, arg1: Any?, arg2: Any?) : super() {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Puts the transform in arg2 and the other input in arg1, so a kind 0 instance built here
     * finds the function where it casts for it.
     */
    constructor(transform: (Any?) -> Any?, kind: Int, arg1: Any?) : super() {
        this.kind = kind
        this.arg2 = transform
        this.arg1 = arg1
    }

    override fun invoke(): Any? {
        // Kinds 0 to 18 have their own branch. Every other value, including negatives, runs the
        // rental packages fetch at the end.
        when (this.kind) {
            0 -> {
                val f = this.arg2 as (ReviewBooking) -> ReviewBooking
                val viewModel = this.arg1 as ReviewStoreImpl
                val state = viewModel.state
                // The transform gets the current value and must return a whole booking. If it
                // returns an equal one, accept is not called, so the state does not emit again.
                val updated = f(state.value)
                // Only publish when the transform actually changed the booking
                if (updated != state.value) {
                    state.accept(updated)
                }
                return Unit
            }
            1 -> {
                val contactFormState = this.arg1 as AddressEditState
                val mapper = this.arg2 as StyleMapper
                // Builds a map from each field name to its mapped style. If two fields share a
                // name, associate keeps the later one.
                return contactFormState.fields.associate { field -> field.name to mapper.map(field) }
            }
            2 -> {
                val analytics = this.arg1 as ReviewAnalytics
                val onClick = this.arg2 as OrderActionClickHandler
                return " ${analytics.screenNameOf(onClick)}"
            }
            3 -> {
                val scope = this.arg2 as BelreRixView
                val context = this.arg1 as Context
                // The adapter gets bound references to the view's two handlers, so the clicks it
                // forwards run on this BelreRixView instance.
                return StepperAdapter(context, scope::onCallPartnerClick, scope::onViewLordaNoClick)
            }
            4 -> {
                val support = this.arg2 as SingleDnsResolver
                val dnsResolver = this.arg1 as String
                // Only builds a log message from its arguments; this branch performs no lookup.
                return "DNS lookup succeeded for $dnsResolver using ${support.dnsResolver}"
            }
            5 -> {
                val backStack = this.arg2 as AddStopView
                // The view's binding must be an AddStopBinding2 or this cast throws; the adapter
                // is tied to that binding's recycler view.
                val binding = backStack.binding as AddStopBinding2
                val c = this.arg1 as Context
                return LocationListAdapter(c, binding.locationsRecyclerView)
            }
            6 -> {
                val bottomSheetCallback = this.arg2 as BottomSheetStateCallback
                val bottomSheetBehavior = this.arg1 as BottomSheetBehavior<*>
                // Detaches the callback so the behavior stops delivering state changes to it.
                bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
                return Unit
            }
            7 -> {
                val arrivalTimeTv = this.arg1 as TextView
                val v = this.arg2 as CheckoutView
                // Returns Unit at once; the coroutine body runs later on the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    RenderAmountAnimationJob(arrivalTimeTv, v)
                }
                return Unit
            }
            8 -> {
                // Kinds 8 to 10 only pass their two arguments on to a helper and return its
                // result.
                val onSelected = this.arg2 as (State) -> Unit
                val state = this.arg1 as State
                return StateItemContent.selectState(onSelected, state)
            }
            9 -> {
                val onSelected = this.arg2 as (Country) -> Unit
                val country = this.arg1 as Country
                return CountryRow.selectCountry(onSelected, country)
            }
            10 -> {
                val launcher = this.arg1 as ManagedActivityResultLauncher<Intent, *>
                val intent = this.arg2 as Intent
                return PickerLauncher.launchPicker(launcher, intent)
            }
            11 -> {
                // Like kind 4, kinds 11, 14, 17 and 18 only build log text from their arguments'
                // string forms.
                val chargeID = this.arg2 as FireStoreChannelInfoResponse
                val crn = this.arg1 as String
                return "FireStore_TrackingV2_GetFireStoreChannelID channel_info api success for crn = $crn and channelInfo = $chargeID"
            }
            12 -> {
                val provider = this.arg1 as UnhandledNotificationsProvider
                val notifications = this.arg2 as List<OrderNotification>
                // Serializes the whole list with kotlinx.serialization, so an empty list is
                // written as an empty JSON array string under the key.
                val unprocessedNotificationsJson = Json.encodeToString(notifications)
                provider.prefs.writeString(PreferenceKey.UNPROCESSED_NOTIFICATIONS, unprocessedNotificationsJson)
                return Unit
            }
            13 -> {
                val component = this.arg1 as CardComponent
                val callback = this.arg2 as (Any?) -> Unit
                return CardComponent.f(callback, component)
            }
            14 -> {
                val driverLocation = this.arg1 as PorterLatLong
                val state = this.arg2 as MibeRenState
                return "LocationTrackingPolylineManager driverLocation:$driverLocation,  state:$state"
            }
            15 -> {
                val state = this.arg1 as RaldaVelViewState
                // There are two render paths. The newer one also sets backgrounds and underlined
                // help text, and it shows the combined toolbar with both new and old layouts
                // hidden. The older one switches between the new and old header by showNewHeader
                // and also sets the retry text.
                if (state.shouldRenderImplV2) {
                    val v = this.arg2 as SubscriptionView
                    v.setBackgroundResource(DrawableIds.bg_porter_gold_new)
                    v.binding.loaderLayout.root.setBackgroundResource(Color2.black)
                    with(v.binding.toolbar) {
                        needHelpText.text = state.toolbarHelpTitle
                        needHelpText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                        newToolbarLayout.visibility(false)
                        toolbarTitleText.text = state.toolbarTitle
                        oldToolbarLayout.visibility(false)
                        toolbarLayout.visibility(true)
                    }

                    with(v.binding.containerLayout) {
                        visibility(state.showContainer)
                    }

                    with(v.binding.loaderLayout) {
                        // The loader panel stays visible while loading or on an error. For
                        // example, showLoader false with an error message shows the panel with
                        // only the error layout, while no loader and no error hide the panel.
                        root.visibility(state.showLoader || state.error != null)
                        loader.visibility(state.showLoader)
                        errorLayout.visibility(state.error != null)
                        errorText.text = state.error
                    }
                } else {
                    val v = this.arg2 as SubscriptionView
                    with(v.binding.toolbar) {
                        newToolbarLayout.visibility(state.showNewHeader)
                        oldToolbarLayout.visibility(state.showNewHeader.not())
                        toolbarTitleText.text = state.toolbarTitle
                    }

                    with(v.binding.containerLayout) {
                        visibility(state.showContainer)
                    }

                    with(v.binding.loaderLayout) {
                        root.visibility(state.showLoader || state.error != null)
                        loader.visibility(state.showLoader)
                        errorLayout.visibility(state.error != null)
                        errorText.text = state.error
                        tapToRetryText.text = state.retryTxt
                    }
                }
                return Unit
            }
            16 -> {
                val onComplete = this.arg2 as (String) -> Unit
                onComplete(((this.arg1 as LanguageVM).uuid))
                return Unit
            }
            17 -> {
                val paymentConfig = this.arg2 as PaymentConfig
                val chargeID = this.arg1 as CreatePaymentResponse
                return "GetChargeID: $chargeID and paymentConfig = $paymentConfig"
            }
            18 -> {
                val location = this.arg2 as PorterLocation
                // The region id may be null and then appears as null in the message.
                val geoRegionId = this.arg1 as Int?
                return "Await on vehicle job failed. geoRegionId: $geoRegionId, location: $location"
            }
            else -> {
                // Needs a RentalPackagesDataSourceImpl in arg1 and a RentalBooking in arg2, and
                // returns fetchRentalPackages' result directly.
                val impl = this.arg1 as RentalPackagesDataSourceImpl
                val booking = this.arg2 as ReviewBooking.RentalBooking
                return impl.bookingService.fetchRentalPackages(booking)
            }
        }
    }
}

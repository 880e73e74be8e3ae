/*
 * Turns checkout, vehicle-selection, booking, cancellation and login data into Alvotia payment and
 * login events, as an AnalyticsRecorder. Every public method follows the same path: read the
 * customer on the calling thread, check the production-plus-remote-config gate, then launch on
 * Dispatchers.IO to build EventProperties and addresses and call the SDK. Shared private helpers
 * turn route and trip addresses into EventAddress values, fill the country from CountryRepo and
 * read the device id. Each dependency is fetched through get() at the moment it is used, so the
 * values reflect the state at send time.
 */
package app.alvotia

import app.analytics3.AnalyticsRecorder
import com.alvotia.EventAddress
import com.alvotia.EventProperties
import com.alvotia.Alvotia
import com.alvotia.PaymentAddress
import com.alvotia.PaymentCoupon
import com.alvotia.PaymentValue
import com.zenrevan.android.customerapp.PorterApplication
import app.config2.AppEnvironment
import app.country3.CountryRepo
import app.customer.repo.CustomerRepository
import device.info.StringProvider
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.Quotation
import `in`.porter.customerapp.shared.loggedin.quotation.data.model.QuotationsRequest
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.RouteDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.TripOrderResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.entities.TripPlaceAddress
import `in`.porter.kmputils.commons.country.domain.entities.Currency
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.provider2.Supplier2 as DependencyProvider
import app.appupdate.RemoteConfigRepository
import app.address2.Address2 as RouteAddress

/**
 * Forwards checkout, booking, cancel and login events to Alvotia. Each method returns at once and
 * sends from a coroutine in the injected scope, so the caller never waits on or sees a send
 * failure.
 */
internal class AlvotiaEventManagerImpl(
    private val application: DependencyProvider<PorterApplication>,
    private val remoteConfigRepo: DependencyProvider<RemoteConfigRepository>,
    private val deviceIdProvider: DependencyProvider<StringProvider>,
    private val customerRepo: DependencyProvider<CustomerRepository>,
    private val countryRepo: DependencyProvider<CountryRepo>,
    private val coroutineScope: CoroutineScope
) : AnalyticsRecorder, CoroutineScope by coroutineScope {

    /**
     * Sends a "quote-estimation" event from the route list. The pick-up goes in the home-address
     * slot and the drop-off goes in the shipping-address slot.
     */
    override fun recordQuotationEventOnCheckout(
        routeAddress: List<RouteAddress>,
        quotation: Quotation
    ) {
        val customer = customerRepo.get().lastValue
        // Nothing is sent unless a customer is loaded and Alvotia is enabled. The customer is
        // read before launching, so the event carries the customer current at call time.
        if (customer != null && isAlvotiaEnabled()) {
            launch(Dispatchers.IO) {
                // Only the first address of each kind counts. For example, a list holding pick-up
                // A, drop-off B and drop-off C sends A and B and ignores C. If either kind is
                // absent, null reaches toEventAddress, which yields an address carrying only the
                // country.
                val dropOffAddress = routeAddress.filterIsInstance<RouteAddress.DropOffAddress>().firstOrNull()
                val pickUpAddress = routeAddress.filterIsInstance<RouteAddress.PickUpAddress>().firstOrNull()
                val paymentDropOffAddress = dropOffAddress.toEventAddress()
                val paymentPickUpAddress = pickUpAddress.toEventAddress()
                val properties = EventProperties()
                properties.set("device-id", deviceId())
                // Only the customer uuid, the address list, the event name and the properties are
                // filled. Every other positional slot is passed null.
                Alvotia.sendPaymentEvent(
                    customer.uuid,
                    null,
                    null,
                    listOf(
                        PaymentAddress.homeAddress(paymentPickUpAddress),
                        PaymentAddress.shippingAddress(paymentDropOffAddress)
                    ),
                    null,
                    null,
                    null,
                    null,
                    "quote-estimation",
                    properties,
                    null
                )
            }
        }
    }

    /**
     * Sends the same "quote-estimation" event as the checkout method. Here the addresses come from
     * the raw latitude and longitude on the request's order, so they carry no address line.
     */
    override fun recordQuotationEventOnVehicleSelection(quotationsRequest: QuotationsRequest) {
        val customer = customerRepo.get().lastValue
        if (customer != null && isAlvotiaEnabled()) {
            launch(Dispatchers.IO) {
                val addressDropOff = EventAddress(
                    latitude = quotationsRequest.order.toAddressLat,
                    longitude = quotationsRequest.order.toAddressLng,
                    country = countryRepo.get().countryNullable?.name
                )
                val addressPickup = EventAddress(
                    latitude = quotationsRequest.order.fromAddressLat,
                    longitude = quotationsRequest.order.fromAddressLng,
                    country = countryRepo.get().countryNullable?.name
                )
                val properties = EventProperties()
                properties.set("device-id", deviceId())
                Alvotia.sendPaymentEvent(
                    customer.uuid,
                    null,
                    null,
                    listOf(
                        PaymentAddress.homeAddress(addressPickup),
                        PaymentAddress.shippingAddress(addressDropOff)
                    ),
                    null,
                    null,
                    null,
                    null,
                    "quote-estimation",
                    properties,
                    null
                )
            }
        }
    }

    /**
     * Sends a "book-order" event carrying fare, discount and coupon data. Route and fare details
     * are used only when the response holds the specific subtypes cast for below.
     */
    override fun recordCreateTripEvent(
        quotation: Quotation,
        createTripResponse: CreateTripResponse
    ) {
        val customer = customerRepo.get().lastValue
        if (customer != null && isAlvotiaEnabled()) {
            launch(Dispatchers.IO) {
                // These are safe casts, so any other route or order subtype becomes null rather
                // than throwing. A null route gives country-only addresses, and a null order drops
                // the fare, order id and payment type.
                val routeDetails = createTripResponse.order.routeDetails as? RouteDetailsAM.OnDemandRoute
                val order = createTripResponse.order as? TripOrderResponse.UnAllocatedOrder
                val dropOffAddress = routeDetails?.dropOff.toEventAddress()
                val pickUpAddress = routeDetails?.pickup.toEventAddress()
                val countrySettings = countryRepo.get().countryNullable
                val currency = countrySettings?.currency?.let { currencyCode(it) }
                // The amount falls back to 0.0 when the order is not unallocated or has no fare
                // details. The discount amount stays null in that case.
                val paymentValue = PaymentValue(
                    amount = order?.estimatedFareDetails?.amount ?: 0.0,
                    currency = currency,
                    discountAmount = order?.estimatedFareDetails?.totalDiscount
                )
                // Adds up the amounts in the discount breakup. For example, entries of 20.0 and
                // 5.0 give 25.0, and an empty breakup gives zero. The result is null when the
                // fare, the applied discounts or the breakup is missing.
                val discountBreakup = quotation.fare?.appliedDiscounts?.discountBreakup?.map { it.amount }?.sum()
                val appliedCoupon = quotation.fare?.appliedCoupon

                // The coupon is always tagged "fixed_value" and carries the summed discount and
                // the applied coupon, even when both of these are null.
                val paymentCoupon =
                    PaymentCoupon("fixed_value", discountBreakup, null, null, appliedCoupon)

                val properties = EventProperties()
                properties.set("device-id", deviceId())
                // An empty string stands in for a missing order id or payment mode, so these
                // property keys are set on every booking event.
                properties.set("order-id", order?.crnNumber ?: "")
                properties.set("payment-type", order?.estimatedFareDetails?.paymentMode?.name ?: "")
                Alvotia.sendPaymentEvent(
                    customer.uuid,
                    null,
                    null,
                    listOf(
                        PaymentAddress.homeAddress(pickUpAddress),
                        PaymentAddress.shippingAddress(dropOffAddress)
                    ),
                    paymentValue,
                    paymentCoupon,
                    null,
                    null,
                    "book-order",
                    properties,
                    null
                )
            }
        }
    }

    /**
     * Sends a "cancel-order" event with no addresses, value or coupon. The order id and reason
     * travel only in the properties.
     */
    override fun recordCancelTripEvent(
        cancellationReason: String,
        orderId: String
    ) {
        val customer = customerRepo.get().lastValue
        if (customer != null && isAlvotiaEnabled()) {
            launch(Dispatchers.IO) {
                val properties = EventProperties()
                properties.set("device-id", deviceId())
                properties.set("order-id", orderId)
                properties.set("cancellation-reason", cancellationReason)

                Alvotia.sendPaymentEvent(
                    customer.uuid,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    "cancel-order",
                    properties,
                    null
                )
            }
        }
    }

    /**
     * Sends a "login" event. The raw mobile number is not sent; only its hash and the new-user
     * flag are added.
     */
    override fun recordLoginEvent(newUser: Boolean) {
        val customer = customerRepo.get().lastValue
        if (customer != null && isAlvotiaEnabled()) {
            launch(Dispatchers.IO) {
                val properties = EventProperties()
                properties.set("device-id", deviceId())
                properties.set("phone-hash", mobileHash(customer.mobile))
                properties.set("new-user", newUser)

                Alvotia.sendLoginEvent(
                    customer.uuid,
                    null,
                    null,
                    null,
                    "login",
                    properties
                )
            }
        }
    }

    /**
     * Missing pieces along the chain, including a null receiver, become null coordinates and a
     * null address line. The country is read from the current country settings and is null when
     * none are set.
     */
    private fun RouteAddress?.toEventAddress(): EventAddress {
        return EventAddress(
            country = countryRepo.get().countryNullable?.name,
            latitude = this?.address?.place?.location?.lat,
            longitude = this?.address?.place?.location?.lng,
            addressLine1 = this?.address?.place?.address
        )
    }

    /**
     * Mirrors the route-address conversion for trip places, which hold the place directly rather
     * than under an address field.
     */
    private fun TripPlaceAddress?.toEventAddress(): EventAddress {
        return EventAddress(
            country = countryRepo.get().countryNullable?.name,
            latitude = this?.place?.location?.lat,
            longitude = this?.place?.location?.lng,
            addressLine1 = this?.place?.address
        )
    }

    /**
     * Both conditions must hold. For example, a non-production build with enableSDK true still
     * returns false. This check runs on the caller's thread before any coroutine starts.
     */
    private fun isAlvotiaEnabled(): Boolean {
        val isProdEnv =
            application.get().environment == AppEnvironment.Production
        return isProdEnv && remoteConfigRepo.get().remoteConfig.alvotiaSdkConfig.enableSDK
    }

    /**
     * The provider is invoked afresh for each event, inside the IO coroutine.
     */
    private fun deviceId() = deviceIdProvider.get().invoke()

    // SHA-256 of the mobile number, rendered as a hex string
    private fun mobileHash(mobile: String): String {
        // Kotlin's toByteArray uses UTF-8. Formatting a Byte with %02x treats a negative byte as
        // unsigned, so every byte yields exactly two characters, giving 64 in total.
        return MessageDigest.getInstance("SHA-256")
            .digest(mobile.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    /**
     * Maps each Currency to its ISO 4217 code. The when has no else branch, so a new Currency
     * value will not compile until it is mapped here.
     */
    private fun currencyCode(currency: Currency): String {
        return when (currency) {
            Currency.IndiaCurrency -> "INR"
            Currency.UaeCurrency -> "AED"
            Currency.BangladeshCurrency -> "BDT"
            Currency.TurkiyeCurrency -> "TRY"
        }
    }
}

// Stands in for the app's backend data: the in-memory state of the local backend (stubs/backend/LocalBackend.kt)
// and the operator's catalogue it serves (regions, vehicles and their rates, goods types, coupons).
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import java.security.SecureRandom
import java.util.UUID
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

// ---- JSON helpers ----

internal fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to js(it.value) })
    is Iterable<*> -> JsonArray(v.map { js(it) })
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to js(it.second) })

internal fun JsonElement?.field(key: String): JsonElement? = (this as? JsonObject)?.get(key)?.takeIf { it !is JsonNull }
internal fun JsonElement?.str(key: String): String? = (field(key) as? JsonPrimitive)?.contentOrNull
internal fun JsonElement?.num(key: String): Double? = (field(key) as? JsonPrimitive)?.doubleOrNull
internal fun JsonElement?.int(key: String): Int? = (field(key) as? JsonPrimitive)?.intOrNull
internal fun JsonElement?.bool(key: String): Boolean? = (field(key) as? JsonPrimitive)?.booleanOrNull
internal fun JsonElement?.list(key: String): List<JsonElement> = (field(key) as? JsonArray) ?: emptyList()

// ---- Catalogue ----

class Point(val lat: Double, val lng: Double) {
    /** Great-circle distance in kilometres. */
    fun kmTo(other: Point): Double {
        fun rad(d: Double) = Math.toRadians(d)
        val a = sin(rad(other.lat - lat) / 2).let { it * it } +
            sin(rad(other.lng - lng) / 2).let { it * it } * cos(rad(lat)) * cos(rad(other.lat))
        return 2 * 6371.0 * asin(sqrt(a))
    }
}

/** A served area, a lat/long box. */
class Region(val id: Int, val name: String, val south: Double, val west: Double, val north: Double, val east: Double) {
    fun contains(p: Point) = p.lat in south..north && p.lng in west..east

    /** The area as a GeoJSON Polygon string, the form the app parses. */
    fun geoJson(): String =
        """{"type":"Polygon","coordinates":[[[$west,$south],[$east,$south],[$east,$north],[$west,$north],[$west,$south]]]}"""
}

/** A vehicle type with its tariff: base fare covering [includedKm], then a rate per km. */
class VehicleType(
    val id: Int,
    val name: String,
    val serviceType: String,
    val capacity: String,
    val size: String,
    val baseFare: Double,
    val includedKm: Double,
    val perKm: Double,
    val kmPerHour: Double,
)

/** No entry for [vehicleIds] at a [type] ("Pickup", "Drop" or "Both") in [area] of region [regionId], from [startMinutes] to [endMinutes] of the day. */
class Restriction(val id: Int, val regionId: Int, val area: Region, val type: String, val startMinutes: Int, val endMinutes: Int, val title: String, val message: String, val vehicleIds: List<Int>)

/** A promotion card shown in the regions [regionIds]. */
class Promotion(val id: String, val regionIds: Set<Int>, val title: String, val description: String)

/** A subscription campaign: [discountPerOrder] off each of [orderCount] orders within [validForDays], for [joiningFee]. */
class GoldCampaign(val uuid: String, val title: String, val description: String, val validForDays: Int, val joiningFee: Double, val orderCount: Int, val discountPerOrder: Double)

object Catalogue {
    val regions = listOf(
        Region(1, "Bangalore", 12.75, 77.35, 13.20, 77.85),
        Region(2, "Mumbai", 18.85, 72.75, 19.35, 73.15),
        Region(3, "Delhi NCR", 28.35, 76.80, 28.90, 77.55),
    )
    val vehicles = listOf(
        VehicleType(83, "2 Wheeler", "two_wheeler", "20 kg", "40cm x 40cm x 40cm", 40.0, 1.0, 10.0, 25.0),
        VehicleType(1, "Tata Ace", "trucks", "750 kg", "7ft x 4ft x 4ft", 200.0, 2.0, 22.0, 20.0),
        VehicleType(2, "Pickup 8ft", "trucks", "1250 kg", "8ft x 5ft x 5ft", 300.0, 2.0, 28.0, 20.0),
        VehicleType(3, "Tata 407", "trucks", "2500 kg", "9ft x 5.5ft x 6ft", 500.0, 3.0, 38.0, 18.0),
    )
    /** The trucks that offer load assist (porter_assist_info). */
    val loadAssistVehicles = setOf(2, 3)
    val goodsTypes = listOf(1 to "Household goods", 2 to "Electronics", 3 to "Furniture", 4 to "Food & perishables", 5 to "Other")

    /** Coupon code to flat discount in rupees. */
    val coupons = mapOf("FIRST50" to 50.0, "SAVE100" to 100.0)

    /** Promotions on offer, each in its regions. */
    val promotions = listOf(
        Promotion("promo-first50", setOf(1, 2, 3), "₹50 off your first trip", "Use code FIRST50 at checkout"),
        Promotion("promo-save100", setOf(1, 3), "₹100 off in Bangalore and Delhi NCR", "Use code SAVE100 at checkout"),
        Promotion("promo-2w-mumbai", setOf(2), "2 Wheeler deliveries in Mumbai", "Send small parcels across the city"),
    )

    /** Truck services a region runs beside trucks within the city: Mumbai also runs outstation trucks and hourly rentals. */
    val moreTruckServices = mapOf(2 to listOf("outstation" to "Outstation", "rental" to "Rentals"))

    /** The hourly rental packages (hours, km) the trucks are hired for where a region runs rentals. */
    val rentalPackages = listOf(1 to 10, 2 to 20, 4 to 40)

    /** The non-instant services (packers and movers, courier) run in every served region. */
    val niServices = setOf("pnm", "courier")

    /** The Porter Gold campaign offered on Home: a flat discount on a number of orders within its days, for a joining fee. */
    val goldCampaign = GoldCampaign("gold-30", "Porter Gold", "Save ₹50 on each of your next 10 trips", 30, 99.0, 10, 50.0)

    /** Minutes a driver waits at a stop before waiting is charged. */
    const val freeWaitingMinutes = 20

    /** When the terms and the privacy policy now in force were published (the CMS's agreement documents). */
    const val legalDocsPublished = "2024-01-01T00:00:00.000Z"

    /** Why a customer may ask to delete the account (reason id, text); "Other" takes the customer's own words. */
    val deletionReasons = listOf(1 to "I don't need the service any more", 2 to "Moving away", 3 to "I have another account", 4 to "Other")
    /** What the referrer earns for each customer who signs up with the referrer's code. */
    const val amountPerReferral = 50.0
    /** What one reward coin is worth, redeemed into the wallet: a rupee, as the checkout tells the coins' count as their worth. */
    const val coinValue = 1.0
    const val supportNumber = "1800000000"
    const val supportEmail = "help@support.example"

    fun region(id: Int?) = regions.firstOrNull { it.id == id }
    fun regionAt(p: Point) = regions.firstOrNull { it.contains(p) }
    fun vehicle(id: Int) = vehicles.firstOrNull { it.id == id } ?: throw ApiError(400, "Unknown vehicle $id")
}

// ---- State ----

class WalletEntry(val title: String, val details: String?, val amount: Double, val kind: String, val at: Long)

class Customer(val uuid: String, val mobile: String) {
    var firstName: String? = null
    var lastName: String? = null
    var email: String? = null
    var emailConfirmed = false
    var gstin: String? = null
    var companyName: String? = null
    var gstRegAddress: String? = null
    var frequency: String? = null
    var language: JsonElement? = null
    var agreedDocs: JsonElement? = null
    /** WhatsApp messages: granted, denied, or not asked (null), as given at sign-up. */
    var whatsappConsent: Boolean? = null
    /** The addresses the email confirmation links went to. */
    val confirmationLinksSentTo = mutableListOf<String>()
    var deletionRequested = false
    var deletionReason: Int? = null
    var deletionFeedback: String? = null
    val referralCode = "REF" + mobile.takeLast(4) + uuid.take(4).uppercase()
    /** The referral code given at sign-up, if any. */
    var referredBy: String? = null
    val wallet = mutableListOf<WalletEntry>()
    /** Menu name to the time it was last opened. */
    val visited = HashMap<String, Long>()
    /** The reward coins earned and not yet redeemed; none unless a test gives some. */
    @Volatile
    var coins = 0

    val balance: Double get() = wallet.sumOf { it.amount }
}

class Favourite(val uuid: String, val mobile: String, var name: String, var contact: JsonElement?, var place: JsonObject)

/**
 * A price worked out for one vehicle over one route: less the coupon's [discount], the reward [coins] applied (worth
 * [coinsDiscount]) and the Gold subscription's [goldDiscount]; [goldFee] is its joining fee while owed (the bill's
 * porter_gold_fee, payable beside the fare).
 */
class Fare(
    val distanceKm: Double, val minutes: Int, val beforeDiscount: Double, val discount: Double, val coupon: String?,
    val coins: Int = 0, val coinsDiscount: Double = 0.0, val goldDiscount: Double = 0.0, val goldFee: Double? = null,
) {
    val totalDiscount: Double get() = discount + coinsDiscount + goldDiscount
    val total: Double get() = (beforeDiscount - totalDiscount).coerceAtLeast(0.0)
}

class Quote(val uuid: String, val mobile: String, val vehicleId: Int, val fare: Fare, val points: List<Point>)

/** A point of a route as the customer named it. */
class Stop(
    val point: Point,
    val title: String,
    val subtitle: String,
    val doorstep: String?,
    val contactName: String,
    val contactNumber: String,
    /** False when the customer gave only coordinates. */
    val named: Boolean,
)

class Order(
    val crn: String,
    val mobile: String,
    val vehicleId: Int,
    val geoRegionId: Int,
    val createdAt: Long,
    var pickupTime: Long,
    var pickup: Stop,
    var drop: Stop,
    var waypoints: List<Stop>,
    var fare: Fare,
    val paymentMode: String,
    val creditsUsed: Double,
) {
    /** unallocated, not_started (driver on the way), started, ended, or cancelled. */
    var state = "unallocated"
    var cancelReasonId: Int? = null
    var rating: JsonElement? = null
    var driver: Driver? = null
    var startedAt: Long? = null
    var endedAt: Long? = null
    /** The order that took this one's place when it was reallocated to another driver. */
    var reallocatedTo: String? = null
    /** The customer has said the trip's cash was paid to the driver. */
    var cashAcknowledged = false
    /** The customer's answer to the driver's location change, once given. */
    var locationChangeApproved: Boolean? = null
    /** Pay dues: the trip's cash payable was paid online afterwards. */
    var paidOnline = false
    /** Cash on delivery: the amount the driver collects from the receiver, as booked. */
    var codAmount: Double? = null
    /** The customer's edits of the live order's pickup, stops and drop so far (edited_count). */
    var editedCount: JsonElement? = null
    /** The rental package a rental order was booked with (its package_uuid). */
    var rentalPackage: String? = null
    /** The customer's answer to the cancellation feedback (agree, disagree or not_responded). */
    var cancelFeedback: String? = null
    /** Last change of the order, in milliseconds. */
    var changedAt = System.currentTimeMillis()
    /** A load assist order's requirement id and its metadata (item_info, vehicle_info...) as the app reads it. */
    var loadAssistId: String? = null
    var loadAssist: JsonElement? = null
    /** The growth card (TaltaTecAM) the live trip offers. */
    var growthCard: JsonElement? = null
    /** The value added services booked with the order (create_trip's value_added_services: a helper, cash on delivery, the delivery note). */
    var valueAddedServices: List<JsonElement> = emptyList()
    /** A business account order's account (business_order_info's account_uuid) and its trip info (comment). */
    var businessAccount: String? = null
    var tripComment: String? = null
    /** Booked on a truck's special handling quote (its opt-in VAS vehicle's). */
    var specialHandling = false
    /** The driver assignment time booked (demand_elasticity_info's type: standard or the app config's custom option). */
    var assignmentTime: String? = null
    /** Whether the delivered hard-copy delivery note reached the customer, once they answered (DELIVERED or NOT_DELIVERED). */
    var deliveryNoteAck: String? = null
}

class Driver(val name: String, val number: String, val vehicleNumber: String)

/**
 * An order of a non-instant service: [kind] "pnm" (packers and movers), "ptl" (part load) or "courier";
 * [state] confirmed, completed or cancelled, with the customer's reason once cancelled.
 */
class NiOrder(val crn: String, val mobile: String, val kind: String, val createdAt: Long, val pickup: Stop, val drop: Stop, val items: String, val amount: Double) {
    var state = "confirmed"
    var cancelReason: String? = null
    var cancelSubReason: String? = null
    /** A load assist order ([kind] "load_assist") the customer has asked to modify. */
    var modifyRequested = false
}

/** An order's chat with its driver: the Sendbird channel and the customer's access token for it, valid until [expiresAt] (ms). */
class Chat(val channelUrl: String, val accessKey: String, val expiresAt: Long)

/** A payment the customer owes a provider; [crn] names the ended trip it pays (pay dues). */
class PaymentOrder(val id: String, val mobile: String, val amount: Double, val purpose: String, val crn: String? = null) {
    var paid = false

    companion object {
        fun newId(prefix: String) = prefix + UUID.randomUUID().toString().replace("-", "").take(14)
    }
}

/** A customer's Porter Gold subscription to [campaign], in force once its joining fee ([payment]) is paid. */
class GoldSubscription(val campaign: GoldCampaign, val payment: PaymentOrder, val at: Long) {
    var cancelled = false
}

class Record(val path: String, val mobile: String?, val body: JsonElement?, val at: Long)

/** A Truecaller consent: the profile it shares, under an authorization code bound to the app's PKCE challenge. */
class TruecallerGrant(val mobile: String, val firstName: String, val lastName: String, val codeChallenge: String?, val issuedAt: Long)

/** An integrity check's result as uploaded for [mobile]'s session: the Play Integrity verdict's token over a nonce
 * issued to [deviceId], and the app's root detection. */
class IntegrityResult(val mobile: String, val deviceId: String, val token: String, val rooted: Boolean, val rootMetadata: String, val signatureDigest: String?)

class BackendStore {
    private val random = SecureRandom()
    val customers = LinkedHashMap<String, Customer>()
    private val otps = HashMap<String, Pair<String, Long>>()
    private val sessions = HashMap<String, String>()
    val favourites = LinkedHashMap<String, Favourite>()
    val quotes = HashMap<String, Quote>()
    val orders = LinkedHashMap<String, Order>()
    val payments = LinkedHashMap<String, PaymentOrder>()
    /** Order CRN to its chat with the driver, once the customer has started it. */
    val chats = HashMap<String, Chat>()
    val records = mutableListOf<Record>()
    private var crnSeq = 1000

    /** The app config's consent screen before sign-up (enableGdprConsentScreen); off unless a test turns it on. */
    @Volatile
    var gdprConsentScreen = false

    /** The vehicles whose checkout asks to agree to the app config's consent docs; off (null) unless a test names some. */
    @Volatile
    var consentVehicleIds: List<Int>? = null

    /** Saving the agreed consent docs (v1/guest-users/consent) fails while a test says so. */
    @Volatile
    var consentSaveDown = false

    /** The app config's online payment (shouldEnableOnlinePayment: adding money to the wallet); off unless a test turns it on. */
    @Volatile
    var onlinePayment = false

    /** The app config's Hindi (hindiLanguageEnabled: English and Hindi to choose from in India); off unless a test turns it on. */
    @Volatile
    var hindiLanguage = false

    /** The app config's help and support pages (supportUrl, on this server); off unless a test turns it on. */
    @Volatile
    var helpPages = false

    /** The quotation service is down (quotations answer 503) while a test says so. */
    @Volatile
    var quotationsDown = false

    /** The app config service is down (customers/fetch_app_config answers 503) while a test says so. */
    @Volatile
    var appConfigDown = false

    /** The mobiles whose accounts are suspended for frequent cancellations (blacklisted); none unless a test says so. */
    val suspended = HashSet<String>()

    /** The mobiles of the customers tagged activated (CustomerTag), who are told of load assist at checkout; none unless a test adds one. */
    val activated = HashSet<String>()

    /** The vehicle restrictions in force in the regions; none unless a test adds one. */
    val restrictions = ArrayList<Restriction>()

    /** The app config's rewards page (porterRewardsConfig, on this server); off unless a test turns it on. */
    @Volatile
    var rewardsPage = false

    /** The app config's editing of live orders (isEditOrderFeatureEnable), on which the tracking screen's
     * promotions rest too; off unless a test turns it on. */
    @Volatile
    var editOrder = false

    /** The app config's delivery note (isDeliveryNoteEnabled), offered with every quote; off unless a test turns it on. */
    @Volatile
    var deliveryNote = false

    /** Whether customers may have their delivery note as a proof of delivery (isEligibleForPod); off unless a test turns it on. */
    @Volatile
    var proofOfDelivery = false

    /** The app config's booking flow (showNewBookingFlow2Point0): the vehicles list and its checkout; a test
     * turns it off for the review screen of the older flow (ReviewDetail, with its bill and coins strip). */
    @Volatile
    var newBookingFlow = true

    /** The app update this backend asks of the app ("soft" or "hard", in the account history); none unless a test sets one. */
    @Volatile
    var appUpdate: String? = null

    /** Each customer's (mobile) latest Porter Gold subscription. */
    val goldSubscriptions = HashMap<String, GoldSubscription>()

    /** Whether the catalogue's Gold campaign is running (offered to those not subscribed); on unless a test ends it. */
    @Volatile
    var goldCampaignRunning = true

    /** The app config's Truecaller login (truecallerVerificationEnabled); off unless a test turns it on. */
    @Volatile
    var truecallerLogin = false

    /** The authorization codes Truecaller issued (code to grant); each is exchanged once, within ten minutes. */
    val truecallerGrants = HashMap<String, TruecallerGrant>()

    /** The Truecaller authorizations the code exchange issued (truecaller_auth to the mobile it verified); a sign-up or
     * login with Truecaller takes one once. */
    val truecallerAuths = HashMap<String, String>()

    /** The screens (AppDestination values) on which the GST adoption campaign asks customers for their GSTIN; none
     * unless a test names some. */
    @Volatile
    var gstAdoptionScreens = emptyList<String>()

    /** The GST registry's business details (GSTIN to registered name and address); a GSTIN not in it is still
     * being looked up. */
    val gstRegistry = HashMap<String, Pair<String, String>>()

    /** The GST details requests (request id to the customer's mobile and the GSTIN). */
    val gstRequests = HashMap<String, Pair<String, String>>()

    /** The checkout's GST banner (app config gstCheckoutConfig): the GST percent on every vehicle; none unless a test sets it. */
    @Volatile
    var checkoutGstPercent: String? = null

    /** The tax documents that customers outside India give (VelneRelConfig document_configs); none unless a test sets some. */
    @Volatile
    var taxDocumentConfigs: JsonElement = JsonArray(emptyList())

    /** Each customer's (mobile) tax documents as last upserted (VelneRelRequest documents_info). */
    val taxDocuments = HashMap<String, JsonElement>()

    /** The integrity nonces issued and not yet used (nonce to device id), and the results uploaded, in order. */
    val integrityNonces = HashMap<String, String>()
    val integrityResults = mutableListOf<IntegrityResult>()

    /** The customers (mobile) with a business account and the account's credit left; the vehicles take business account
     * bookings only while someone has one. None unless a test adds one. */
    val businessCredit = HashMap<String, Double>()

    /** The trucks' special handling (opt-in VAS), the charge on the truck's fare; off unless a test sets it. */
    @Volatile
    var specialHandlingCharge: Double? = null

    /** The app config's WhatsApp resend of the OTP (whatsappResendOtpEnabled); on unless a test turns it off. */
    @Volatile
    var whatsappResendOtp = true

    /** Issues a six-digit OTP for [mobile], valid ten minutes; printed, as no SMS can be sent. */
    fun issueOtp(mobile: String, channel: String = "sms"): String {
        if (mobile.isBlank()) throw ApiError(400, "Mobile number is required")
        val otp = (100000 + random.nextInt(900000)).toString()
        otps[mobile] = otp to System.currentTimeMillis()
        otpChannels[mobile] = channel
        LocalBackend.log("OTP for $mobile ($channel): $otp")
        return otp
    }

    /** The channel ("sms", "whatsapp", "paytm") that [mobile]'s last OTP went out on, for a test's own use. */
    private val otpChannels = HashMap<String, String>()

    fun lastOtpChannel(mobile: String): String? = otpChannels[mobile]

    /** The OTP last issued for [mobile], for a test's own use. */
    @Synchronized
    fun lastOtp(mobile: String): String? = otps[mobile]?.first

    fun checkOtp(mobile: String, otp: String) {
        val (issued, at) = otps[mobile] ?: throw ApiError(400, "Please request an OTP first")
        if (System.currentTimeMillis() - at > 10 * 60_000) throw ApiError(400, "OTP has expired, please request a new one")
        if (issued != otp) throw ApiError(400, "Incorrect OTP")
    }

    /** An OTP serves one login. */
    fun useOtp(mobile: String) {
        otps.remove(mobile)
    }

    fun newSession(customer: Customer): String =
        UUID.randomUUID().toString().replace("-", "").also { sessions[it] = customer.mobile }

    fun endSession(token: String?) {
        sessions.remove(token)
    }

    @Synchronized
    fun sessionCustomer(token: String?): Customer? = token?.let { sessions[it] }?.let { customers[it] }

    fun tokenOf(customer: Customer): String =
        sessions.entries.lastOrNull { it.value == customer.mobile }?.key ?: newSession(customer)

    /** A CRN as the app reads one: eight digits after CRN (its notification ids are those digits). */
    fun nextCrn(): String = "CRN%08d".format(++crnSeq)

    /** Scheduled orders not yet made trips (the app's draft orders), by draft id; state "scheduled" until cancelled. */
    val drafts = LinkedHashMap<String, Order>()

    fun nextDraftId(): String = "SCH" + (++crnSeq)

    /** Non-spot orders, by CRN. */
    val niOrders = LinkedHashMap<String, NiOrder>()

    fun record(call: Call) {
        records += Record(call.path, call.customer?.mobile, call.body, System.currentTimeMillis())
    }

    /** Cash on delivery: the most the driver may collect from a receiver, offered with each quote; none unless a test sets it. */
    @Volatile
    var codLimit: Double? = null

    /** Add-ons: the charge of a helper, offered with each truck's quote; none unless a test sets it. */
    @Volatile
    var helperCharge: Double? = null

    /** Paytm wallet: the feature config offers the Paytm wallet (available_wallet_options); off unless a test turns it on. */
    @Volatile
    var paytmWallet = false

    /** The gateway the payment component is given (its config's vendor and create_payment's order_data.vendor):
     * DortaRix unless a test names another that the stand-in serves (Mirirex, its payment web view; Sslcommerz and Tap, their SDKs). */
    @Volatile
    var paymentVendor = "Dortarix"

    /** In-app nudges: flow uuid to (geo region id, or null for every region; the nudge_flow object); none unless a test adds one. */
    val nudgeFlows = LinkedHashMap<String, Pair<String?, Map<String, Any?>>>()

    /** The session recording project's key and the flows ("booking", "waypoint") it records; none unless a test
     * names some. */
    @Volatile
    var recordingApiKey = "local-recording"

    @Volatile
    var recordingFlows = emptyList<String>()

    /** Paytm wallet: mobile to the balance of the Paytm wallet the customer linked with its OTP. */
    val paytmLinks = HashMap<String, Double>()

    /** Paytm wallet: add-money orders sent to Paytm's page, by ORDER_ID; unpaid until a test's own call pays one. */
    val paytmAddMoney = LinkedHashMap<String, PaymentOrder>()

    /** Paytm wallet: the add-money order paid on Paytm's page, crediting the linked Paytm wallet once; only a test's own call does this. */
    @Synchronized
    fun payPaytmAddMoney(orderId: String) {
        val order = paytmAddMoney[orderId] ?: throw IllegalArgumentException("No Paytm add-money order $orderId")
        if (order.paid) return
        order.paid = true
        paytmLinks.merge(order.mobile, order.amount, Double::plus)
    }

    /** A new unpaid payment order, filed in [payments]. */
    @Synchronized
    fun newPaymentOrder(mobile: String, amount: Double, purpose: String, crn: String? = null) =
        PaymentOrder(PaymentOrder.newId("pay_"), mobile, amount, purpose, crn).also { payments[it.id] = it }

    /** Records sent to [path], for a test's own checks. */
    @Synchronized
    fun recorded(path: String): List<Record> = records.filter { it.path == path }

    /** Marks a payment paid: a wallet recharge credits the wallet, a trip's payment marks the trip paid; only a test's own call does this. */
    @Synchronized
    fun confirmPayment(paymentOrderId: String) {
        val payment = payments[paymentOrderId] ?: throw IllegalArgumentException("No payment order $paymentOrderId")
        if (payment.paid) return
        payment.paid = true
        payment.crn?.let { orders[it]?.paidOnline = true }
        if (payment.purpose == "wallet_recharge") customers[payment.mobile]?.wallet?.add(
            WalletEntry("Money added", payment.id, payment.amount, "credit", System.currentTimeMillis())
        )
    }

    // No drivers work for this stand-in, so only a test's own calls move an order past unallocated.

    @Synchronized
    fun assignDriver(crn: String, driver: Driver) = move(crn, "unallocated", "not_started") { it.driver = driver }

    @Synchronized
    fun startTrip(crn: String) = move(crn, "not_started", "started") { it.startedAt = System.currentTimeMillis() / 1000 }

    /** Ends the trip; credits used for it leave the customer's wallet. */
    @Synchronized
    fun endTrip(crn: String) = move(crn, "started", "ended") { order ->
        order.endedAt = System.currentTimeMillis() / 1000
        if (order.creditsUsed > 0) {
            customers[order.mobile]?.wallet?.add(WalletEntry("Trip ${order.crn}", null, -order.creditsUsed, "trip", System.currentTimeMillis()))
        }
    }

    private fun move(crn: String, from: String, to: String, change: (Order) -> Unit) {
        val order = orders[crn] ?: throw IllegalArgumentException("No order $crn")
        check(order.state == from) { "Order $crn is ${order.state}, not $from" }
        change(order)
        order.state = to
        order.changedAt = System.currentTimeMillis()
        LocalBackend.log("order $crn: $from -> $to")
    }

    /** Fare for [vehicle] over [points] in order, less the coupon's discount. */
    fun fare(vehicle: VehicleType, points: List<Point>, coupon: String?): Fare {
        val km = points.zipWithNext { a, b -> a.kmTo(b) }.sum()
        val price = price(vehicle, km)
        val discount = coupon?.let { Catalogue.coupons[it.uppercase()] ?: throw ApiError(400, "Coupon $it is not valid") } ?: 0.0
        val minutes = (km / vehicle.kmPerHour * 60).roundToInt().coerceAtLeast(1)
        return Fare(km, minutes, price, discount.coerceAtMost(price), coupon?.uppercase())
    }

    /** The [vehicle]'s price for [km]: its base fare, and its rate per km beyond the km that fare includes. */
    fun price(vehicle: VehicleType, km: Double): Double =
        (vehicle.baseFare + (km - vehicle.includedKm).coerceAtLeast(0.0) * vehicle.perKm).roundToInt().toDouble()
}

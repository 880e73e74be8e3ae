// Stands in for the app's backend endpoints: the routes of the local backend (stubs/backend/LocalBackend.kt),
// answering with the app's own request and response shapes (the @SerialName keys of its models).
package stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

internal class Endpoints(private val backend: LocalBackend) {
    private val store = backend.store
    private val base get() = backend.url

    /** A web_view deep link that opens [url] under [title], with its [viewType] when it has one. */
    private fun webViewLink(title: String, url: String, viewType: String? = null) =
        "$base/customerapplinks/web_view?title=" + java.net.URLEncoder.encode(title, "UTF-8") +
            "&url=" + java.net.URLEncoder.encode(url, "UTF-8") + (viewType?.let { "&view_type=$it" } ?: "")

    fun register() = with(backend) {
        registerNiOrders()
        registerPartLoadBooking()
        registerRentals()
        // ---- Login (CheckExistsRequest/Response, ResendOtpRequest, VerifyOtpRequest/Response) ----
        on("POST", "onboarding/customer/check_exists", auth = false) { call ->
            val mobile = call.obj.str("mobile") ?: throw ApiError(400, "Mobile number is required")
            store.issueOtp(mobile)
            mapOf("exists" to (mobile in store.customers))
        }
        on("POST", "onboarding/truecaller/check_exists", auth = false) { call ->
            mapOf("exists" to (call.obj.str("mobile") in store.customers))
        }
        // A new customer's sign-up form (SendOtpRequest): the OTP that validation then takes with the names
        on("POST", "onboarding/customer/signup", auth = false) { call ->
            store.issueOtp(call.obj.str("mobile") ?: throw ApiError(400, "Mobile number is required"))
            null
        }
        on("POST", "onboarding/customer/resend_otp", auth = false) { call ->
            store.issueOtp(call.obj.str("mobile") ?: "")
            null
        }
        on("POST", "onboarding/customer/resend_otp/whatsapp", auth = false) { call ->
            store.issueOtp(call.obj.str("mobile") ?: "", "whatsapp")
            null
        }
        on("POST", "onboarding/customer/validation", auth = false) { call -> validateOtp(call.obj) }
        on("POST", "api/v2/logout") { call ->
            store.endSession(call.token)
            mapOf("logout_success" to true)
        }
        on("POST", "customers/logout") { call ->
            store.endSession(call.token)
            null
        }
        // The integrity check after a login (AppIntegrityManager): a nonce for the device, over which Play Integrity signs
        on("GET", "app_integrity/info") { call ->
            val deviceId = call.query["device_id"] ?: throw ApiError(400, "device_id is required")
            val nonce = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString((deviceId + ":" + UUID.randomUUID()).toByteArray())
            store.integrityNonces[nonce] = deviceId
            mapOf("nonce" to nonce)
        }
        // The token is the verdict's payload (base64url JSON, as Google's decodeIntegrityToken gives it); it must be over a
        // nonce issued here and not used yet.
        on("POST", "app_integrity/upload_result") { call ->
            val token = call.obj.str("token") ?: throw ApiError(400, "token is required")
            val verdict = runCatching { kotlinx.serialization.json.Json.parseToJsonElement(String(java.util.Base64.getUrlDecoder().decode(token))) }.getOrNull()
            val nonce = verdict.field("requestDetails").str("nonce")
            val deviceId = store.integrityNonces.remove(nonce) ?: throw ApiError(400, "The integrity token is not over a nonce issued here")
            val root = call.obj.field("root_detection_result")
            store.integrityResults += IntegrityResult(call.me.mobile, deviceId, token, root.bool("is_rooted") ?: throw ApiError(400, "root_detection_result is required"),
                root.str("result_metadata") ?: "", call.obj.str("app_signature_digest"))
            null
        }
        // The documents agreed to at checkout (UserAgreementRequest {agreed_docs}); a guest's are only recorded,
        // a logged-in customer's are kept as the customer's agreed docs.
        on("POST", "v1/guest-users/consent", auth = false) { call ->
            store.record(call)
            if (store.consentSaveDown) throw ApiError(503, "Service unavailable")
            call.customer?.let { it.agreedDocs = call.body.field("agreed_docs") }
            null
        }
        on("POST", "onboarding/customer/agreed_docs") { call ->
            call.me.agreedDocs = call.body.field("agreed_docs") ?: call.body
            null
        }
        // The link that confirms the customer's email (ProfileDetailsResponse {message}), sent to the address on file.
        on("POST", "customers/app_request_for_confirmation_link") { call ->
            val email = call.me.email ?: throw ApiError(400, "Please add your email first")
            call.me.confirmationLinksSentTo += email
            mapOf("message" to "A confirmation link has been sent to $email")
        }

        // Analytics identity for the AWS provider; it sends the session in the query.
        on("GET", "customers/amazon_cognito", auth = false) { call ->
            val c = store.sessionCustomer(call.query["auth_token"])?.takeIf { it.mobile == call.query["mobile"] }
                ?: throw ApiError(401, "Session expired, please log in again")
            mapOf("identity_id" to "local:" + c.uuid, "token" to UUID.randomUUID().toString())
        }

        // ---- Start-up configuration ----
        on("GET,POST", "customers/fetch_app_config", auth = false) { call ->
            if (store.appConfigDown) throw ApiError(503, "Service unavailable")
            val region = Catalogue.region(call.query["geo_region_id"]?.toIntOrNull() ?: call.body.int("geo_region_id"))
            mapOf("app_config" to appConfig(region))
        }
        // FeatureConfig: the app's feature config call (FeatureConfigRemoteDataSource) goes out through
        // PromotionsRequestConfigurator's country-code case, with geo_region_id and iso_country_code
        on("GET", "promotions/customer/available_promotions", auth = false) { call ->
            mapOf("available_wallet_options" to paytmWalletOption(), "available_pg_options" to emptyList<Any>(), "mail_bill_cta_label" to "mail_invoice") +
                // Customers in India give their GST details (TaxStrategy.GST)
                if (call.query["iso_country_code"].equals("IN", true)) mapOf("tax_strategy" to mapOf("type" to "in.porter.customerapp.shared.featureconfig.data.entities.TaxStrategy.GST")) else emptyMap()
        }
        // Promotions (PromotionsRequest {geo_region_id, display_density} -> PromotionsResponse): the catalogue's
        // promotions of the request's region, none without one. No promotion is marked seen here.
        on("POST", "v2/promotions/customer/available_promotions") { call ->
            val region = Catalogue.region(call.body.int("geo_region_id"))
            mapOf("promos" to Catalogue.promotions.filter { region != null && region.id in it.regionIds }.map { promotionJson(it) },
                "tracking_promos" to trackingPromosJson(Catalogue.promotions))
        }
        // The tracking promotions' animations, which the app downloads for the tracking screen
        on("GET", "promotions/tracking_assets/*", auth = false) { call -> trackingAssetJson(call.path.substringAfterLast('/')) }
        // Session recording (RecordingFlowAM {api_key, flows}): the project's key and the flows whose screens
        // are recorded, as the store keeps them; with no flows the recorder is never set up.
        on("GET", "customers/smartlook/fetch_flows") { mapOf("api_key" to store.recordingApiKey, "flows" to store.recordingFlows) }
        on("GET", "customers/fetch_customer") { call -> mapOf("customer" to customerJson(call.me, call.token)) }
        // The restrictions in force in the asked region (RestrictionsResponse {restrictions: [RestrictionAM]}).
        on("GET,POST", "customers/fetch_restrictions", auth = false) { call ->
            mapOf("restrictions" to store.restrictions.filter { it.regionId == call.query["geo_region_id"]?.toIntOrNull() }.map { r ->
                mapOf("id" to r.id, "polygon" to r.area.geoJson(), "restriction_type" to r.type, "start_minutes" to r.startMinutes,
                    "end_minutes" to r.endMinutes, "message" to mapOf("title" to r.title, "message" to r.message), "vehicle_ids" to r.vehicleIds)
            })
        }
        on("GET,POST", "customers/fetch_geo_region_info", auth = false) { call ->
            val lat = call.body.num("lat") ?: call.query["lat"]?.toDoubleOrNull()
            val lng = call.body.num("long") ?: call.query["long"]?.toDoubleOrNull()
            val region = if (lat != null && lng != null) Catalogue.regionAt(Point(lat, lng)) else null
            mapOf("geo_region" to region?.let { regionJson(it) })
        }
        // VehicleConfigResponse {vehicles: {on_demand, rentals}}: every catalogue vehicle on demand; the trucks are rented.
        on("GET", "customers/fetch_vehicles", auth = false) {
            mapOf("vehicles" to mapOf("on_demand" to (Catalogue.vehicles + specialHandlingVehicles()).map { vehicleJson(it) },
                "rentals" to Catalogue.vehicles.filter { it.serviceType == "trucks" }.map { vehicleJson(it) }))
        }
        on("GET", "consents/customers/user_configs", auth = false) { mapOf("enable_user_consents" to false) }
        on("GET", "customers/fetch_splash_animation_info", auth = false) { mapOf("splash_animation_info" to null) }
        // The CMS's agreement documents (HttpCMSDocService, ?populate=deep: CMSDataResponse {data: CMSDocAM}), the
        // terms and the privacy policy that sign-up records as agreed docs.
        on("GET", "api/customer-app-agreement-data", auth = false) {
            val at = Catalogue.legalDocsPublished
            fun doc(id: Int, name: String, file: String) = mapOf("data" to mapOf("id" to id,
                "attributes" to mapOf("name" to name, "createdAt" to at, "updatedAt" to at, "url" to "$base/docs/$file")))
            mapOf("data" to mapOf("id" to 1, "attributes" to mapOf("createdAt" to at, "updatedAt" to at, "publishedAt" to at, "locale" to "en",
                "uploadAgreementDoc" to mapOf("id" to 1, "uploadTNCDoc" to doc(1, "Terms and Conditions", "terms.pdf"),
                    "uploadPrivacyPolicyDoc" to doc(2, "Privacy Policy", "privacy-policy.pdf")))))
        }
        // Google's geolocation call (GeoLocationRemoteDataSource: GeoLocationHeaderData -> GeoLocationResponse, or
        // GeoLocationError). Sent with no cell towers or Wi-Fi points, it is placed by the caller's address; this
        // server is reached on the loopback address, which places nowhere, so the answer is Google's notFound.
        on("POST", "geolocation/v1/geolocate", auth = false) {
            val notFound = mapOf("domain" to "geolocation", "reason" to "notFound", "message" to "Not Found")
            throw ApiError(404, "Not Found", mapOf("error" to mapOf("errors" to listOf(notFound), "code" to 404, "message" to "Not Found")))
        }
        // The app reads the time from the Date header of this answer.
        on("GET", "get_current_time", auth = false) { null }

        // The customer's communication consents (CommunicationsInfo {whatsapp: EvbeLor {consent}}); the app's sealed
        // Consent is named by its class.
        on("GET", "p_truecaller") { call ->
            val consent = when (call.me.whatsappConsent) { true -> "Granted"; false -> "Denied"; null -> "NotGranted" }
            mapOf("whatsapp" to mapOf("consent" to mapOf("type" to "in.porter.customerapp.shared.loggedin.communications.whatsapp.entities.Consent.$consent")))
        }

        // Menu badges (DalsaTiaResponse; MenuVisitedRequest): a menu is highlighted while it has news unseen.
        on("POST", "api/v1/menu-highlights/get", "customers/menu_highlights") { call -> mapOf("highlights" to highlights(call.me)) }
        on("POST", "api/v1/menu-highlights/visit", "customers/menu_visited") { call ->
            call.me.visited[call.obj.str("menu_name") ?: throw ApiError(400, "menu_name is required")] = System.currentTimeMillis()
            mapOf("highlights" to highlights(call.me))
        }
        // Offers carousel (OffersResponse): one card per coupon on offer.
        on("GET", "discountsystem/get_offers_carousel") { mapOf("header" to "Offers for you", "subtext" to "Apply a code at checkout",
            "offer_carousel_cards" to Catalogue.coupons.map { (code, off) -> offerCard(code, off) }) }
        // Reward coins (RewardCoinsResponse) for a fare (the path's id: the checkout's net fare): as many of the customer's
        // coins as the fare takes, and what they are worth; with none they do not apply. No coins are earned here.
        on("GET", "v1/users/*/reward-coins") { call ->
            val coins = usableCoins(call.me, call.path.split("/")[2].toDoubleOrNull() ?: 0.0, Int.MAX_VALUE)
            if (coins <= 0) mapOf("type" to "not_applicable", "is_ineligible" to true, "minimum_eligible_coins" to 1)
            else mapOf("type" to "applicable", "coins" to coins, "value" to (coins * Catalogue.coinValue).toInt())
        }

        // ---- Saved places (FenraZoRequest/FenraZoAM, Add/UpdateFavouriteRequest, FavouriteResponse) ----
        on("POST", "customer/places") { call -> savedPlaces(call.me, call.body.int("geo_region_id"), call.body.bool("fetch_non_serviceable") ?: true) }
        on("POST", "customer/add_favourite", "customers/add_favorite") { call -> mapOf("favorite" to favouriteJson(saveFavourite(call.me, call.obj, null))) }
        on("POST", "customer/edit_favourite", "customers/update_favorite") { call ->
            val uuid = call.obj.str("uuid") ?: throw ApiError(400, "uuid is required")
            mapOf("favorite" to favouriteJson(saveFavourite(call.me, call.obj, uuid)))
        }
        on("POST", "customer/delete_favourite", "customers/remove_favorite") { call ->
            val uuid = call.body.str("uuid") ?: (call.body as? JsonPrimitive)?.contentOrNull
            val favourite = store.favourites[uuid]?.takeIf { it.mobile == call.me.mobile } ?: throw ApiError(404, "No saved place $uuid")
            store.favourites.remove(favourite.uuid)
            null
        }

        on("GET", "customer/recommend_places") { call -> recommendedPlaces(call.me, call.query) }
        on("GET", "maps/reverse_geocode") { call ->
            val lat = call.query["lat"]?.toDoubleOrNull() ?: throw ApiError(400, "lat is required")
            val lng = (call.query["lng"] ?: call.query["long"])?.toDoubleOrNull() ?: throw ApiError(400, "lng is required")
            mapOf("places" to listOf(reverseGeocode(Point(lat, lng))))
        }

        // ---- Vehicles and quotes (VehicleSequencingRequest/Response, QuotationsRequest, ApplyCouponRequest, ApplyDiscountRequest -> QuotationResponse) ----
        on("POST", "booking/vehicle_sequence") { call -> vehicleSequence(call.me, call.obj) }
        on("POST", "customers/on_demand/quotations", "customers/on_demand/remove_coupon") { call ->
            if (store.quotationsDown) throw ApiError(503, "Service unavailable")
            quotations(call.me, call.obj, null, null)
        }
        on("POST", "customers/on_demand/apply_coupon") { call ->
            val request = call.obj.field("quotations_request") as? JsonObject ?: throw ApiError(400, "quotations_request is required")
            val code = call.obj.str("coupon_code") ?: throw ApiError(400, "coupon_code is required")
            quotations(call.me, request, code, call.obj.int("vehicle_id"))
        }
        on("POST", "customers/on_demand/apply_discounts") { call ->
            val request = call.obj.field("quotations_request") as? JsonObject ?: throw ApiError(400, "quotations_request is required")
            // The requested discounts: a coupon, and the reward coins to apply (their count).
            val discounts = call.obj.field("discounts_request").list("requested_discounts")
            val coins = discounts.firstOrNull { it.str("type") == "rewards" }.str("value")?.toIntOrNull() ?: 0
            quotations(call.me, request, discounts.firstOrNull { it.str("type") == "coupon" }.str("value"), call.obj.int("vehicle_id"), coins)
        }

        // ---- Reward coins at booking. The review's coins strip (MiraRexAM): the customer's coins and what they
        //      are worth; redeeming them (TalteLixRequest, rewards/redeem/v2) turns them into wallet money, which the
        //      quotes and the order then apply (use_porter_credits). ----
        on("GET", "porter_coins") { call ->
            val coins = call.me.coins
            if (coins <= 0) mapOf("type" to "in.porter.customerapp.shared.loggedin.review.mirarex.data.models.MiraRexAM.NotApplicableMiraRexAM")
            else mapOf("type" to "applicable", "coins" to coins, "value" to (coins * Catalogue.coinValue).toInt(),
                "ticker_redeem_text" to "Redeem", "confirmation_redeem_text" to "Redeem $coins coins for ₹${(coins * Catalogue.coinValue).toInt()} in your wallet?",
                "cta_text" to "Yes, redeem")
        }
        on("POST", "rewards/redeem/v2") { call ->
            val c = call.me
            val coins = call.obj.int("coins") ?: throw ApiError(400, "coins is required")
            if (coins <= 0 || coins > c.coins) throw ApiError(422, "Only ${c.coins} coins to redeem")
            c.coins -= coins
            c.wallet.add(WalletEntry("Coins redeemed", "$coins coins", coins * Catalogue.coinValue, "credit", System.currentTimeMillis()))
            null
        }

        // ---- Coupons at checkout: the catalogue's coupons on offer for a pickup the operator serves (CouponDetailsAM);
        //      applying one (apply_coupon above) checks the code against the catalogue and the route's fare. ----
        on("GET", "discountsystem/offers") { call ->
            val pickup = Point(call.query["pickup_lat"]?.toDoubleOrNull() ?: throw ApiError(400, "pickup_lat is required"),
                call.query["pickup_long"]?.toDoubleOrNull() ?: throw ApiError(400, "pickup_long is required"))
            Catalogue.regionAt(pickup) ?: throw ApiError(400, "The pickup is not in a served region")
            mapOf("offers" to Catalogue.coupons.map { (code, off) ->
                mapOf("coupon_code" to code, "title" to "₹%.0f off".format(Locale.US, off), "short_description" to "Get ₹%.0f off your trip fare".format(Locale.US, off),
                    "validity" to "Valid on every trip", "vehicle_ids" to Catalogue.vehicles.map { it.id })
            }, "promotions" to emptyList<Any>(), "is_cross_sell_enabled" to false)
        }

        // ---- Booking: booking for later (ScheduleBookingResponse) and grouped delivery (DeliveryTimeRequest
        //      -> DeliveryTimeResponse). No part-load (grouped) delivery runs here, so no vehicle has a grouped delivery
        //      option; only the scheduled-booking campaign's vehicles (below) can be booked for later. ----
        on("GET", "schedule/order/configs") { call ->
            val region = call.query["geo_region_id"]?.toIntOrNull() ?: throw ApiError(400, "geo_region_id is required")
            val ids = call.query["vehicle_ids"].orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }.onEach { vehicleOf(it) }
            mapOf("data" to ids.map { if (it in LATER_VEHICLES) laterConfig(it, region) else mapOf("vehicle_id" to it, "geo_region_id" to region, "is_schedule_booking_eligible" to false,
                "display_buttons" to emptyList<Any>(), "display_options" to emptyList<Any>()) })
        }
        // ---- Scheduled booking: the campaign's slots of an open day (BookingSlotResponse), and the order booked
        //      in one (CreateTalraTroRequest -> CreateTalraTroResponse), kept as a draft until its slot. ----
        on("GET", "schedule/order/slots") { call ->
            if (call.query["schedule_order_config_external_id"] != LATER_CAMPAIGN) throw ApiError(404, "No such campaign")
            val date = call.query["date"]?.takeIf { it in openDays().map { d -> d.first } } ?: throw ApiError(400, "The day is not open for booking")
            mapOf("data" to listOf(mapOf("date" to date, "next_slot_offset" to 45, "grouped_slots" to SLOT_GROUPS.map { (name, hours) ->
                mapOf("name_key" to name.lowercase(), "display_name" to name, "start_time" to hourText(hours.first), "end_time" to hourText(hours.last + 1),
                    "image_url" to "$base/assets/slots_${name.lowercase()}.png", "is_active" to true, "slots" to hours.map { h -> mapOf("slot_id" to h, "start_time" to hourText(h), "end_time" to hourText(h + 1), "is_active" to true) })
            })))
        }
        on("POST", "schedule/order") { call ->
            val order = call.obj.field("order") as? JsonObject ?: throw ApiError(400, "order is required")
            if (call.obj.str("config_id") != LATER_CAMPAIGN || order.int("vehicle_id") !in LATER_VEHICLES) throw ApiError(400, "The vehicle cannot be booked for later")
            val date = call.obj.str("date")?.takeIf { it in openDays().map { d -> d.first } } ?: throw ApiError(400, "The day is not open for booking")
            val hour = call.obj.int("slot_id")?.takeIf { h -> SLOT_GROUPS.any { h in it.second } } ?: throw ApiError(400, "No such slot")
            val made = createOrder(call.me, order)
            store.orders.remove(made.crn)
            val at = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).time / 1000 + hour * 3600L
            val id = made.crn.removePrefix("CRN").toInt()
            store.drafts[id.toString()] = Order(id.toString(), made.mobile, made.vehicleId, made.geoRegionId, made.createdAt, at, made.pickup, made.drop,
                made.waypoints, made.fare, made.paymentMode, made.creditsUsed).apply { state = "scheduled" }
            mapOf("schedule_order_id" to id)
        }
        on("POST", "v2/delivery_information") { call ->
            call.obj.list("part_load_config_request").forEach { vehicleOf(it.int("vehicle_id") ?: throw ApiError(400, "vehicle_id is required")) }
            mapOf("part_load_config" to emptyList<Any>())
        }

        // ---- Orders (CreateTripRequest -> CreateTripResponse, TripDetailRequest -> TripDetailResponse,
        //      CancelTripRequest, GetTripsRequest -> TripsResponse) ----
        on("POST", "orders/create_trip") { call ->
            val order = createOrder(call.me, call.obj.field("order") as? JsonObject ?: throw ApiError(400, "order is required"))
            // No discount is sent as none (null), as the older review flow reads it (ReviewFlowInteractor).
            mapOf("trip" to orderJson(order), "vehicle" to vehicleJson(Catalogue.vehicle(order.vehicleId)), "business_customer" to null,
                "total_discount" to order.fare.totalDiscount.takeIf { it > 0 })
        }
        on("GET,POST", "customers/get_order_details_by_crn_v2") { call ->
            val crn = call.body.str("order_id") ?: (call.body as? JsonPrimitive)?.contentOrNull ?: call.query["order_id"]
            val order = ownOrder(call.me, crn)
            mapOf("trip" to orderJson(order), "vehicle" to vehicleJson(Catalogue.vehicle(order.vehicleId)), "business_customer" to null, "chat" to chatJson(order))
        }
        // TripDetailApi.fetchCyteFenDetail asks for an order by its id alone, as the whole path.
        on("GET", "*") { call ->
            // A draft (scheduled) order's id asks for the draft.
            val draft = store.drafts[call.path]?.takeIf { it.mobile == call.me.mobile }
            val order = draft ?: ownOrder(call.me, call.path)
            mapOf("trip" to if (draft != null) draftTripJson(draft) else orderJson(order), "vehicle" to vehicleJson(Catalogue.vehicle(order.vehicleId)), "business_customer" to null, "chat" to if (draft != null) null else chatJson(order))
        }
        on("POST", "customers/cancel_trip") { call ->
            val order = ownOrder(call.me, call.obj.str("order_id"))
            if (order.state == "cancelled") throw ApiError(400, "Order ${order.crn} is already cancelled")
            if (order.state == "started" || order.state == "ended") throw ApiError(400, "Order ${order.crn} has already started")
            order.state = "cancelled"
            order.changedAt = System.currentTimeMillis()
            order.cancelReasonId = call.obj.int("cancel_reason")
            null
        }
        // ---- Cancellation feedback (DrareLixResponse / SubmitDrareLixRequest): the customer is asked about their
        //      latest cancelled order (or the order named) until they answer; the answer is kept on the order ----
        on("GET,POST", "eligibility/orders/cancel_feedback", "eligibility/orders/cancel_feedback/*") { call ->
            if (call.method == "POST") return@on submitCancelFeedback(call)
            val crn = call.path.removePrefix("eligibility/orders/cancel_feedback").trim('/').ifEmpty { null }
            val order = if (crn != null) ownOrder(call.me, crn).takeIf { it.state == "cancelled" && it.cancelFeedback == null }
                else store.orders.values.lastOrNull { it.mobile == call.me.mobile && it.state == "cancelled" && it.cancelFeedback == null }
            mapOf("is_feedback_required" to (order != null), "message" to order?.let { "Did you cancel order ${it.crn} yourself?" }, "order_crn" to order?.crn)
        }
        on("POST", "customers/save_driver_rating") { call ->
            val order = ownOrder(call.me, call.obj.str("order_id"))
            if (order.state != "ended") throw ApiError(400, "Order ${order.crn} has not ended")
            val rating = call.obj.num("rating")?.takeIf { it in 1.0..5.0 } ?: throw ApiError(400, "Rating must be 1 to 5")
            order.rating = obj("rating" to rating, "reason_ids" to call.obj.field("reason_ids"), "comment" to call.obj.str("comment"))
            null
        }
        // The customer's load assist orders' metadata, by requirement ids or order CRNs (RalvaTixDetailsResponse).
        on("GET", "load-assist/orders/details") { call ->
            val ids = call.query["requirement_uuids"]?.split(',').orEmpty()
            val crns = call.query["order_crns"]?.split(',').orEmpty()
            mapOf("order_info" to store.orders.values.filter { it.mobile == call.me.mobile && it.loadAssist != null && (it.loadAssistId in ids || it.crn in crns) }
                .map { it.loadAssist })
        }
        // The load-assist page, which the app config's porterAssistDeepLink opens in the new-initiative web view with the
        // checkout's trip: it asks the app's bridge for its params (the trip among them) and shows the trip.
        pages["load-assist/booking/page"] = """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width">
            |<title>Load Assist</title></head><body><h3>Loading and unloading</h3><p id="trip"></p><script>
            |function sendBasicParams(p) { document.getElementById("trip").textContent =
            |  p.from_address + " to " + p.to_address + ", " + p.goods_type + ", vehicle fare " + p.vehicle_fare }
            |Android.requestBasicParams()</script></body></html>""".trimMargin()
        on("POST", "orders/trips") { call -> trips(call.me, call.body.str("last_known_unique_id")) }
        // The trips screen's order history (OrderHistoryAM): a page of the customer's orders, newest first
        on("GET", "customer/orders") { call ->
            orderHistory(call.me, call.query["offset"]?.toIntOrNull() ?: 0, call.query["size"]?.toIntOrNull() ?: PAGE_SIZE)
        }
        on("GET", "trips/orders/draft/fetch") { call ->
            mapOf("orders" to store.drafts.values.filter { it.mobile == call.me.mobile && it.state == "scheduled" }.reversed().map { draftHistoryJson(it) })
        }
        on("POST", "location/channel_info") { mapOf("channel_uuid" to null, "should_retry" to false) }

        // ---- Cancelling a live trip (CancellationReasonRequest -> CancellationInfo): the reasons offered; an order not yet
        //      started is cancelled free of charge (customers/cancel_trip above) ----
        on("POST", "customers/cancellation_info") { call ->
            val order = ownOrder(call.me, call.obj.str("order_id"))
            if (order.state !in LIVE_STATES || order.state == "started") throw ApiError(400, "Order ${order.crn} can no longer be cancelled")
            mapOf("reasons" to CANCEL_REASONS.map { (id, name) -> mapOf("id" to id, "name" to name) }, "is_chargeable" to false, "chargeable_amount" to 0.0)
        }
        // Before cancelling an order with a driver on the way the app asks whether another driver can take it: only when
        // the customer cancels for the driver's fault.
        on("POST", "orders/can_reallocate") { call ->
            val order = ownOrder(call.me, call.query["order_id"])
            if (order.state !in LIVE_STATES) throw ApiError(400, "Order ${order.crn} can no longer be cancelled")
            mapOf("can_reallocate" to (order.state == "not_started" && call.query["cancellation_reason_id"]?.toIntOrNull() in DRIVER_REASONS))
        }
        // Reallocation (CancelTripRequest -> TripDetailResponse): the order is cancelled with its reason and
        // booked again, unallocated, for another driver; the cancelled order names the new one.
        on("POST", "orders/reallocate") { call ->
            val old = ownOrder(call.me, call.obj.str("order_id"))
            if (old.state != "not_started") throw ApiError(400, "Order ${old.crn} can not be reallocated")
            val order = Order(store.nextCrn(), old.mobile, old.vehicleId, old.geoRegionId, System.currentTimeMillis() / 1000, System.currentTimeMillis() / 1000,
                old.pickup, old.drop, old.waypoints, old.fare, old.paymentMode, old.creditsUsed)
            store.orders[order.crn] = order
            old.state = "cancelled"
            old.cancelReasonId = call.obj.int("cancel_reason")
            old.reallocatedTo = order.crn
            old.changedAt = System.currentTimeMillis()
            mapOf("trip" to orderJson(order), "vehicle" to vehicleJson(Catalogue.vehicle(order.vehicleId)), "business_customer" to null, "chat" to chatJson(order))
        }

        // ---- Draft (scheduled) orders: the reasons to cancel one (CyteFenCancellationInfo), and cancelling it
        //      (TorraNiaRequest) ----
        on("GET", "schedule/order/*/cancel/reasons") { call ->
            val draft = ownDraft(call.me, call.path.split("/")[2])
            if (draft.state != "scheduled") throw ApiError(400, "Order ${draft.crn} is already cancelled")
            mapOf("reasons" to CANCEL_REASONS.drop(1).map { (id, name) -> mapOf("id" to id, "name" to name, "is_reschedule_enabled" to false) })
        }
        on("PUT", "trips/orders/draft/cancel") { call ->
            val draft = ownDraft(call.me, call.obj.str("schedule_order_id"))
            if (draft.state != "scheduled") throw ApiError(400, "Order ${draft.crn} is already cancelled")
            draft.state = "cancelled"
            draft.changedAt = System.currentTimeMillis()
            draft.cancelReasonId = call.obj.int("cancellation_reason_id")
            null
        }
        // ---- Rescheduling a draft (scheduled) order of the campaign to another open slot (EvdeMexTripRequest ->
        //      EvdeMexTripResponse); the draft keeps the new slot. ----
        on("PUT", "schedule/order/*/reschedule") { call ->
            val draft = ownDraft(call.me, call.path.split("/")[2])
            if (draft.state != "scheduled") throw ApiError(400, "Order ${draft.crn} is already cancelled")
            if (call.obj.str("schedule_order_config_external_id") != LATER_CAMPAIGN || draft.vehicleId !in LATER_VEHICLES) throw ApiError(400, "The order cannot be rescheduled")
            val date = call.obj.str("date")?.takeIf { it in openDays().map { d -> d.first } } ?: throw ApiError(400, "The day is not open for booking")
            val hour = call.obj.int("slot_id")?.takeIf { h -> SLOT_GROUPS.any { h in it.second } } ?: throw ApiError(400, "No such slot")
            draft.pickupTime = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).time / 1000 + hour * 3600L
            draft.changedAt = System.currentTimeMillis()
            mapOf("message" to "Your order is rescheduled")
        }

        // ---- Wallet (AccountHistoryRequest -> AccountHistoryAM, WalletHistory, RechargeRequest -> WalletRechargeOrderResponse) ----
        on("GET,POST", "customers/account_history") { call -> accountHistory(call.me) }
        on("GET", "customers/wallet_history") { call -> walletHistory(call.me) }
        on("POST", "paymentsystem/order/wallet_recharge") { call ->
            val amount = call.obj.num("amount")?.takeIf { it > 0 } ?: throw ApiError(400, "Enter an amount above zero")
            val payment = store.newPaymentOrder(call.me.mobile, amount, "wallet_recharge")
            mapOf("type" to "razorpay", "payment_order_id" to payment.id, "vendor_payment_id" to "order_" + payment.id.removePrefix("pay_"))
        }

        // ---- Payment component (PaymentHttpService: PaymentSdkConfig, CreatePaymentResponse, ProcessPaymentResponse) ----
        // One vendor, the DortaRix SDK stand-in (or store.paymentVendor). A payment order is the wallet recharge's, named by its vendor_payment_id
        // (or its own id); the status token says SUCCESS only once a test has confirmed the payment (store.confirmPayment).
        on("GET", "paymentsystem/mobile/v2/config") {
            mapOf("vendors" to listOf(mapOf("vendor" to store.paymentVendor, "merchant_id" to "local", "client_id" to "local") +
                listOfNotNull(("secret_key" to "local").takeIf { store.paymentVendor == "Tap" }))) // Tap's SDK key
        }
        on("POST", "paymentsystem/mobile/v2/create_payment") { call ->
            val ref = call.obj.str("merchant_ref_id") ?: throw ApiError(400, "merchant_ref_id is required")
            val payment = paymentOrder(call.me, ref)
            val c = call.me
            mapOf(
                "merchant_id" to "local", "client_id" to "local", "merchant_order_id" to payment.id, "merchant_ref_id" to ref,
                "customer" to mapOf("id" to c.uuid, "name" to listOfNotNull(c.firstName, c.lastName).joinToString(" "),
                    "email" to (c.email ?: ""), "mobile" to c.mobile),
                "amount" to mapOf("value" to payment.amount.toInt(), "currency" to "INR"),
                "order_data" to mapOf("status" to "created", "vendor" to store.paymentVendor, "payload" to when (store.paymentVendor) {
                    "Mirirex" -> mapOf("payment_url" to "$base/mirirex/pay/${payment.id}", "callback_url" to "$base/mirirex/callback")
                    // SSLCommerz's and Tap's SDKs take the store's (or merchant account's) details and the payment's reference.
                    "Sslcommerz" -> mapOf("webhook_url" to "$base/sslcommerz/webhook", "payment_description" to payment.purpose, "store_id" to "local",
                        "vendor_ref_id" to payment.id, "store_password" to "local", "product_category" to payment.purpose)
                    "Tap" -> mapOf("webhook_url" to "$base/tap/webhook", "payment_description" to payment.purpose, "vendor_ref_id" to payment.id,
                        "vendor_payment_account_id" to "local", "tap_theme" to mapOf("appearance_mode" to "FULLSCREEN", "sdk_language" to "en",
                            "payment_type" to "CARD", "header_text_color" to "#000000", "header_background_color" to "#FFFFFF",
                            "card_input_text_color" to "#000000", "card_input_placeholder_text_color" to "#9E9E9E",
                            "is_card_scanner_icon_visible" to false, "pay_button_security_icon_visible" to true, "pay_button_text" to "Pay",
                            "dialog_text_color" to "#000000", "pay_button_disabled_title_color" to "#9E9E9E", "pay_button_enabled_title_color" to "#FFFFFF"))
                    else -> mapOf("action" to "paymentPage", "orderId" to payment.id, "amount" to payment.amount.toString())
                }),
            )
        }
        // Mirirex's payment page (the app's payment web view loads it; it sends no session): where the page goes
        // when it ends, the callback with the payment's id and status, "1" (paid) only once a test has confirmed it.
        on("GET", "mirirex/pay/*", auth = false) { call ->
            val payment = store.payments[call.path.substringAfterLast('/')] ?: throw ApiError(404, "No payment order")
            mapOf("redirect_url" to "$base/mirirex/callback?paymentId=${payment.id}&status=${if (payment.paid) "1" else "2"}")
        }
        on("POST", "paymentsystem/mobile/v2/process_payment") { call ->
            val payment = paymentOrder(call.me, call.obj.str("merchant_ref_id") ?: throw ApiError(400, "merchant_ref_id is required"))
            store.record(call) // The gateway's outcome the app reports
            val status = if (payment.paid) "SUCCESS" else "FAILURE"
            val encoder = java.util.Base64.getEncoder()
            val part = { text: String -> encoder.encodeToString(text.toByteArray()) }
            mapOf("token" to part("{\"alg\":\"none\"}") + "." + part("{\"status\":\"$status\"}") + ".")
        }

        // ---- Pay dues, post-trip online payment (InitiatePaymentRequest -> InitiatePaymentResponse) ----
        // A payment order for what an ended trip of the caller's still owes; the payment component then collects it
        // (create_payment, process_payment above), and only a test's confirmPayment marks the trip paid.
        on("POST", "orders/payments/initiate") { call ->
            val crn = call.obj.str("order_crn") ?: throw ApiError(400, "order_crn is required")
            val order = store.orders[crn]?.takeIf { it.mobile == call.me.mobile } ?: throw ApiError(404, "No order $crn")
            val due = cashDue(order)
            if (due <= 0) throw ApiError(400, "Nothing is due for order $crn")
            if (call.obj.num("amount") != due) throw ApiError(400, "The amount due for order $crn is $due")
            val payment = store.newPaymentOrder(call.me.mobile, due, "order_payment", crn)
            mapOf("merchant_ref_id" to payment.id)
        }

        // ---- Paytm wallet (PaytmWalletClient): linking by an OTP sent to the customer's number, its balance, unlinking ----
        on("POST", "paytm/oauth/send_otp") { call ->
            store.issueOtp(call.me.mobile, "paytm")
            mapOf("message" to "OTP sent to ${call.me.mobile}")
        }
        on("POST", "paytm/oauth/validate_otp") { call ->
            store.checkOtp(call.me.mobile, call.obj.str("otp") ?: throw ApiError(400, "otp is required"))
            store.useOtp(call.me.mobile)
            store.paytmLinks.getOrPut(call.me.mobile) { 0.0 }
            mapOf("message" to "Paytm wallet linked", "paytm_wallet" to paytmWalletJson(call.me))
        }
        on("GET", "paytm/wallet/check_balance_v2") { call -> paytmWalletJson(call.me) }
        on("POST", "paytm/oauth/logout") { call ->
            store.paytmLinks.remove(call.me.mobile)
            mapOf("message" to "Paytm wallet unlinked")
        }
        // ---- Paytm wallet add money (PaytmWalletClient.addMoney): the form for Paytm's page, whose order
        // stays unpaid until a test's own call pays it (BackendStore.payPaytmAddMoney) ----
        on("GET", "paytm/wallet/add_money_params") { call ->
            val amount = call.query["amount"]?.toDoubleOrNull()?.toInt()?.takeIf { it >= 1 } ?: throw ApiError(400, "amount is required")
            if (call.me.mobile !in store.paytmLinks) throw ApiError(400, "Paytm wallet not linked")
            val order = PaymentOrder(PaymentOrder.newId("ptm_"), call.me.mobile, amount.toDouble(), "paytm_add_money")
            store.paytmAddMoney[order.id] = order
            val fields = linkedMapOf("EMAIL" to (call.me.email ?: ""), "CUST_ID" to store.customers.keys.indexOf(call.me.mobile) + 1,
                "MOBILE" to call.me.mobile, "SSO_TOKEN" to (call.token ?: ""), "TXN_AMOUNT" to amount, "ORDER_ID" to order.id,
                "REQUEST_TYPE" to "ADD_MONEY", "CHANNEL_ID" to "WAP", "INDUSTRY_TYPE_ID" to "Retail", "WEBSITE" to "APPSTAGING", "THEME" to "merchant",
                "MID" to "LOCALSTUB", "CALLBACK_URL" to "$base/paytm/wallet/add_money_callback")
            mapOf("login_status" to true, "other_params" to mapOf("paytm_add_money_url" to "$base/paytm/add_money"),
                "paytm_params" to fields + ("CHECKSUMHASH" to fields.values.joinToString("|").hashCode().toUInt().toString(16)))
        }
        // ---- Profile (CustomerUpdateRequest -> CustomerDetails) ----
        on("POST", "onboarding/customer/update_customer_profile", "onboarding/customer/v2/update_customer_profile") { call -> updateProfile(call.me, call.obj) }
        // AppLanguageRepoImpl sends the language with PUT.
        on("POST,PUT", "customer_language/update_preferred_language") { call ->
            call.me.language = call.body
            null
        }
        // Refer and earn (ReferResponse): the invite text carries the customer's referral code.
        on("POST", "referral_system/refer_share_invite_text") { call ->
            mapOf("sms_text" to "Book goods transport in minutes. Sign up with my referral code ${call.me.referralCode}: $base/customerapplinks/registration?referral_code=${call.me.referralCode}")
        }
        // DeleteAccountRequest -> DeleteAccountResponse (its message is shown to the customer).
        on("POST", "customers/deletion_request") { call ->
            val reason = call.obj.int("reason_id") ?: throw ApiError(400, "reason_id is required")
            if (Catalogue.deletionReasons.none { it.first == reason }) throw ApiError(400, "Unknown reason $reason")
            call.me.deletionRequested = true
            call.me.deletionReason = reason
            call.me.deletionFeedback = call.obj.str("feedback_message")
            mapOf("message" to DELETION_REQUESTED)
        }
        // FennoRelResponse {deletion_info}: the reasons to choose from, or, once the customer has asked, that the request
        // is in hand.
        on("GET", "customers/deletion_info") { call ->
            mapOf("deletion_info" to if (call.me.deletionRequested) mapOf("type" to "already_requested", "message" to DELETION_REQUESTED)
                else mapOf("type" to "new_request", "reasons" to Catalogue.deletionReasons.map { (id, text) ->
                    mapOf("reason_id" to id, "reason" to text, "can_have_feedback" to (text == "Other")) }))
        }

        // Firebase sign-in for live tracking (FirebaseTokenResponse): a custom token for the session's customer, a JWT
        // whose uid claim names the customer, as the Firebase Auth stand-in reads it. No Firebase service account is
        // kept here, so it is unsigned.
        on("POST", "customers/firebase_token") { call ->
            store.record(call)
            val b64 = java.util.Base64.getEncoder()
            mapOf("token" to listOf(obj("alg" to "none", "typ" to "JWT"), obj("uid" to call.me.uuid)).joinToString(".") { b64.encodeToString(it.toString().toByteArray()) } + ".")
        }

        // ---- Porter Gold (SubscriptionInfoResponse) ----
        // The catalogue's campaign is offered to the session's customer until a subscription to it is paid.
        on("GET", "portergold/subscription_info") { call -> mapOf("subscription_info" to subscriptionInfo(call.me)) }
        // The Gold help (PorterRenriVexInfoData): its policies, and cancelling, offered while a subscription is in force.
        on("GET", "portergold/info") { call ->
            val active = store.goldSubscriptions[call.me.mobile]?.takeIf { it.payment.paid && !it.cancelled }
            mapOf("policies" to listOf(mapOf("title" to "Cancel anytime", "icon_type" to "cancel",
                "learn_more_text" to "The joining fee is refunded for the orders not used", "action" to null)),
                "help_info" to listOf(mapOf("title" to "Cancel my subscription", "description" to "The joining fee is refunded for the orders not used",
                    "action" to if (active != null) "cancel" else null)))
        }
        // Cancelling the subscription (CancelSubscriptionResponse {cancellation_info {refund_amount}}), in force or
        // with its fee still owed (Remove Gold on the review's bill): a paid joining fee comes back for the orders not used.
        on("POST", "portergold/cancel_subscription") { call ->
            val sub = store.goldSubscriptions[call.me.mobile]?.takeIf { !it.cancelled } ?: throw ApiError(404, "No subscription to cancel")
            val unused = (sub.campaign.orderCount - goldOrders(call.me, sub).size).coerceAtLeast(0)
            sub.cancelled = true
            mapOf("cancellation_info" to mapOf("refund_amount" to if (sub.payment.paid) sub.payment.amount * unused / sub.campaign.orderCount else 0.0))
        }
        // Joining a campaign (SubscriptionRequest {campaign_uuid}) raises its joining fee as a payment order,
        // unpaid until paid; the subscription is in force from then on.
        on("POST", "portergold/subscribe") { call ->
            val campaign = Catalogue.goldCampaign.takeIf { it.uuid == call.obj.str("campaign_uuid") } ?: throw ApiError(404, "No such campaign")
            val payment = store.newPaymentOrder(call.me.mobile, campaign.joiningFee, "gold_subscription")
            store.goldSubscriptions[call.me.mobile] = GoldSubscription(campaign, payment, System.currentTimeMillis())
            null
        }
        // WhatsApp consent update (UpdateConsentRequest {consent_given} -> UpdateConsentResponse {whatsapp: EvbeLor}): the
        // customer's consent is stored and read back as p_truecaller gives it.
        on("POST", "customers/communications/whatsapp/consent") { call ->
            call.me.whatsappConsent = call.obj.bool("consent_given") ?: throw ApiError(400, "consent_given is required")
            val consent = if (call.me.whatsappConsent == true) "Granted" else "Denied"
            mapOf("whatsapp" to mapOf("consent" to mapOf("type" to "in.porter.customerapp.shared.loggedin.communications.whatsapp.entities.Consent.$consent")))
        }

        // The Truecaller login's code exchange (VerifyOAuthRequest -> OAuthVerificationResponse): the code is
        // taken once, with the verifier of its PKCE challenge; a code past its ten minutes is an expired session (412).
        on("POST", "onboarding/truecaller/v2/verification", auth = false) { call ->
            val grant = store.truecallerGrants.remove(call.obj.str("auth_code")) ?: throw ApiError(400, "Invalid authorization code")
            if (System.currentTimeMillis() - grant.issuedAt > 10 * 60_000) throw ApiError(412, "Your Truecaller session has expired")
            val verifier = call.obj.str("code_verifier")?.toByteArray() ?: throw ApiError(400, "code_verifier is required")
            val challenge = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(java.security.MessageDigest.getInstance("SHA-256").digest(verifier))
            if (challenge != grant.codeChallenge) throw ApiError(400, "Invalid code verifier")
            val auth = UUID.randomUUID().toString()
            store.truecallerAuths[auth] = grant.mobile
            mapOf("first_name" to grant.firstName, "last_name" to grant.lastName, "mobile" to grant.mobile, "truecaller_auth" to auth)
        }
        // Sign-up and login with the verified profile (SignupWithTruecallerRequest, LoginWithTruecallerRequest ->
        // CustomerAuthResponse): each takes an authorization the exchange issued for the request's mobile, once.
        on("POST", "onboarding/truecaller/v2/signup", auth = false) { call ->
            val mobile = truecallerMobile(call.obj)
            if (mobile in store.customers) throw ApiError(400, "An account exists for $mobile, please log in")
            truecallerSession(call.obj, signUp(mobile, call.obj))
        }
        on("POST", "onboarding/truecaller/v2/login", auth = false) { call ->
            val mobile = truecallerMobile(call.obj)
            truecallerSession(call.obj, store.customers[mobile] ?: throw ApiError(400, "No account for $mobile, please sign up"))
        }

        // ---- Calls that only record what they are sent (Empty on success) ----
        val recordOnly = listOf(
            "customer/app_events", "v1/events", "customer/customer_app_events", "customer/non_logged_in_customer_app_events",
            "customers/app_tracking", "daakiya/notif/app_tracking", "daakiya/notif/register",
            "customers/app_installation_details", "customers/map_app_installation_details",
            "v1/customers/installation_details", "v2/customers/map",
            "customers/message_events", "customers/order_message_events",
            "customers/nudge/record_impression", "orders/growth_card_click", "orders/growth_card_impression",
            "promotions/customer/impressions", "promotions/customer/clicks", "customers/smartlook/record_flow",
            "customers/quotations/pre_compute", "location/save_app_session_info", "consents/upsert",
            "customers/send_invoice",
        )
        recordOnly.forEach { path ->
            val open = path == "customer/non_logged_in_customer_app_events" || path == "v1/customers/installation_details" || path == "v2/customers/map"
            on("POST", path, auth = !open) { call ->
                store.record(call)
                null
            }
        }

        // The app's own nudge flow for the customer's region (NudgeSuccessAM {nudge_flow}); a flow the customer
        // has recorded as shown (customers/nudge/record_impression) is not answered again.
        on("GET", "customers/nudge") { call ->
            val shown = store.recorded("customers/nudge/record_impression")
                .filter { it.mobile == call.me.mobile && it.body.str("event") == "shown" }.map { it.body.str("flow_uuid") }
            mapOf("nudge_flow" to store.nudgeFlows.values.firstOrNull { (region, flow) ->
                (region == null || region == call.query["geo_region_id"]) && flow["flow_uuid"] !in shown
            }?.second)
        }

        // The older review's chosen vehicle (CreateDILRequest {dil_uuid, timestamp}, the quote's nearby_vehicle_drivers'
        // dil_uuid), recorded as the calls above.
        on("POST", "customers/create_dil") { call ->
            store.record(call)
            null
        }

        // The customer's answer to a delivered hard-copy delivery note (IxviLixRequestDataModel: whether it reached them),
        // kept on the order and sent back as the hard copy's customer_ack_status.
        on("POST", "customers/pod_ack") { call ->
            val order = ownOrder(call.me, call.obj.str("order_id"))
            val answer = call.obj.str("customer_ack")?.takeIf { it == "DELIVERED" || it == "NOT_DELIVERED" } ?: throw ApiError(400, "customer_ack is required")
            if (order.state != "ended" || order.valueAddedServices.none { vas -> vas.list("details").any { it.str("type") == "HARDCOPY" && it.bool("is_requested") == true } })
                throw ApiError(400, "Order ${order.crn} has no delivered hard copy")
            order.deliveryNoteAck = answer
            order.changedAt = System.currentTimeMillis()
            null
        }
        // The customer's word that an ended trip's cash was paid to the driver (CashPaymentRequest): the payment
        // stands acknowledged by the customer until the driver acknowledges it too.
        on("POST", "customers/record_cash_payment") { call ->
            val order = ownOrder(call.me, call.obj.str("order_id"))
            if (order.state != "ended") throw ApiError(400, "Order ${order.crn} has not ended")
            order.cashAcknowledged = true
            order.changedAt = System.currentTimeMillis()
            null
        }

        // ---- Editing a live order's drop or stops. The new route's fare from the quotes' fare rules, as the
        //      change against the order's fare (QuotationRequestAM -> FareChangeAM), then the edit confirmed with the
        //      chosen places (EditConfirmationRequestAM -> FareConfirmationResponseAM): the order takes them and the fare. ----
        on("POST", "customers/on_demand/edit_quotations/v2") { call ->
            val order = ownOrder(call.me, call.obj.field("order_detail").str("order_crn"))
            val points = call.obj.list("route").filter { it.str("type")?.lowercase() != "driver_location" }
                .map { Point(it.num("lat") ?: throw ApiError(400, "lat is required"), it.num("lng") ?: throw ApiError(400, "lng is required")) }
            if (points.size < 2) throw ApiError(400, "The route needs a pickup and a drop")
            val fare = store.fare(Catalogue.vehicle(order.vehicleId), points, order.fare.coupon)
            val quote = Quote(UUID.randomUUID().toString(), call.me.mobile, order.vehicleId, fare, points)
            store.quotes[quote.uuid] = quote
            mapOf("fare_change" to fare.total - order.fare.total, "quotation_uuid" to quote.uuid)
        }
        on("PUT", "orders/edit/confirm_edit") { call -> confirmEdit(call.me, call.obj) }

        // ---- Push ----
        // The customer's answer to a driver's location change of an order (OrderLocationUpdateApprovalRequest), from
        // the notification's buttons or the approval sheet: kept on the order.
        on("POST", "orders/edit/location_change/notification_action") { call ->
            val order = ownOrder(call.me, call.obj.str("order_id"))
            order.locationChangeApproved = call.obj.bool("is_approved") ?: throw ApiError(400, "is_approved is required")
            order.changedAt = System.currentTimeMillis()
            null
        }
        // ---- Google's place autocomplete and geocoding web services (the Places SDK stand-in's autocomplete,
        // HttpGeoCodingService's place lookup by id), in Google's answer shapes ----
        on("GET", "maps/api/place/autocomplete/json", auth = false) { call -> placeAutocomplete(call.query["input"].orEmpty()) }
        on("GET", "maps/api/geocode/json", auth = false) { call -> geocode(call.query["place_id"].orEmpty()) }

        // ---- Home's cards ----
        // Serviceability of the non-instant services (IxdaVoRegionsRequest {pickup_location {lat, lng}, service_names}
        // -> IxdaVoRegionsResponse {service_list}): each asked service that the catalogue runs in the pickup's
        // region, with that region's area as its pickup polygon; none outside the served regions.
        on("POST", "pnm/geos/validate_serviceability") { call ->
            val at = call.body.field("pickup_location")
            val region = Catalogue.regionAt(Point(at.num("lat") ?: throw ApiError(400, "pickup_location is required"), at.num("lng") ?: throw ApiError(400, "pickup_location is required")))
            val asked = call.body.list("service_names").mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
            mapOf("service_list" to (if (region == null) emptyList() else asked.filter { it in Catalogue.niServices }
                .map { mapOf("service_name" to it, "pickup_polygon" to region.geoJson()) }))
        }
        // ---- Driver chat and help (ChatInitiateRequest {id, type} -> ChatInfoAM; OrderUnificationApiRequest ->
        //      OrderUnificationApiResponse) ----
        // Opens the chat of an order with a driver: its Sendbird channel, and the customer's chat user and access token.
        on("POST", "chat/initiate") { call ->
            val order = ownOrder(call.me, call.obj.str("id"))
            if (call.obj.str("type") != "ORDER") throw ApiError(400, "Unknown chat type ${call.obj.str("type")}")
            if (order.driver == null || order.state !in setOf("not_started", "started")) throw ApiError(400, "Chat is open only while a driver is on the trip")
            store.chats.getOrPut(order.crn) { Chat("order_${order.crn}", UUID.randomUUID().toString().replace("-", ""), System.currentTimeMillis() + CHAT_TOKEN_MS) }
            chatJson(order)
        }
        // The help screens' orders across services (the last one, or a page of them), newest first. It is a GET, so
        // the request's body (auth token and mobile) is not sent: the session and customer_uuid name the customer.
        on("GET", "customer/orders/support") { call ->
            val c = call.me
            if (call.query["customer_uuid"].let { it != null && it != c.uuid }) throw ApiError(403, "Orders of another customer")
            val offset = call.query["offset"]?.toIntOrNull() ?: 0
            val limit = call.query["limit"]?.toIntOrNull() ?: PAGE_SIZE
            val mine = store.orders.values.filter { it.mobile == c.mobile }.reversed()
            mapOf("limit" to limit, "offset" to offset, "orders" to mine.drop(offset.coerceAtLeast(0)).take(limit.coerceAtLeast(0)).map { supportOrderJson(it) })
        }

        // The GST details sheet (CreateGSTDetailsRequest -> request_id; GSTDetailsResponse, polled by request id
        // and GSTIN; UpdateStatusGSTDetailsRequest, confirming it onto the customer).
        on("POST", "customers/gst_info/gst_details") { call ->
            val gstin = call.obj.str("gstin") ?: throw ApiError(400, "gstin is required")
            val id = UUID.randomUUID().toString()
            store.gstRequests[id] = call.me.mobile to gstin
            mapOf("request_id" to id)
        }
        on("GET", "customers/gst_info/gst_details/**") { call ->
            val (id, gstin) = call.path.split("/").drop(3)
            if (store.gstRequests[id] != call.me.mobile to gstin) throw ApiError(404, "No such GST details request")
            val found = store.gstRegistry[gstin]
            mapOf("status" to if (found != null) "FETCHED" else "REQUESTED", "gstin" to gstin,
                "company_registered_name" to found?.first, "address" to found?.second)
        }
        on("PATCH", "customers/gst_info/save") { call ->
            val gstin = call.obj.str("gstin")
            if (store.gstRequests[call.obj.str("request_id")] != call.me.mobile to gstin) throw ApiError(404, "No such GST details request")
            val found = store.gstRegistry[gstin] ?: throw ApiError(400, "The GST details are not fetched yet")
            call.me.gstin = gstin
            call.me.companyName = found.first
            call.me.gstRegAddress = found.second
            mapOf("message" to "GST details saved")
        }

        // Tax documents (customers outside India): the configs from the store's setting; the customer's documents as
        // upserted (VelneRelRequest), answered with each document's and field's display name from the configs (VelneRelResponse).
        on("GET", "customer_documents/fetch_tax_document_configs") { _ -> mapOf("document_configs" to store.taxDocumentConfigs) }
        on("POST", "customer_documents/upsert_tax_documents_info") { call ->
            store.taxDocuments[call.me.mobile] = call.obj.field("documents_info") ?: throw ApiError(400, "documents_info is required")
            emptyMap<String, Any>()
        }
        on("GET", "customer_documents/fetch_tax_documents_info") { call ->
            val configs = store.taxDocumentConfigs as JsonArray
            mapOf("documents_info" to (store.taxDocuments[call.me.mobile] as? JsonArray).orEmpty().map { doc ->
                val config = configs.firstOrNull { it.str("name_key") == doc.str("name_key") }
                mapOf("name_key" to doc.str("name_key"), "display_name" to (config.str("display_name") ?: doc.str("name_key")),
                    "fields" to doc.list("fields").map { f -> mapOf("name_key" to f.str("name_key"), "value" to f.str("value"),
                        "display_name" to (config.list("document_type_fields").firstOrNull { it.str("name_key") == f.str("name_key") }.str("display_name") ?: f.str("name_key"))) })
            })
        }
    }

    // ---- Non-spot orders: packers and movers (PnmOrderDetails), part load (IxreLix) and courier
    //      (CaltaVanDetail) details, each asked by its CRN, and their cancellation with the customer's reason ----
    private fun registerNiOrders() = with(backend) {
        on("POST", "api/t4/pnm/order/details") { call ->
            val crn = call.obj.str("crn")
            if (store.niOrders[crn]?.kind == "load_assist") loadAssistDetailsJson(ownNiOrder(call, "load_assist", crn)) else pnmDetailsJson(ownNiOrder(call, "pnm", crn))
        }
        // A load assist order's modify request (ModifyOrderRequest) and its cancellation (CancelOrderRequest.LA).
        on("POST", "api/t3/order/load_assist/modify") { call ->
            val o = ownNiOrder(call, "load_assist", call.obj.str("crn"))
            if (o.state != "confirmed") throw ApiError(400, "Order ${o.crn} can no longer be modified")
            o.modifyRequested = true
            null
        }
        on("POST", "api/t3/order/load_assist/cancel") { call ->
            cancelNiOrder(ownNiOrder(call, "load_assist", call.obj.str("crn")), call.obj.str("reason"), call.obj.str("sub_reason"))
        }
        on("POST", "api/t4/pnm/order/cancel") { call -> cancelNiOrder(ownNiOrder(call, "pnm", call.obj.str("crn")), call.obj.str("reason"), call.obj.str("sub_reason")) }
        on("GET", "veldalia/olc/order/*") { call -> ptlDetailsJson(ownNiOrder(call, "ptl", call.path.substringAfterLast('/'))) }
        on("POST", "veldalia/olc/order/cancel") { call -> cancelNiOrder(ownNiOrder(call, "ptl", call.obj.str("order_id")), call.obj.str("reason"), null) }
        on("POST", "courier/orders/view_details") { call -> courierDetailsJson(ownNiOrder(call, "courier", call.obj.str("crn"))) }
        on("POST", "courier/orders/cancel_order") { call -> cancelNiOrder(ownNiOrder(call, "courier", call.obj.str("crn")), call.obj.str("reason"), call.obj.str("sub_reason")) }
    }

    // ---- Part-load booking: part load runs between two served regions, each pair a route (id: the pickup
    //      region's id * 100 + the drop's). A route's serviceability (VeldaLiaServiceabilityRequest {pickup, drop} ->
    //      VeldaLiaServiceabilityResponse), its card by route id (listing, -> CardConfigs) or by its locations
    //      (service_config, VeldaLiaServiceConfigsRequest -> VeldaLiaServiceConfigs). The card's booking_url is a
    //      web_view link to the booking page on this server (the app hands the page the route id); its price starts
    //      at a base plus a rate per km. ----
    private fun registerPartLoadBooking() = with(backend) {
        on("POST", "veldalia/booking/check_serviceability") { call ->
            val route = ptlRoute(call.body)
            mapOf("route_id" to route?.let { ptlRouteId(it) }, "is_serviceable" to (route != null))
        }
        on("GET", "veldalia/booking/listing") { call ->
            val id = call.query["route_id"]?.toIntOrNull() ?: throw ApiError(400, "route_id is required")
            val route = Catalogue.region(id / 100)?.let { from -> Catalogue.region(id % 100)?.takeIf { it != from }?.let { from to it } }
            ptlCard(route ?: throw ApiError(404, "No part-load route $id"))
        }
        on("POST", "veldalia/booking/service_config") { call ->
            val route = ptlRoute(call.body)
            mapOf("route_id" to route?.let { ptlRouteId(it) }, "is_serviceable" to (route != null), "card_config" to route?.let { ptlCard(it) })
        }
    }

    // ---- Rental booking: the packages each asked truck is hired for, where the pickup's region runs rentals
    //      (RentalPackagesRequest -> RentalPackagesResponse): a package's fare is the truck's for its km, its rate card
    //      the truck's rates beyond the package. create_trip keeps a rental order (fs_info.fare_type rental) with its package. ----
    private fun registerRentals() = with(backend) {
        on("POST", "customers/rental/packages") { call ->
            val order = call.obj.field("order")
            val pickup = Point(order.num("from_address_lat") ?: throw ApiError(400, "from_address_lat is required"),
                order.num("from_address_long") ?: throw ApiError(400, "from_address_long is required"))
            val region = servedRegion(order, listOf(pickup))
            if (Catalogue.moreTruckServices[region.id].orEmpty().none { it.first == "rental" }) throw ApiError(400, "Rentals are not available in ${region.name}")
            val ids = call.obj.list("vehicle_ids").mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toIntOrNull() }
            if (ids.isEmpty()) throw ApiError(400, "vehicle_ids is required")
            val credits = if (order.bool("use_porter_credits") == true) call.me.balance.coerceAtLeast(0.0) else 0.0
            mapOf(
                "packages" to ids.map { id ->
                    val vehicle = Catalogue.vehicle(id)
                    mapOf("vehicle_id" to id, "applied_coupon" to null, "subscription_info" to quoteSubscription(call.me), "book_cta_info_text" to null,
                        "rental_packages" to Catalogue.rentalPackages.map { (hours, km) ->
                            val fare = withSavings(call.me, rentalFare(vehicle, hours, km))
                            mapOf("package_uuid" to rentalPackageUuid(vehicle, hours), "fare" to fare.total, "total_discount" to fare.totalDiscount,
                                "subscription_discount" to fare.goldDiscount, "time" to "$hours hr", "distance" to "$km km", "min_paytm_amount" to payable(fare),
                                "min_paytm_amount_with_credits" to (payable(fare) - credits).coerceAtLeast(0.0), "bill_details" to billDetails(fare, credits),
                                "is_enabled" to true, "unavailability_text" to null)
                        },
                        "extra_charges" to listOf(mapOf("key" to "Extra km", "value" to "₹%.0f / km".format(Locale.US, vehicle.perKm)),
                            mapOf("key" to "Extra time", "value" to "₹%.0f / min".format(Locale.US, vehicle.perKm * vehicle.kmPerHour / 60))))
                },
                "nearby_vehicle_drivers" to ids.map { id -> nearbyDrivers(id, UUID.randomUUID().toString()) },
                "select_vehicle_id" to ids.first(), "description" to "Hire a truck by the hour in ${region.name}",
                "wallet_info" to walletInfo(call.me), "porter_gold_details" to goldDetails(call.me),
            )
        }
    }

    /** A vehicle's drivers near the pickup: no drivers report their position to this stand-in, so none are near. */
    private fun nearbyDrivers(vehicleId: Int, dilUuid: String) =
        mapOf("vehicle_id" to vehicleId, "driver_locs" to emptyList<Any>(), "book_till_x_mins" to 0, "dil_uuid" to dilUuid,
            "booking_enabled" to true, "show_vehicle_availability_text" to false, "show_vehicle" to true)

    private fun rentalPackageUuid(v: VehicleType, hours: Int) = "rental-${v.id}-${hours}h"

    /** A rental package's fare: the truck's base fare and its rate per km for the package's km. */
    private fun rentalFare(v: VehicleType, hours: Int, km: Int) =
        Fare(km.toDouble(), hours * 60, store.price(v, km.toDouble()), 0.0, null)

    /** The part-load route from the request's pickup to its drop: both in served regions, not the same one. */
    private fun ptlRoute(body: JsonElement?): Pair<Region, Region>? {
        fun region(key: String) = body.field(key).let { at ->
            Catalogue.regionAt(Point(at.num("lat") ?: throw ApiError(400, "$key is required"), at.num("lng") ?: throw ApiError(400, "$key is required")))
        }
        val from = region("pickup") ?: return null
        return region("drop")?.takeIf { it != from }?.let { from to it }
    }

    private fun ptlRouteId(route: Pair<Region, Region>) = route.first.id * 100 + route.second.id

    private fun ptlCard(route: Pair<Region, Region>): Map<String, Any?> {
        fun centre(r: Region) = Point((r.south + r.north) / 2, (r.west + r.east) / 2)
        val km = centre(route.first).kmTo(centre(route.second))
        val page = "$base/veldalia/booking/page"
        return mapOf("title" to "Part Load", "icon" to "$base/icons/part_load.png", "weight_range" to "Up to 500 kg",
            "earliest_pickup" to "Pickup tomorrow", "starting_price" to Math.round(PTL_BASE_FARE + km * PTL_PER_KM).toDouble(),
            "estimated_delivery" to "Delivery in ${1 + (km / PTL_KM_PER_DAY).toInt()} days to ${route.second.name}",
            "booking_url" to webViewLink("Part Load", page, "veldalia"),
            "service_info" to listOf("Shares a truck with other goods", "Doorstep pickup and delivery"), "is_recommended" to true,
            "card_rank" to mapOf("is_default_selected" to false, "position" to 1), "should_enable_new_tag" to false)
    }

    private fun ownNiOrder(call: Call, kind: String, crn: String?): NiOrder =
        store.niOrders[crn]?.takeIf { it.mobile == call.me.mobile && it.kind == kind } ?: throw ApiError(404, "No order ${crn ?: ""}")

    private fun cancelNiOrder(o: NiOrder, reason: String?, subReason: String?): Any? {
        if (o.state != "confirmed") throw ApiError(400, "Order ${o.crn} can no longer be cancelled")
        if (NI_CANCEL_REASONS.none { it == reason }) throw ApiError(400, "Choose a reason to cancel")
        o.state = "cancelled"
        o.cancelReason = reason
        o.cancelSubReason = subReason
        return null
    }

    private fun niTitle(o: NiOrder) = when (o.kind) { "pnm" -> "Packers & Movers"; "ptl" -> "Part Load"; "load_assist" -> "Load Assist"; else -> "Courier" }

    /** OrderSummary: the title, CRN, state and amount. */
    private fun niSummary(o: NiOrder) = mapOf("title" to niTitle(o), "order_crn" to o.crn,
        "order_status" to mapOf("value" to o.state.replaceFirstChar { it.uppercase() }, "color_type" to if (o.state == "cancelled") "error" else "success"),
        "amount" to mapOf("value" to o.amount, "currency" to "INR"), "message" to null)

    private fun niCancelDetails(o: NiOrder) = mapOf("is_cancelable" to (o.state == "confirmed"),
        "cancelable_reasons" to NI_CANCEL_REASONS.map { mapOf("reason" to it, "sub_reasons" to null) }, "comment" to null,
        "cancel_config" to mapOf("type" to "cancel_order", "title" to "Cancel order"))

    private fun niShipping(o: NiOrder): Any {
        fun address(s: Stop) = mapOf("contact" to mapOf("name" to s.contactName, "number" to s.contactNumber),
            "address" to listOf(s.title, s.subtitle).filter { it.isNotBlank() }.joinToString(", "), "complete_address" to null)
        return mapOf("service_info" to mapOf("icon_url" to "$base/assets/${o.kind}.png", "title" to niTitle(o), "subtitle" to null),
            "location_info" to mapOf("pickup" to address(o.pickup), "drop" to address(o.drop)),
            "items_info" to mapOf("icon_url" to "$base/assets/items.png", "title" to o.items, "subtitle" to null, "item_details" to null))
    }

    private fun niFare(o: NiOrder) = mapOf("breakup" to listOf(mapOf("total" to mapOf("title" to "Total fare", "subtitle" to null,
        "amount" to mapOf("value" to o.amount, "currency" to "INR")), "addition" to emptyList<Any>(), "deduction" to emptyList<Any>())))

    private fun niSupport() = mapOf("support_number" to Catalogue.supportNumber, "support_email" to Catalogue.supportEmail, "chat_link" to null)

    /** PnmOrderDetails.Pnm; no payment is asked for here and no add-on is offered. */
    private fun pnmDetailsJson(o: NiOrder) = mapOf("type" to "pnm", "order_summary" to niSummary(o), "order_tracking" to null,
        "shipping_details" to niShipping(o), "fare_details" to niFare(o), "support_details" to niSupport(), "cancel_details" to niCancelDetails(o),
        "shifting_type" to "intra_city", "tnc_deeplink" to "$base/docs/terms.pdf", "edit_order_deeplink" to null,
        "payment_details" to mapOf("is_payment_enable" to false, "allow_to_pay" to false, "amount_to_pay" to mapOf("minor_amount" to 0, "currency" to "INR"), "sr_external_id" to o.crn),
        "addon_services" to emptyList<Any>(), "olc_verification_details" to mapOf("type" to "no_verification", "for_olc" to "Open"))

    /** PnmOrderDetails.RalvaTix, modifiable until a modify request is made. */
    private fun loadAssistDetailsJson(o: NiOrder) = mapOf("type" to "load_assist", "order_summary" to niSummary(o), "order_tracking" to null,
        "shipping_details" to niShipping(o), "fare_details" to niFare(o), "support_details" to niSupport(), "cancel_details" to niCancelDetails(o),
        "modify_details" to mapOf("is_modifiable" to (o.state == "confirmed" && !o.modifyRequested)),
        "shifting_type" to "intra_city", "tnc_deeplink" to "$base/docs/terms.pdf", "edit_order_deeplink" to null)

    /** IxreLix (Ptl): sender, receiver and goods; cancel reasons while it can be cancelled. */
    private fun ptlDetailsJson(o: NiOrder): Any {
        fun contact(s: Stop) = mapOf("name" to s.contactName, "mobile" to s.contactNumber, "address" to listOf(s.title, s.subtitle).filter { it.isNotBlank() }.joinToString(", "))
        return mapOf("type" to "ptl", "order_summary" to niSummary(o), "support_details" to mapOf("support_number" to Catalogue.supportNumber),
            "sender_details" to contact(o.pickup), "receiver_details" to contact(o.drop),
            "shipping_item_details" to mapOf("icon_url" to "$base/assets/items.png", "name" to o.items, "weight" to "100 kg"), "vehicle_info" to null,
            "cancel_info" to if (o.state == "confirmed") mapOf("available_cancellation_reasons" to NI_CANCEL_REASONS.map { mapOf("reason" to it) },
                "cancellation_acknowledgement_config" to mapOf("title" to "Order cancelled", "message" to "Your order ${o.crn} is cancelled")) else null,
            "consignment_note_info" to null, "tracking_link" to null, "order_tracking" to null)
    }

    /** CaltaVanDetail: tracking while live, the refund of the amount paid once cancelled. */
    private fun courierDetailsJson(o: NiOrder) = mapOf("is_live_order" to (o.state == "confirmed"), "order_summary" to niSummary(o),
        "customer_instruction" to null,
        "tracking_details" to mapOf("delivery_message_title" to "Delivery in 3-5 days", "delivery_message_subtitle" to null, "message" to null,
            "order_lifecycle" to listOf(mapOf("type" to "completed", "title" to "Order placed", "subtitle" to null, "lifecycle_updates" to null),
                mapOf("type" to "upcoming", "title" to "Pickup", "subtitle" to o.pickup.title)),
            "tracking_link" to null, "tracking_message_title" to "Track your parcel"),
        "refund_details" to if (o.state == "cancelled") mapOf("icon_url" to null, "title" to "Refund", "amount" to mapOf("value" to o.amount, "currency" to "INR"),
            "status" to mapOf("value" to "Initiated", "color_type" to "warning"), "message" to null, "description" to "Refunded to your wallet in 5-7 days") else null,
        "fare_details" to niFare(o), "shipping_details" to niShipping(o), "support_details" to niSupport(), "cancel_details" to niCancelDetails(o),
        "packaging_guidelines" to null)

    /** A non-spot order as the order history lists it (PNMOrderAM, PtlOrderAM or CaltaVanAM); times in milliseconds. */
    private fun niHistoryJson(o: NiOrder): Any {
        fun address(s: Stop) = mapOf("location" to mapOf("lat" to s.point.lat, "long" to s.point.lng),
            "place" to mapOf("address" to listOf(s.title, s.subtitle).filter { it.isNotBlank() }.joinToString(", ")),
            "contact" to mapOf("name" to s.contactName, "number" to s.contactNumber))
        return mapOf("type" to when (o.kind) { "pnm" -> "PNM"; "ptl" -> "Veldalia"; "load_assist" -> "RalvaTix"; else -> "Courier" }, "order_crn" to o.crn,
            "order_created_at" to o.createdAt * 1000, "service_details" to mapOf("vehicle_id" to null, "name" to niTitle(o), "icon_url" to "$base/assets/${o.kind}.png"),
            "route_details" to mapOf("source" to address(o.pickup), "destination" to address(o.drop), "waypoint_info" to mapOf("count" to 0, "waypoints" to emptyList<Any>())),
            "order_status" to if (o.state == "confirmed") "CONFIRMED" else o.state.uppercase(), "rebooking_enabled" to false,
            "total_amount" to mapOf("amount" to o.amount, "cash_payable" to 0.0), "is_pod_order" to false) + if (o.kind == "ptl") mapOf("vas_type" to null) else emptyMap()
    }

    /** ChatInfoAM of [o]: chat is open while a driver is on the trip; details once the customer has started it. */
    private fun chatJson(o: Order): Any {
        val chat = store.chats[o.crn]
        val c = store.customers[o.mobile]
        val open = o.driver != null && o.state in setOf("not_started", "started")
        return mapOf("supported" to open, "details" to chat?.takeIf { open && c != null }?.let {
            mapOf("active" to true, "vendor_type" to "SENDBIRD", "vendor_user_id" to "customer_${c!!.uuid}",
                "vendor_user_name" to listOfNotNull(c.firstName, c.lastName).joinToString(" "), "channel_url" to it.channelUrl,
                "window_display_name" to o.driver!!.name,
                "credentials" to mapOf("access_key" to it.accessKey, "expires_at" to (it.expiresAt / 1000).toString()))
        })
    }

    /** An order as the help screens read it (valrerex Order); times in milliseconds. */
    private fun supportOrderJson(o: Order): Any {
        fun info(s: Stop) = mapOf(
            "location" to mapOf("lat" to s.point.lat, "long" to s.point.lng),
            "place" to mapOf("doorstep_address" to s.doorstep, "saved_address_name" to null,
                "address" to listOf(s.title, s.subtitle).filter { it.isNotBlank() }.joinToString(", ")),
            "contact" to mapOf("name" to s.contactName, "number" to s.contactNumber),
        )
        val status = when (o.state) {
            "unallocated" -> "SEARCHING"
            "not_started" -> "CONFIRMED"
            "started" -> "LIVE"
            "ended" -> "COMPLETED"
            else -> "CANCELLED"
        }
        val vehicle = Catalogue.vehicle(o.vehicleId)
        return mapOf(
            "order_crn" to o.crn, "order_status" to status, "order_created_at" to o.createdAt * 1000, "type" to "OnDemand",
            "service_details" to mapOf("vehicle_id" to vehicle.id, "name" to vehicle.name, "icon_url" to "$base/assets/vehicle_${vehicle.id}.png", "service_type" to vehicle.serviceType),
            "vas_type" to null, "is_business_customer" to false,
            "route_details" to mapOf("source" to info(o.pickup), "destination" to info(o.drop),
                "waypoint_info" to mapOf("count" to o.waypoints.size, "waypoints" to o.waypoints.map { info(it) }, "restriction" to null)),
            "total_amount" to mapOf("currency" to "INR", "amount" to o.fare.total), "tracking_link" to null,
            "payment_mode" to tripsPaymentMode(o), "pay_online_enabled" to false, "rebooking_enabled" to (o.state !in LIVE_STATES),
            "muneemji_enabled" to false,
        )
    }

    // ---- Login ----

    private fun validateOtp(request: JsonObject): Any {
        val mobile = request.str("mobile") ?: throw ApiError(400, "Mobile number is required")
        store.checkOtp(mobile, request.str("otp") ?: "")
        val customer = store.customers[mobile] ?: signUp(mobile, request)
        request.field("agreed_docs")?.let { customer.agreedDocs = it }
        store.useOtp(mobile)
        return mapOf("customer" to mapOf("mobile" to mobile, "auth_token" to store.newSession(customer)))
    }

    /** A new customer [mobile] with the sign-up form's details in [request]. */
    private fun signUp(mobile: String, request: JsonObject): Customer {
        val firstName = request.str("first_name") ?: throw ApiError(400, "No account for $mobile, please sign up")
        return Customer(UUID.randomUUID().toString(), mobile).also {
            it.firstName = firstName
            it.lastName = request.str("last_name")
            it.email = request.str("email")
            it.frequency = request.int("customer_frequency")?.toString()
            it.whatsappConsent = request.bool("whatsapp_consent")
            it.referredBy = request.str("referral_code")
            store.customers[mobile] = it
            LocalBackend.log("signed up $mobile")
        }
    }

    /** The mobile of a Truecaller sign-up or login: the one the code exchange verified for the request's authorization. */
    private fun truecallerMobile(request: JsonObject): String {
        val mobile = request.str("mobile") ?: throw ApiError(400, "Mobile number is required")
        if (store.truecallerAuths[request.str("truecaller_auth")] != mobile) throw ApiError(400, "Truecaller could not verify $mobile, please try again")
        return mobile
    }

    /** A Truecaller sign-up's or login's session for [customer]: the documents agreed to are kept, the authorization is taken. */
    private fun truecallerSession(request: JsonObject, customer: Customer): Any {
        request.field("agreed_docs")?.let { customer.agreedDocs = it }
        store.truecallerAuths.remove(request.str("truecaller_auth"))
        return mapOf("customer" to mapOf("mobile" to customer.mobile, "auth_token" to store.newSession(customer)))
    }

    private fun customerJson(c: Customer, token: String?) = mapOf(
        "first_name" to c.firstName, "last_name" to c.lastName, "mobile" to c.mobile, "email" to c.email,
        "auth_token" to (token ?: store.tokenOf(c)), "referral_code" to c.referralCode, "is_confirmed" to c.emailConfirmed,
        "gstin" to c.gstin, "company_name" to c.companyName, "gst_reg_address" to c.gstRegAddress, "uuid" to c.uuid,
        "account_history" to accountHistory(c), "business_customer_details" to businessDetails(c), "log_crashlytics_non_fatal_error" to false,
        "frequency" to c.frequency, "agreed_docs" to (c.agreedDocs as? kotlinx.serialization.json.JsonArray),
        "tags" to if (c.mobile in store.activated) listOf("activated") else emptyList(),
        // The GST adoption campaign's screens (IxroVelConfig)
        "gst_adoption_config" to store.gstAdoptionScreens.takeIf { it.isNotEmpty() }?.let { screens ->
            mapOf("campaign_name" to "gst_adoption", "screen_config" to screens.map { mapOf("screen_name" to it, "max_count" to 3) })
        },
    )

    // The customer's business account (BusinessCustomerDetails), its credit left as the amount it can book for.
    private fun businessAccountUuid(c: Customer) = "ba-" + c.uuid
    private fun businessDetails(c: Customer) = store.businessCredit[c.mobile]?.let { credit ->
        mapOf("business_customer" to mapOf("uuid" to "bc-" + c.uuid, "business_account" to mapOf("uuid" to businessAccountUuid(c), "brand_name" to "Rao Traders"), "is_admin" to true),
            "eligibility" to mapOf("type" to "in.porter.customerapp.shared.model.BusinessCustomerEligibility.Eligible"), "amount" to credit)
    }

    private fun updateProfile(c: Customer, request: JsonObject): Any {
        request.str("first_name")?.let { c.firstName = it }
        request.str("last_name")?.let { c.lastName = it }
        request.str("email")?.let { if (it != c.email) c.emailConfirmed = false; c.email = it }
        request.str("gstin")?.let { c.gstin = it }
        request.str("gst_reg_address")?.let { c.gstRegAddress = it }
        request.str("company_name")?.let { c.companyName = it }
        return mapOf(
            "id" to store.customers.keys.indexOf(c.mobile) + 1, "first_name" to c.firstName, "last_name" to c.lastName,
            "email" to c.email, "mobile" to c.mobile, "is_confirmed" to c.emailConfirmed, "success" to true, "errors" to null,
            "message" to "Profile updated", "gstin" to c.gstin, "gst_reg_address" to c.gstRegAddress, "uuid" to c.uuid,
        )
    }

    private fun highlights(c: Customer): Any {
        fun unseen(menu: String, latest: Long?) = latest != null && latest > (c.visited[menu] ?: 0L)
        return mapOf(
            "home" to false,
            "trips" to unseen("trips", store.orders.values.filter { it.mobile == c.mobile }.maxOfOrNull { it.changedAt }),
            "payment" to unseen("payment", c.wallet.maxOfOrNull { it.at }),
            "profile" to false,
        )
    }

    private fun offerCard(code: String, off: Double) = mapOf(
        "label" to "Offer", "title" to "₹%.0f off".format(Locale.US, off), "subtext" to "Use code $code", "image_link" to "$base/assets/offer.png",
        "card_style_details" to mapOf("title_text_hex" to "#FFFFFF", "title_text_bg_hex" to "#3F51B5", "card_bg_hex" to "#E8EAF6"),
        "bottom_sheet" to mapOf(
            "call_out" to code, "call_out_bg_hex" to "#E8EAF6",
            "long_description" to "Get ₹%.0f off your trip fare with code %s.".format(Locale.US, off, code),
            "terms_and_conditions" to mapOf("type" to "non_empty_tnc", "header" to "Terms", "tnc_list" to listOf("The discount cannot exceed the trip fare.")),
            "cta" to mapOf("type" to "copy", "text" to "Copy code"),
        ),
    )

    /**
     * SubscriptionInfoAM: the customer's Porter Gold subscription once its joining fee is paid, or cancelled
     * (also one removed from a bill while its fee was owed), else the catalogue's campaign offered on Home while it runs.
     */
    private fun subscriptionInfo(me: Customer): Any {
        val c = Catalogue.goldCampaign
        val campaign = mapOf("uuid" to c.uuid, "valid_for_days" to c.validForDays, "joining_fee" to c.joiningFee,
            "applicable_order_count" to mapOf("type" to "bounded", "count" to c.orderCount),
            "compute_strategy" to mapOf("type" to "flat", "amount" to c.discountPerOrder),
            "not_applicable_vehicles" to emptyList<String>(), "campaign_name" to c.title, "is_default" to true)
        val banner = mapOf("title" to c.title, "description" to c.description)
        val offered = listOfNotNull(campaign.takeIf { store.goldCampaignRunning })
        val sub = store.goldSubscriptions[me.mobile]?.takeIf { it.payment.paid || it.cancelled }
        return when {
            sub == null -> mapOf("type" to "never_subscribed", "show_on_home" to true, "banner_details" to banner, "active_campaigns" to offered)
            sub.cancelled -> mapOf("type" to "cancelled", "show_on_home" to true, "banner_details" to banner, "active_campaigns" to offered,
                "promotional_campaign" to null)
            // Its usage: the orders booked with its discount, the ended ones used and the live ones applied.
            else -> goldOrders(me, sub).let { used -> mapOf("type" to "subscribed", "campaign" to campaign, "subscribed_at" to sub.at, "show_on_home" to true,
                "is_cancellable" to true, "banner_details" to banner, "usage_info" to mapOf("tickets_used" to used.count { it.state == "ended" },
                    "tickets_applied" to used.count { it.state != "ended" }, "amount_saved" to used.sumOf { it.fare.goldDiscount })) }
        }
    }

    /** PromotionAM: an image-with-text card opening the promotion's page on this server. */
    private fun promotionJson(p: Promotion) = mapOf(
        "id" to p.id, "is_seen" to false,
        "display_details" to mapOf("type" to "image_with_text", "promo_title" to p.title,
            "text_details" to mapOf("title" to p.title, "description" to p.description),
            "image_details" to mapOf("url" to "$base/assets/${p.id}.png", "aspect_ratio" to 1.0)),
        "card_display_details" to mapOf("type" to "default_card", "delay" to 3),
    )

    /**
     * The tracking screen's promotions (TrackingPromotionsAM), the same in every region, one a promotion: its
     * Lottie animation, on this server (promotions/tracking_assets/{id}.json).
     */
    private fun trackingPromosJson(promos: List<Promotion>) = mapOf(
        "tracking_promo_config" to mapOf("transition_delay_seconds" to 3),
        "promos" to promos.map {
            mapOf("type" to "image_campaign", "id" to it.id, "max_impressions" to 5,
                "display_details" to mapOf("type" to "lotte", "lotte_details" to mapOf("url" to "$base/promotions/tracking_assets/${it.id}.json")))
        },
    )

    /** A tracking promotion's animation: one still square, named after the promotion. */
    private fun trackingAssetJson(id: String): Any {
        val promo = Catalogue.promotions.firstOrNull { it.id == id } ?: throw ApiError(404, "No promotion $id")
        return mapOf("v" to "5.7.4", "fr" to 30, "ip" to 0, "op" to 60, "w" to 48, "h" to 48, "nm" to promo.title,
            "layers" to listOf(mapOf("ty" to 1, "ind" to 1, "ip" to 0, "op" to 60, "st" to 0, "sw" to 48, "sh" to 48, "sc" to "#3f51b5")))
    }

    // ---- Configuration ----

    private fun message(title: String, text: String?) = mapOf("title" to title, "message" to text)

    private fun appConfig(region: Region?): Any {
        val vehicles = Catalogue.vehicles
        return mapOf(
            "customerCareNumber" to Catalogue.supportNumber,
            "customerSupportEmail" to Catalogue.supportEmail,
            "showSupport" to true,
            "thresholdDistanceToFetchNearbyDrivers" to 2,
            "signUpQuestionLabel" to "How often do you need deliveries?",
            "signUpQuestion" to "Requirement",
            "signUpQuestionError" to "Please choose one",
            "requirementTypeOptions" to listOf(mapOf("id" to 1, "name" to "Personal"), mapOf("id" to 2, "name" to "Business")),
            "gstInRegex" to "^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]$",
            "isOkHttpRetriesEnabled" to false,
            // The legal documents, the CMS's (api/customer-app-agreement-data) at the same addresses.
            "loginTnC" to mapOf("show" to true, "terms_of_service_link" to "$base/docs/terms.pdf", "privacy_policy_link" to "$base/docs/privacy-policy.pdf"),
            "driversBusyMsg" to message("All drivers are busy", "Please try again in a few minutes"),
            "serviceabilityMsg" to message("Not serviceable", "We do not serve this location yet"),
            "limitedServiceabilityMsg" to message("Limited service", "Only some vehicles serve this location"),
            "noServiceabilityMsg" to message("No service", "We do not serve this location yet"),
            // The Packers & Movers tile opens this server's packers and movers page (a web_view link of view_type pnm).
            "houseShiftingCardConfig" to mapOf("title" to "Packers & Movers", "sub_title" to "House shifting", "deep_link_uri" to
                webViewLink("Packers & Movers", "$base/pnm/booking/page", "pnm")),
            "rentalCardConfig" to mapOf("title" to "Rentals", "sub_title" to "Book by the hour"),
            "intercityCourierConfig" to mapOf("title" to "Courier", "sub_title" to "Send parcels between cities", "deep_link_uri" to ""),
            "showVehicleCarouselAsPerResolution" to false,
            "truecallerVerificationEnabled" to store.truecallerLogin,
            "referralSharingMedia" to "default",
            "vehicleCategoryAvailability" to mapOf("is_two_wheeler_available" to vehicles.any { it.serviceType == "two_wheeler" }),
            "servicesAM" to listOf(
                mapOf("type" to "two_wheeler", "title" to "2 Wheeler", "sub_title" to "Small parcels"),
                mapOf("type" to "trucks", "title" to "Trucks", "sub_title" to "Goods of any size", "services" to listOf(mapOf("type" to "instation", "title" to "Within ${region?.name ?: "city"}")) +
                    Catalogue.moreTruckServices[region?.id].orEmpty().map { (type, title) -> mapOf("type" to type, "title" to title) }),
            ),
            "showDropBtnInNewHomeScreen" to true,
            "showPolylineForPickUp" to true,
            "animationType" to "DEFAULT",
            "paymentAvailable" to true,
            "resendOtpTimerConfig" to mapOf("initial" to 30, "first_attempt" to 30, "second_attempt" to 60),
            // The checkout's load assist opens this server's load-assist page (a web_view link of view_type load_assist).
            "porterAssistDeepLink" to webViewLink("Load Assist", "$base/load-assist/booking/page", "load_assist"),
            "supportInfo" to mapOf(
                "services_support_info" to emptyList<Any>(),
                "general_support_info" to mapOf("title" to "Help", "subtitle" to "We are here for you", "support_number" to Catalogue.supportNumber, "support_email" to Catalogue.supportEmail),
            ),
            "enableGdprConsentScreen" to store.gdprConsentScreen,
            "hindiLanguageEnabled" to store.hindiLanguage,
            // The help and support pages (SupportHandler), on this server; without them the app offers its support number.
            "supportUrl" to if (store.helpPages) "$base/help" else null,
            // Load assist is told of to activated customers, on the trucks that offer it.
            "calvaLioTagConfig" to Catalogue.loadAssistVehicles.map { mapOf("vehicle_id" to it, "customer_tag" to "activated") },
            // The trip details ask whether a delivered hard copy reached the customer (the POD acknowledgement).
            "melroLixConfig" to mapOf("is_pod_ack_enabled" to true, "show_pod_ack_max_count" to 3),
            // The app's AppConfig has no defaults, so every key is sent: what this backend serves is on
            // (order history, offers, WhatsApp OTP, account deletion), the rest off or absent.
            "canUseOrderHistoryAPI" to true, "showOffersCarousel" to true, "whatsappResendOtpEnabled" to store.whatsappResendOtp,
            "enableDeleteAccount" to true, "isSignInRetryAllowed" to true, "isNIGeoValidationEnabled" to true,
            "showNewBookingFlow2Point0" to store.newBookingFlow, "showMapPathImg" to true, "muneemjiPaymentConfig" to emptyMap<String, Any>(),
            "etaContainerPosition" to "ABOVE_RECENTER_BUTTON", "preferredLocationDetailsPlacesSource" to "GooglePlacesApi",
            "searchDelayTime" to 2000, "minCharCountForLocationSearch" to 0, "vehicleVariantSelectionThreshold" to 3,
            "vehicleIdsEligibleForMultipleVas" to emptyList<Int>(), "courierRebookingDeepLink" to "", "description" to "",
            // Booking: when a driver is assigned (ZenriNixConfig), the standard wait chosen unless the
            // customer picks the longer eco-friendly one; checkout books only with an assignment time.
            "zenriNixConfig" to mapOf(
                "standard_option" to mapOf("title" to "Standard", "subtitle" to "Driver assigned in about 5 min",
                    "description" to "The nearest free driver", "time_estimate" to 5),
                "custom_option" to mapOf("type" to "eco_friendly", "title" to "Eco friendly", "subtitle" to "Driver assigned in about 15 min",
                    "description" to "A driver already heading your way", "time_estimate" to 15),
                "auto_selected_option" to "standard",
            ),
        ) + APP_CONFIG_OFF.associateWith { false } + APP_CONFIG_ABSENT.associateWith { null } +
            mapOf("shouldEnableOnlinePayment" to store.onlinePayment, "clearPaymentDues" to store.onlinePayment) +
            // Editing a live order's drop or stops (edit_quotations, confirm_edit below); tracking promos.
            mapOf("isEditOrderFeatureEnable" to store.editOrder) +
            // The delivery note that checkout offers (with each quote's value_added_services).
            mapOf("isDeliveryNoteEnabled" to store.deliveryNote, "isEligibleForPod" to store.proofOfDelivery) +
            // The rewards hub (the Coins tab, the rewards link): a web_view link (its title and url) to this server's rewards page.
            mapOf("porterRewardsConfig" to if (store.rewardsPage)
                mapOf("deep_link_uri" to webViewLink("Coins", "$base/rewards")) else null) +
            // This backend runs part load between its regions (veldalia/booking/*).
            mapOf("showVeldaLiaService" to true) +
            // The checkout's GST banner, on every vehicle, while a test sets its percent.
            mapOf("gstCheckoutConfig" to store.checkoutGstPercent?.let { percent -> mapOf("vehicle_wise_gst_percent" to
                listOf(mapOf("vehicle_ids" to Catalogue.vehicles.map { it.id }, "gst_percent" to percent)),
                "can_show_gst_details_section" to false, "can_show_gst_ticker" to false) }) +
            // The consent docs (loginTnC.consent_docs, the CMS's documents) that checkout asks to agree to on these vehicles.
            (store.consentVehicleIds?.let { ids ->
                fun doc(type: String, file: String) = mapOf("doc_type" to type, "doc_url" to "$base/docs/$file",
                    "created_at" to Catalogue.legalDocsPublished, "updated_at" to Catalogue.legalDocsPublished)
                mapOf("applicableVehicleIdsForConsent" to ids, "loginTnC" to mapOf("show" to true, "terms_of_service_link" to "$base/docs/terms.pdf",
                    "privacy_policy_link" to "$base/docs/privacy-policy.pdf",
                    "consent_docs" to listOf(doc("TERMS_AND_CONDITIONS", "terms.pdf"), doc("PRIVACY_POLICY", "privacy-policy.pdf"))))
            } ?: emptyMap()) +
            // The checkout's special handling section and sheet, while the trucks offer it.
            mapOf("specialHandlingFeatureConfig" to store.specialHandlingCharge?.let { charge ->
                mapOf("section_title" to "Special handling", "bottom_sheet_subtitle" to "Extra care for fragile goods, ₹${charge.toInt()} more",
                    "terms_and_conditions" to listOf("Goods are wrapped before loading", "Not for hazardous goods"),
                    "card" to mapOf("title" to "Handle with care", "image_url" to "$base/assets/special_handling.png", "subtitle" to "₹${charge.toInt()} more"))
            })
    }

    private fun regionJson(r: Region) =
        mapOf("id" to r.id, "name" to r.name, "pickup_polygon" to r.geoJson(), "drop_polygon" to r.geoJson())

    private fun vehicleJson(v: VehicleType): Any {
        val icon = "$base/assets/vehicle_${v.id}.png"
        return mapOf(
            "id" to v.id, "display_name" to v.name, "is_new_vehicle" to false,
            "allowed_goods_type_ids" to Catalogue.goodsTypes.map { it.first }, "is_goods_type_required" to (v.serviceType == "trucks"),
            "is_business_wallet_allowed" to store.businessCredit.isNotEmpty(),
            "details" to listOf(mapOf("key" to "Capacity", "value" to v.capacity), mapOf("key" to "Size", "value" to v.size)),
            "messages" to emptyList<String>(), "show_on_loading_screen" to true,
            "icons" to mapOf("selected" to icon, "deselected" to icon, "map_marker" to icon,
                "v2" to mapOf("selected" to icon, "deselected" to icon, "enlarged" to icon, "disabled" to icon)),
            "value_added_services" to emptyList<Any>(), "service_type" to v.serviceType,
            "opt_in_vas_info" to specialHandlingVehicles().filter { it.id == SPECIAL_HANDLING + v.id }.map { mapOf("vas_vehicle_id" to it.id) },
            // Load assist (loading help at the pickup), with the awareness sheet that checkout opens on booking.
            "porter_assist_info" to if (v.id !in Catalogue.loadAssistVehicles) null else mapOf("title" to "Load Assist",
                "description" to "Helpers load your goods at the pickup", "service_charge_msg" to "Service charge",
                "service_charge_amount_Rs" to "199", "service_eta_msg" to "Helpers reach in", "service_eta_value" to "30 min",
                "disable_for_multiple_waypoints" to true, "awareness" to mapOf("type" to "large_tile_with_bottomsheet", "frequency" to 3)),
            "size" to v.size, "capacity" to v.capacity,
        )
    }

    // ---- Places ----

    private fun saveFavourite(c: Customer, request: JsonObject, uuid: String?): Favourite {
        val place = request.field("place") as? JsonObject ?: throw ApiError(400, "place is required")
        val name = request.str("place_name") ?: throw ApiError(400, "place_name is required")
        place.field("location").num("lat") ?: throw ApiError(400, "place.location is required")
        val existing = uuid?.let { store.favourites[it]?.takeIf { f -> f.mobile == c.mobile } ?: throw ApiError(404, "No saved place $it") }
        val favourite = existing ?: Favourite(UUID.randomUUID().toString(), c.mobile, name, null, place).also { store.favourites[it.uuid] = it }
        favourite.name = name
        favourite.contact = request.field("contact")
        favourite.place = place
        return favourite
    }

    private fun favouriteJson(f: Favourite) = mapOf(
        "uuid" to f.uuid, "contact" to (f.contact ?: mapOf("name" to "", "number" to f.mobile)), "place_name" to f.name,
        "place" to mapOf(
            "location" to f.place.field("location"),
            "address" to (f.place.field("address") ?: mapOf("title" to f.name, "subtitle" to "")),
            "doorstep_address" to f.place.str("doorstep_address"), "locality" to f.place.str("locality"),
            "sub_locality_level_1" to f.place.str("sub_locality_level_1"), "pincode" to f.place.str("pincode"),
        ),
    )

    /** A past stop's id: the same point always gets the same one. */
    private fun stopUuid(s: Stop) = UUID.nameUUIDFromBytes("${s.point.lat},${s.point.lng}".toByteArray()).toString()

    private fun previousPlace(s: Stop) = mapOf(
        "uuid" to stopUuid(s),
        "address" to mapOf("title" to s.title, "subtitle" to s.subtitle),
        "location" to mapOf("lat" to s.point.lat, "long" to s.point.lng),
        "contact" to mapOf("name" to s.contactName, "number" to s.contactNumber), "doorstep_address" to s.doorstep,
    )

    private fun savedPlaces(c: Customer, regionId: Int?, nonServiceable: Boolean): Any {
        val region = Catalogue.region(regionId)
        fun keep(p: Point) = nonServiceable || region == null || region.contains(p)
        val orders = store.orders.values.filter { it.mobile == c.mobile }.reversed()
        fun recent(stops: List<Stop>) = stops.filter { keep(it.point) }.distinctBy { it.point.lat to it.point.lng }.take(5).map { previousPlace(it) }
        val favourites = store.favourites.values.filter { f ->
            f.mobile == c.mobile && keep(Point(f.place.field("location").num("lat") ?: 0.0, f.place.field("location").num("long") ?: 0.0))
        }
        return mapOf(
            "recent_places" to mapOf("pickup_places" to recent(orders.map { it.pickup }), "dropoff_places" to recent(orders.map { it.drop })),
            "favorites" to favourites.map { favouriteJson(it) },
        )
    }

    /** Saved and recent places of the given type (pickup or drop), nearest to the reference point first. */
    private fun recommendedPlaces(c: Customer, query: Map<String, String>): Any {
        val drop = query["type"] == "drop"
        val from = (if (drop) query["pickup_lat"] to query["pickup_lng"] else query["cust_lat"] to query["cust_lng"])
            .let { (lat, lng) -> if (lat != null && lng != null) Point(lat.toDouble(), lng.toDouble()) else null }
        val region = Catalogue.region(query["geo_region_id"]?.toIntOrNull())
        class Candidate(val uuid: String, val kind: String, val stop: Stop)
        val favourites = store.favourites.values.filter { it.mobile == c.mobile }.map { f ->
            val location = f.place.field("location")
            Candidate(f.uuid, "FAVORITE", stop(location.num("lat") ?: 0.0, location.num("long") ?: 0.0, f.place.field("address"),
                f.place.str("doorstep_address"), f.contact.str("name"), f.contact.str("number")))
        }
        val recent = store.orders.values.filter { it.mobile == c.mobile }.reversed().map { if (drop) it.drop else it.pickup }
            .map { Candidate(stopUuid(it), "RECENT", it) }
        val places = (favourites + recent).distinctBy { it.stop.point.lat to it.stop.point.lng }
            .filter { region == null || region.contains(it.stop.point) }
            .sortedBy { from?.kmTo(it.stop.point) ?: 0.0 }
        return mapOf("places" to places.mapIndexed { i, p ->
            mapOf(
                "address_uuid" to p.uuid, "kind" to p.kind, "type" to if (drop) "DROP" else "PICKUP", "priority" to i + 1,
                "contact" to mapOf("name" to p.stop.contactName, "number" to p.stop.contactNumber),
                "place" to mapOf("name" to p.stop.title, "pincode" to null, "location" to mapOf("lat" to p.stop.point.lat, "lng" to p.stop.point.lng),
                    "address" to mapOf("title" to p.stop.title, "subtitle" to p.stop.subtitle, "doorstep_address" to p.stop.doorstep)),
            )
        })
    }

    /**
     * No map data is kept here: a point within 300 m of an address some customer named gets that
     * address; any other point is described by its region and coordinates.
     */
    private fun reverseGeocode(p: Point): Any {
        val named = store.orders.values.flatMap { listOf(it.pickup, it.drop) + it.waypoints }
            .filter { it.named && it.point.kmTo(p) < 0.3 }.minByOrNull { it.point.kmTo(p) }
        val region = Catalogue.regionAt(p)?.name
        return if (named != null) {
            mapOf("formatted_address" to listOf(named.title, named.subtitle).filter { it.isNotBlank() }.joinToString(", "),
                "locality" to region, "sub_locality" to named.title)
        } else {
            mapOf("formatted_address" to listOfNotNull("%.5f, %.5f".format(Locale.US, p.lat, p.lng), region).joinToString(", "),
                "locality" to region, "sub_locality" to null)
        }
    }

    // ---- Vehicles and quotes ----

    /** Bookable vehicles first, the customer's most used then the cheapest; the rest after. */
    private fun vehicleSequence(c: Customer, request: JsonObject): Any {
        val vehicles = request.list("vehicles")
        val used = store.orders.values.filter { it.mobile == c.mobile }.map { it.vehicleId }
        val counts = used.groupingBy { it }.eachCount()
        val (bookable, others) = vehicles.partition { it.bool("is_booking_enabled") == true }
        val recommended = bookable.sortedWith(compareBy({ -(counts[it.int("id")] ?: 0) }, { it.num("fare") ?: 0.0 })).mapNotNull { it.int("id") }
        val ids = vehicles.mapNotNull { it.int("id") }
        val selected = request.int("rebooking_vehicle_id")?.takeIf { it in ids } ?: used.lastOrNull()?.takeIf { it in recommended } ?: recommended.firstOrNull()
        return mapOf(
            "sequences" to mapOf("recommended" to recommended, "others" to others.mapNotNull { it.int("id") }),
            "additional_info" to mapOf("selected_vehicle_id" to selected, "last_used_vehicle_id" to used.lastOrNull(),
                "most_used_vehicle_id" to counts.maxByOrNull { it.value }?.key),
        )
    }

    private fun routePoints(order: JsonElement?): List<Point> {
        fun p(lat: String, lng: String) = Point(order.num(lat) ?: throw ApiError(400, "$lat is required"), order.num(lng) ?: throw ApiError(400, "$lng is required"))
        val stops = order.list("waypoints_attributes").map { Point(it.num("lat") ?: 0.0, it.num("long") ?: 0.0) }
        return listOf(p("from_address_lat", "from_address_long")) + stops + p("to_address_lat", "to_address_long")
    }

    private fun servedRegion(order: JsonElement?, points: List<Point>): Region {
        val region = Catalogue.region(order.int("geo_region_id")) ?: Catalogue.regionAt(points.first())
            ?: throw ApiError(400, "Pickup location is not serviceable")
        if (!region.contains(points.first())) throw ApiError(400, "Pickup location is outside ${region.name}")
        return region
    }

    private fun quotations(c: Customer, request: JsonObject, coupon: String?, couponVehicleId: Int?, coins: Int = 0): Any {
        val order = request.field("order")
        val points = routePoints(order)
        servedRegion(order, points)
        val ids = request.list("vehicle_ids").mapNotNull { (it as? JsonPrimitive)?.contentOrNull?.toIntOrNull() }
            .ifEmpty { Catalogue.vehicles.map { it.id } }
        val credits = if (order.bool("use_porter_credits") == true) c.balance.coerceAtLeast(0.0) else 0.0
        val quotes = ids.map { id ->
            val vehicle = vehicleOf(id)
            val fare = store.fare(vehicle, points, coupon?.takeIf { couponVehicleId == null || couponVehicleId == id })
                .let { f -> if (wantsHelper(order) && addOns(vehicle).isNotEmpty()) Fare(f.distanceKm, f.minutes, f.beforeDiscount + store.helperCharge!!, f.discount, f.coupon) else f }
                .let { withSavings(c, it, if (couponVehicleId == id) coins else 0) }
            Quote(UUID.randomUUID().toString(), c.mobile, id, fare, points).also { store.quotes[it.uuid] = it }
        }
        return mapOf(
            "vehicle_wise_quotations" to quotes.map { q ->
                mapOf(
                    "quotation_uuid" to q.uuid, "vehicle_id" to q.vehicleId,
                    "fare_info" to mapOf(
                        "fare" to q.fare.total, "min_paytm_amount" to payable(q.fare),
                        "min_paytm_amount_with_credits" to (payable(q.fare) - credits).coerceAtLeast(0.0),
                        "total_discount" to q.fare.totalDiscount, "applied_coupon" to q.fare.coupon,
                        "description" to "%.1f km, about %d min".format(Locale.US, q.fare.distanceKm, q.fare.minutes),
                        "fare_before_discount" to q.fare.beforeDiscount, "applied_discounts" to appliedDiscounts(q.fare),
                    // Gold's saving, only where it applies (the vehicles list shows any amount sent as off)
                    ) + listOfNotNull(("subscription_discount" to q.fare.goldDiscount).takeIf { q.fare.goldDiscount > 0 }),
                    "subscription_info" to quoteSubscription(c), "book_cta_info_text" to null,
                    "value_added_services" to addOns(vehicleOf(q.vehicleId)) + codServices() + quoteVas(), "bill_details" to billDetails(q.fare, credits),
                    "porter_duration_in_mins" to q.fare.minutes,
                )
            },
            "nearby_vehicle_drivers" to quotes.map { q -> nearbyDrivers(q.vehicleId, q.uuid) },
            "route_polyline" to encodePolyline(points),
            "select_vehicle_id" to (request.int("selected_vehicle_id")?.takeIf { it in ids } ?: ids.first()),
            "wallet_info" to walletInfo(c), "porter_gold_details" to goldDetails(c),
        )
    }

    // ---- Reward coins and Porter Gold on quotes and orders: the coins a customer applies, each worth Catalogue.coinValue,
    //      and the Gold subscription's discount on each order while it has orders left, with its joining fee on the bill
    //      while that is owed (bought, not yet paid: "added to your next trip fare", removable there). ----

    /** The customer's Gold subscription, not cancelled, within its days and with orders left. */
    private fun goldInForce(c: Customer): GoldSubscription? = store.goldSubscriptions[c.mobile]
        ?.takeIf { !it.cancelled && !goldExpired(it) && goldOrders(c, it).size < it.campaign.orderCount }

    private fun goldExpired(sub: GoldSubscription) = System.currentTimeMillis() > sub.at + sub.campaign.validForDays * 86_400_000L

    /** The orders booked with [sub]'s discount and not cancelled: its usage. */
    private fun goldOrders(c: Customer, sub: GoldSubscription) =
        store.orders.values.filter { it.mobile == c.mobile && it.fare.goldDiscount > 0 && it.state != "cancelled" && it.createdAt * 1000 >= sub.at }

    /** Of [coins] the customer asks to apply, those it holds that [left] (rupees) takes. */
    private fun usableCoins(c: Customer, left: Double, coins: Int) = minOf(coins, c.coins, (left / Catalogue.coinValue).toInt()).coerceAtLeast(0)

    /** [fare] with the customer's savings on it: the Gold discount (and fee while owed), then up to [coins] coins. */
    private fun withSavings(c: Customer, fare: Fare, coins: Int = 0): Fare {
        if (coins > c.coins) throw ApiError(400, "Only ${c.coins} coins to apply")
        val gold = goldInForce(c)
        val left = fare.beforeDiscount - fare.discount
        val goldDiscount = gold?.campaign?.discountPerOrder?.coerceAtMost(left) ?: 0.0
        val applied = usableCoins(c, left - goldDiscount, coins)
        return Fare(fare.distanceKm, fare.minutes, fare.beforeDiscount, fare.discount, fare.coupon, applied, applied * Catalogue.coinValue, goldDiscount,
            gold?.payment?.takeIf { !it.paid }?.amount)
    }

    /** What the bill asks for: the fare and the Gold fee owed. */
    private fun payable(fare: Fare) = fare.total + (fare.goldFee ?: 0.0)

    /** AppliedDiscounts: the coupon's, the coins' and Gold's. */
    private fun appliedDiscounts(fare: Fare) = mapOf("total_discount" to fare.totalDiscount, "discounts" to listOfNotNull(
        fare.coupon?.takeIf { fare.discount > 0 }?.let { mapOf("type" to "coupon", "coupon_code" to it, "amount" to fare.discount) },
        mapOf("type" to "rewards", "coins" to fare.coins, "amount" to fare.coinsDiscount).takeIf { fare.coins > 0 },
        mapOf("type" to "porter_gold", "amount" to fare.goldDiscount).takeIf { fare.goldDiscount > 0 }))

    /** A quote's ReviewSubscriptionInfo: the customer's Gold subscription (paid or owed), applicable while in force. */
    private fun quoteSubscription(c: Customer): Map<String, String> {
        val sub = store.goldSubscriptions[c.mobile]
        fun notSubscribed(type: String) = mapOf("status" to "not_subscribed", "type" to type)
        return when {
            sub == null -> notSubscribed("never_subscribed")
            sub.cancelled -> notSubscribed("cancelled")
            goldExpired(sub) -> notSubscribed("expired")
            else -> mapOf("status" to "subscribed", "type" to if (goldInForce(c) != null) "applicable" else "not_applicable")
        }
    }

    /** PorterGoldDetails: the campaign's benefits; an owed joining fee on the bill can be removed. */
    private fun goldDetails(c: Customer) = mapOf("is_cancellable" to (goldInForce(c)?.payment?.paid == false),
        "benefits" to listOf(mapOf("text" to Catalogue.goldCampaign.description)))

    // ---- Add-ons: trucks can take a helper who loads and unloads (VehicleValueAddedServiceAM), for a charge
    //      added to the quoted fare when the quote's order asks for one (ValueAddedServiceAM "labour"). ----
    private fun addOns(v: VehicleType): List<Any> = if (v.serviceType != "trucks" || store.helperCharge == null) emptyList() else listOf(
        mapOf("type" to "labour", "off_messages" to listOf("You load and unload the goods"), "services" to listOf(
            mapOf("type" to "helper", "is_enabled" to true, "service_charge" to store.helperCharge, "service_messages" to listOf("A helper comes with the driver"),
                "service_infos" to listOf(mapOf("caption" to "Loads and unloads your goods", "image_url" to "$base/assets/helper.png")),
                "tnc_messages" to listOf("Up to the first floor")))),
    )

    // ---- Special handling (opt-in VAS): while store.specialHandlingCharge is set, each truck has a vehicle of its own
    //      for it (the truck's id plus SPECIAL_HANDLING) at the truck's tariff plus the charge; an order booked on its quote keeps it. ----
    private fun specialHandlingVehicles() = store.specialHandlingCharge?.let { charge ->
        Catalogue.vehicles.filter { it.serviceType == "trucks" }.map { v ->
            VehicleType(SPECIAL_HANDLING + v.id, "${v.name} Special Handling", v.serviceType, v.capacity, v.size, v.baseFare + charge, v.includedKm, v.perKm, v.kmPerHour)
        }
    }.orEmpty()

    private fun vehicleOf(id: Int) = specialHandlingVehicles().firstOrNull { it.id == id } ?: Catalogue.vehicle(id)

    private fun wantsHelper(order: JsonElement?) = order.list("value_added_services").any { it.str("type") == "labour" }

    private fun billDetails(fare: Fare, credits: Double): Any {
        val applied = credits.coerceAtMost(fare.total)
        val rows = mutableListOf<Any>(mapOf("type" to "trip_fare", "title" to "Trip fare", "subtext" to "%.1f km".format(Locale.US, fare.distanceKm), "value" to fare.beforeDiscount, "payable_type" to "normal"))
        if (fare.discount > 0) rows += mapOf("type" to "coupon_discount", "title" to "Coupon ${fare.coupon}", "value" to fare.discount, "payable_type" to "discount")
        if (fare.coins > 0) rows += mapOf("type" to "rewards_discount", "title" to "${fare.coins} coins", "value" to fare.coinsDiscount, "payable_type" to "discount")
        if (fare.goldDiscount > 0) rows += mapOf("type" to "porter_gold_savings", "title" to "Gold savings", "value" to fare.goldDiscount, "payable_type" to "discount")
        return mapOf("fare_breakup" to listOf(rows), "net_fare" to fare.total, "previous_dues" to null, "porter_gold_fee" to fare.goldFee,
            "porter_credits_applied" to applied.takeIf { it > 0 }, "amount_payable" to payable(fare) - applied, "is_trip_fare_rounded" to true)
    }

    /** Google's encoded polyline form of [points]. */
    private fun encodePolyline(points: List<Point>): String {
        val out = StringBuilder()
        var lastLat = 0L
        var lastLng = 0L
        fun put(delta: Long) {
            var v = if (delta < 0) (delta shl 1).inv() else delta shl 1
            while (v >= 0x20) {
                out.append(((0x20 or (v and 0x1f).toInt()) + 63).toChar())
                v = v shr 5
            }
            out.append((v + 63).toInt().toChar())
        }
        points.forEach {
            val lat = Math.round(it.lat * 1e5)
            val lng = Math.round(it.lng * 1e5)
            put(lat - lastLat)
            put(lng - lastLng)
            lastLat = lat
            lastLng = lng
        }
        return out.toString()
    }

    // ---- Orders ----

    private fun stop(lat: Double, lng: Double, address: JsonElement?, doorstep: String?, name: String?, number: String?) =
        Stop(Point(lat, lng), address.str("title") ?: "%.5f, %.5f".format(Locale.US, lat, lng), address.str("subtitle") ?: "",
            doorstep, name ?: "", number ?: "", address.str("title") != null)

    private fun createOrder(c: Customer, request: JsonObject): Order {
        val points = routePoints(request)
        val region = servedRegion(request, points)
        val booked = vehicleOf(request.int("vehicle_id") ?: throw ApiError(400, "vehicle_id is required"))
        // A truck's special handling vehicle is booked as the truck, with special handling.
        val vehicle = Catalogue.vehicles.firstOrNull { SPECIAL_HANDLING + it.id == booked.id } ?: booked
        val quote = request.field("fs_info").str("quotation_uuid")?.let { store.quotes[it] }
            ?.takeIf { it.mobile == c.mobile && it.vehicleId == booked.id && it.points.size == points.size }
        // A rental order is charged its package's fare.
        val rental = request.field("fs_info").takeIf { it.str("fare_type") == "rental" }?.let { fs ->
            Catalogue.rentalPackages.firstOrNull { rentalPackageUuid(vehicle, it.first) == fs.str("package_uuid") }
                ?: throw ApiError(400, "Unknown rental package ${fs.str("package_uuid")}")
        }
        // The order keeps its quote's coins, and the Gold savings that apply as it is booked.
        val quoted = quote?.fare?.takeIf { it.coupon == request.str("coupon_code")?.uppercase() }
        val fare = withSavings(c, rental?.let { rentalFare(vehicle, it.first, it.second) } ?: quoted ?: store.fare(booked, points, request.str("coupon_code")),
            quoted?.coins ?: 0)
        val credits = if (request.bool("use_porter_credits") == true) c.balance.coerceAtLeast(0.0).coerceAtMost(fare.total) else 0.0
        val now = System.currentTimeMillis() / 1000
        val order = Order(
            crn = store.nextCrn(), mobile = c.mobile, vehicleId = vehicle.id, geoRegionId = region.id, createdAt = now,
            pickupTime = now + 60L * (request.int("pickup_in_mins") ?: 0),
            pickup = stop(points.first().lat, points.first().lng, request.field("from_address"), request.str("from_address_doorstep"),
                request.str("pickup_name"), request.str("pickup_phone_number")),
            drop = stop(points.last().lat, points.last().lng, request.field("to_address"), request.str("to_address_doorstep"),
                request.str("receiver_name"), request.str("receiver_mobile_number")),
            waypoints = request.list("waypoints_attributes").map {
                stop(it.num("lat") ?: 0.0, it.num("long") ?: 0.0, it.field("address"), it.str("doorstep_address"),
                    it.field("contact").str("name"), it.field("contact").str("number"))
            },
            fare = fare, paymentMode = request.str("payment_mode") ?: "cash", creditsUsed = credits,
        )
        order.valueAddedServices = request.list("value_added_services")
        order.codAmount = codAmount(request)
        order.rentalPackage = rental?.let { rentalPackageUuid(vehicle, it.first) }
        order.specialHandling = booked != vehicle
        // The driver assignment time the customer chose, one of the app config's (zenriNixConfig).
        order.assignmentTime = request.field("demand_elasticity_info").str("type")
            ?.also { if (it !in setOf("standard", "eco_friendly")) throw ApiError(400, "Unknown assignment time $it") }
        // A business account order is charged to the customer's account, with its trip info.
        request.field("business_order_info")?.takeIf { it is JsonObject }?.let { info ->
            val credit = store.businessCredit[c.mobile]?.takeIf { info.str("account_uuid") == businessAccountUuid(c) }
                ?: throw ApiError(400, "No such business account")
            if (fare.total > credit) throw ApiError(400, "The business account's credit is too low")
            order.businessAccount = info.str("account_uuid")
            order.tripComment = info.str("comment")?.takeIf { it.isNotBlank() } ?: throw ApiError(400, "Trip info is required")
            store.businessCredit[c.mobile] = credit - fare.total
        }
        c.coins -= fare.coins
        store.orders[order.crn] = order
        LocalBackend.log("order ${order.crn} for ${c.mobile}: ${vehicle.name}, %.1f km, Rs %.0f".format(Locale.US, fare.distanceKm, fare.total))
        return order
    }

    /** The order's pickup, stops and drop as a route (LatestPathAM), the pickup done once the trip started. */
    private fun latestPath(o: Order): Any {
        fun point(type: String, s: Stop, done: Boolean) = mapOf("type" to type, "lat_lng" to mapOf("lat" to s.point.lat, "lng" to s.point.lng),
            "status" to if (done) "completed" else "not_completed")
        val started = o.state == "started"
        return mapOf("route" to listOf(point("pickup", o.pickup, started)) + o.waypoints.map { point("waypoint", it, false) } + point("drop", o.drop, false),
            "edited_count" to (o.editedCount ?: obj("pickup_edit_count" to 0, "waypoint_edit_count" to 0, "drop_edit_count" to 0)))
    }

    /** A live order takes the edited places and the fare of their route (the quote's, when it was quoted for them). */
    private fun confirmEdit(c: Customer, request: JsonObject): Any {
        val order = ownOrder(c, request.str("order_crn"))
        if (order.state !in LIVE_STATES)
            return mapOf("Failure" to mapOf("status" to 422, "message" to "Order ${order.crn} can no longer be edited"))
        val details = request.field("location_details")
        fun place(p: JsonElement?): Stop {
            val a = p.field("address")
            return stop(a.num("lat") ?: throw ApiError(400, "lat is required"), a.num("lang") ?: throw ApiError(400, "lang is required"),
                obj("title" to a.str("title"), "subtitle" to a.str("sub_title")), a.str("doorstep"), p.field("contact").str("name"), p.field("contact").str("number"))
        }
        val pickup = place(details.field("pickup_details"))
        val drop = place(details.field("drop_details") ?: throw ApiError(400, "drop_details is required"))
        val waypoints = details.field("waypoint_details").list("waypoints").sortedBy { it.int("sequence") ?: 0 }.map { place(it) }
        val points = listOf(pickup.point) + waypoints.map { it.point } + drop.point
        val quote = request.str("quotation_uuid")?.let { store.quotes[it] }
            ?.takeIf { q -> q.mobile == c.mobile && q.vehicleId == order.vehicleId && q.points.size == points.size && q.points.zip(points).all { (a, b) -> a.kmTo(b) < 0.05 } }
        order.fare = quote?.fare ?: store.fare(Catalogue.vehicle(order.vehicleId), points, order.fare.coupon)
        order.pickup = pickup
        order.waypoints = waypoints
        order.drop = drop
        order.editedCount = request.field("edited_count") ?: throw ApiError(400, "edited_count is required")
        order.changedAt = System.currentTimeMillis()
        LocalBackend.log("order ${order.crn} edited: drop ${drop.title}, Rs %.0f".format(Locale.US, order.fare.total))
        return mapOf("status" to 200, "message" to "Your order is updated")
    }

    /** The customer's answer about a cancelled order (SubmitDrareLixRequest), kept on the order. */
    private fun submitCancelFeedback(call: Call): Any? {
        val order = ownOrder(call.me, call.obj.str("order_crn"))
        if (order.state != "cancelled") throw ApiError(400, "Order ${order.crn} is not cancelled")
        order.cancelFeedback = call.obj.str("feedback") ?: throw ApiError(400, "feedback is required")
        return null
    }

    private fun ownOrder(c: Customer, crn: String?): Order =
        store.orders[crn]?.takeIf { it.mobile == c.mobile } ?: throw ApiError(404, "No order ${crn ?: ""}")

    // ---- Scheduled booking: the campaign that takes Tata 407 bookings for the next three days, in hourly slots.
    private val LATER_CAMPAIGN = "later-trucks"
    private val LATER_VEHICLES = setOf(3)
    private val SLOT_GROUPS = listOf("Morning" to 8..11, "Afternoon" to 12..15, "Evening" to 16..19)

    private fun hourText(h: Int) = "%d:00 %s".format(Locale.US, (h + 11) % 12 + 1, if (h < 12) "AM" else "PM")

    /** The days open for booking (date, display date): tomorrow and the two after. */
    private fun openDays(): List<Pair<String, String>> = (1..3).map {
        val day = Date(System.currentTimeMillis() + it * 86_400_000L)
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day) to SimpleDateFormat("EEE, d MMM", Locale.US).format(day)
    }

    private fun laterConfig(vehicleId: Int, region: Int): Any = mapOf(
        "vehicle_id" to vehicleId, "geo_region_id" to region, "is_schedule_booking_eligible" to true,
        "schedule_order_config" to mapOf("external_id" to LATER_CAMPAIGN, "next_open_booking_dates" to openDays().map { (d, shown) -> mapOf("date" to d, "display_date" to shown) }),
        "display_buttons" to listOf("BOOK_NOW" to "DIRECT_CHECKOUT", "BOOK_LATER" to "SELECT_BOOK_LATER").map { (type, step) ->
            mapOf("button_type" to type, "next_step_option" to step, "text" to if (type == "BOOK_NOW") "Book Now" else "Schedule", "text_colour" to "#FFFFFF", "bg_colour" to "#1E5EFF", "icon_url" to "$base/assets/${type.lowercase()}.png")
        },
        "display_options" to listOf("BOOK_NOW" to "Book now", "BOOK_LATER" to "Book for later").map { (type, name) ->
            mapOf("type" to type, "display_name" to name, "display_text" to if (type == "BOOK_NOW") "A driver comes now" else "Pick a day and a slot", "icon_url" to "$base/assets/${type.lowercase()}.png")
        },
    )

    private fun ownDraft(c: Customer, id: String?): Order =
        store.drafts[id]?.takeIf { it.mobile == c.mobile } ?: throw ApiError(404, "No order ${id ?: ""}")

    /** A draft's slot: its day (yyyy-MM-dd) and the hour from its pickup time, as the app reads them. */
    private fun slot(o: Order): Triple<String, String, String> {
        val at = Date(o.pickupTime * 1000)
        val time = SimpleDateFormat("hh:mm a", Locale.US)
        return Triple(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(at), time.format(at), time.format(Date(o.pickupTime * 1000 + 3_600_000)))
    }

    /** A draft in the orders list (DraftOrderAM): the history row of an order, under its draft id, upcoming in its slot. */
    @Suppress("UNCHECKED_CAST")
    private fun draftHistoryJson(o: Order): Any {
        val (date, start, end) = slot(o)
        return (historyOrderJson(o) as Map<String, Any?>) - "order_crn" + mapOf("type" to "Draft", "draft_order_id" to o.crn,
            "order_status" to "UPCOMING", "scheduled_date" to date, "schedule_start_time" to start, "schedule_end_time" to end, "rebooking_enabled" to false)
    }

    /** A draft's details (TripOrderResponse.DraftOrder); times in milliseconds. */
    private fun draftTripJson(o: Order): Any {
        val (date, start, end) = slot(o)
        val route = mapOf(
            "type" to "on_demand", "pickup" to placeAddress(o.pickup), "dropoff" to placeAddress(o.drop),
            "waypoint_info" to mapOf("waypoint_status" to if (o.waypoints.isEmpty()) "can_have" else "has", "waypoints" to o.waypoints.map { placeAddress(it) }),
        )
        val status = if (o.state == "cancelled") "SCHEDULE_ORDER_CANCELED" else "SCHEDULE_ORDER_CREATED"
        return mapOf(
            "type" to "Draft", "draft_order_id" to o.crn, "geo_region_id" to o.geoRegionId, "created_at" to o.createdAt * 1000,
            "pickup_time" to o.pickupTime * 1000, "route_details" to route, "vehicle_uuid" to o.vehicleId.toString(),
            "value_added_services" to emptyList<Any>(), "should_expand_info" to false, "fare_details" to estimatedFare(o),
            "scheduled_date" to date, "order_status" to status, "is_reschedule_enabled" to (o.state == "scheduled" && o.vehicleId in LATER_VEHICLES), "crn_no" to o.crn,
            "created_timestamp" to o.createdAt * 1000, "vehicle_id" to o.vehicleId.toString(), "final_cost_details" to estimatedFare(o),
            "schedule_start_time" to start, "schedule_end_time" to end, "cancellationReasonId" to o.cancelReasonId?.toString(),
            "isRebookingAllowed" to false, "businessCustomerUuid2" to null, "bookingId" to o.crn, "vehicleType" to Catalogue.vehicle(o.vehicleId).name,
            "pickupAddress" to listOf(o.pickup.title, o.pickup.subtitle).filter { it.isNotBlank() }.joinToString(", "), "status" to status,
            "orderNote" to null, "isDriverAssigned" to false,
        )
    }

    private fun placeAddress(s: Stop) = mapOf(
        "place" to mapOf("location" to mapOf("lat" to s.point.lat, "long" to s.point.lng), "address" to listOf(s.title, s.subtitle).filter { it.isNotBlank() }.joinToString(", "),
            "doorstep_address" to s.doorstep, "landmark_address" to ""),
        "contact" to mapOf("name" to s.contactName, "number" to s.contactNumber),
    )

    private fun orderJson(o: Order): Any {
        val route = mapOf(
            "type" to "on_demand", "pickup" to placeAddress(o.pickup), "dropoff" to placeAddress(o.drop),
            "waypoint_info" to mapOf("waypoint_status" to if (o.waypoints.isEmpty()) "can_have" else "has", "waypoints" to o.waypoints.map { placeAddress(it) }),
        )
        // The app's order cases name their shared fields in two ways (TripOrderResponse): the
        // unallocated, started and ended cases in camelCase, not_started and cancelled in snake_case,
        // and each case also has a few keys of the other form. An unknown key fails its decoding.
        // Times in milliseconds, as the app reads them (klock DateTime).
        val snake = mapOf(
            "crn_number" to o.crn, "geo_region_id" to o.geoRegionId, "created_at" to o.createdAt * 1000,
            "pickup_time" to o.pickupTime * 1000, "route_details" to route, "vehicle_uuid" to o.vehicleId.toString(),
            "value_added_services" to orderVas(o), "business_customer_uuid" to null,
        )
        val camel = mapOf(
            "crnNumber" to o.crn, "geoRegionId" to o.geoRegionId, "createdAtTime" to o.createdAt * 1000,
            "pickupTime" to o.pickupTime * 1000, "routeDetails" to route, "vehicleId" to o.vehicleId.toString(),
            "valueAddedServices" to orderVas(o), "businessCustomerUuid" to null,
        )
        val driver = o.driver
        val live = mapOf("name" to driver?.name, "vehicle_number" to driver?.vehicleNumber, "contact_number" to driver?.number)
        // A live order's route as it now stands (LatestPathAM) and whether the customer may still edit it.
        val path = latestPath(o)
        val editable = o.state in LIVE_STATES
        // A load assist order's tag, and a live order's growth card (not_started names it growth_card).
        val extras = listOfNotNull(loadAssistTags(o)?.let { "sourceTag" to it },
            o.growthCard?.takeIf { editable }?.let { (if (o.state == "not_started") "growth_card" else "taltaTec") to it }).toMap()
        return mapOf("type" to o.state) + extras + when (o.state) {
            "ended" -> camel + mapOf(
                "isRebookingAllowed" to true, "completedFareDetails" to completedFare(o.fare, o.creditsUsed),
                "paymentDetails" to mapOf("breakup_details" to emptyList<Any>(), "amount_paid" to o.creditsUsed,
                    "payment_status" to if (o.cashAcknowledged) "only_customer_acknowledged" else "none_acknowledged"),
                "endedDriver" to mapOf("name" to driver?.name, "vehicle_number" to driver?.vehicleNumber, "rating" to o.rating.num("rating")),
                "toAddressTitle" to o.drop.title, "cashPayable" to o.fare.total - o.creditsUsed, "payOnline" to false,
                "ratingReasons" to RATING_REASONS.map { (id, name) -> mapOf("id" to id, "name" to name) }, "lowRatingThreshold" to 3,
                "canShareViaWhatsApp" to false, "isFareUpdated" to false, "breachMessage" to "",
                "paymentMode" to tripsPaymentMode(o), "tripEndTime" to Date((o.endedAt ?: 0) * 1000).toString(),
            )
            "not_started" -> snake + mapOf(
                "latest_path" to path, "is_order_edit_allowed" to editable,
                "should_expand_info" to false, "fare_details" to estimatedFare(o), "driver" to live, "liveDriver" to live,
                "createdAtTime" to o.createdAt * 1000, "free_waiting_time" to Catalogue.freeWaitingMinutes,
            )
            "started" -> camel + mapOf(
                "latestPath" to path, "isEditAllowed" to editable,
                "shouldExpandInfo" to false, "estimatedFareDetails" to estimatedFare(o), "liveDriver" to live, "driver" to live,
                "createdAt" to o.createdAt * 1000, "tripStartedTime" to o.startedAt, "freeWaitingTime" to Catalogue.freeWaitingMinutes,
                "tripStartTime" to o.startedAt, "acceptedDriver" to mapOf("type" to "live") + live, "currentStopNumber" to null,
                "paymentDetails" to mapOf("breakup_details" to emptyList<Any>(), "amount_paid" to 0.0, "payment_status" to "none_acknowledged"),
                "doesManifestFareExist" to false, "showNoShowButton" to false, "noShowReasons" to emptyList<Any>(),
                "inTransitSupportBySMSNumber" to Catalogue.supportNumber, "latestTripTrackingUrl" to null, "showStackedTripApproveButton" to null,
                "phoneDetails" to emptyMap<String, Any>(), "estimate" to emptyMap<String, Any>(), "navigationDetails" to emptyMap<String, Any>(),
                "geoRegionConfig" to emptyMap<String, Any>(),
            )
            "cancelled" -> {
                // Cancelled before any driver was on the way, so nothing is charged.
                val charge = mapOf(
                    "breakup_details" to listOf(listOf(mapOf("title" to "Cancellation charge", "amount" to "₹0"))),
                    "total_detail" to mapOf("title" to "Total", "amount" to "₹0"),
                    "bill_details" to mapOf("fare_breakup" to emptyList<Any>(), "net_fare" to 0.0, "previous_dues" to null, "porter_gold_fee" to null,
                        "porter_credits_applied" to null, "amount_payable" to 0.0, "is_trip_fare_rounded" to true),
                )
                snake + mapOf(
                    "is_rebooking_allowed" to true, "cancellation_reason_id" to o.cancelReasonId, "fare_details" to charge,
                    "reallocation_info" to o.reallocatedTo?.let { mapOf("reallocated_order_id" to it, "reallocation_source" to "customer") },
                    "completedFareDetails" to charge, "createdAtTime" to o.createdAt * 1000, "vehicleId" to o.vehicleId.toString(),
                )
            }
            else -> camel + mapOf(
                "latestPath" to path, "isEditAllowed" to editable,
                "shouldExpandInfo" to false, "message" to "Looking for a driver near your pickup", "estimatedFareDetails" to estimatedFare(o),
                "fare_details" to estimatedFare(o), "created_at" to o.createdAt * 1000, "vehicle_uuid" to o.vehicleId.toString(),
                "free_waiting_time" to Catalogue.freeWaitingMinutes,
            )
        }
    }

    /** A load assist order's tags (SourceTagAM), or null for any other order. */
    private fun loadAssistTags(o: Order) = o.loadAssist?.let { listOf(mapOf("name" to "load_assist", "id" to o.loadAssistId, "metadata" to it)) }

    /** A quote's value added services: the delivery note as a soft and a hard copy, when this backend offers it. */
    private fun quoteVas(): List<Any> = if (!store.deliveryNote) emptyList() else listOf(mapOf("type" to "delivery_note",
        "services" to listOf(mapOf("type" to "SOFTCOPY", "is_enabled" to true), mapOf("type" to "HARDCOPY", "is_enabled" to true)), "info" to emptyList<Any>()))

    /** An order's services as booked; a requested delivery note is delivered with the trip, its soft copy then
     * downloadable, and the hard copy with the customer's answer whether it reached them (customers/pod_ack). */
    private fun orderVas(o: Order): List<Any> = o.valueAddedServices.map { vas ->
        if (vas.str("type") != "delivery_note") vas
        else mapOf("type" to "delivery_note", "details" to vas.list("details").map { d ->
            val requested = d.bool("is_requested") == true
            val status = when { !requested -> null; o.state == "ended" -> "DELIVERED"; o.state == "cancelled" -> "CANCELLED"; else -> "REQUESTED" }
            mapOf("type" to d.str("type"), "is_requested" to requested, "status" to status, "s3_bucket" to null, "document_link" to null,
                "download_link" to if (status == "DELIVERED" && d.str("type") == "SOFTCOPY") "$base/docs/delivery-note-${o.crn}.pdf" else null) +
                if (d.str("type") == "HARDCOPY") mapOf("customer_ack_status" to o.deliveryNoteAck) else emptyMap()
        })
    }

    private fun tripsPaymentMode(o: Order) = o.paymentMode.takeIf { it in setOf("cash", "paytm", "business_account") } ?: "cash"

    private fun estimatedFare(o: Order) = mapOf(
        "amount" to o.fare.total, "total_discount" to o.fare.totalDiscount, "payment_mode" to tripsPaymentMode(o),
        "credit_info" to if (o.creditsUsed > 0) mapOf("type" to "applied", "amount" to o.creditsUsed)
            else mapOf("type" to "in.porter.customerapp.shared.loggedin.torvedor.data.models.EstimatedFareDetailsAM.TripsCreditInfoAM.NotApplied"),
        "can_change" to (o.state == "unallocated"), "bill_details" to billDetails(o.fare, o.creditsUsed),
    )

    /** CompletedFareDetailsAM: the amounts as shown, then the bill. */
    private fun completedFare(fare: Fare, credits: Double): Any {
        fun rupees(v: Double) = "₹%.0f".format(Locale.US, v)
        val rows = mutableListOf<Map<String, String?>>(mapOf("title" to "Trip fare", "subtitle" to "%.1f km".format(Locale.US, fare.distanceKm), "amount" to rupees(fare.beforeDiscount)))
        if (fare.discount > 0) rows += mapOf("title" to "Coupon ${fare.coupon}", "subtitle" to null, "amount" to "-" + rupees(fare.discount))
        if (fare.coins > 0) rows += mapOf("title" to "${fare.coins} coins", "subtitle" to null, "amount" to "-" + rupees(fare.coinsDiscount))
        if (fare.goldDiscount > 0) rows += mapOf("title" to "Gold savings", "subtitle" to null, "amount" to "-" + rupees(fare.goldDiscount))
        if (credits > 0) rows += mapOf("title" to "Wallet", "subtitle" to null, "amount" to "-" + rupees(credits))
        return mapOf("breakup_details" to listOf(rows), "total_detail" to mapOf("title" to "Total", "amount" to rupees(fare.total - credits)),
            "bill_details" to billDetails(fare, credits))
    }

    private fun trips(c: Customer, after: String?): Any {
        val mine = store.orders.values.filter { it.mobile == c.mobile }.reversed()
        val start = after?.let { crn -> mine.indexOfFirst { it.crn == crn } + 1 } ?: 0
        val page = mine.drop(start).take(PAGE_SIZE)
        return mapOf(
            "trips" to page.map { orderJson(it) },
            "has_more" to (start + page.size < mine.size),
            "vehicles" to page.map { it.vehicleId }.distinct().associate { it.toString() to vehicleJson(Catalogue.vehicle(it)) },
            "business_customers" to emptyMap<String, Any>(),
        )
    }

    /** OrderHistoryAM: orders [offset] to [offset] + [size] of the customer's, live ones apart from the ended and cancelled. */
    private fun orderHistory(c: Customer, offset: Int, size: Int): Any {
        // The spot orders and the non-spot ones, newest first: (created at, live, as listed)
        val mine = store.orders.values.filter { it.mobile == c.mobile }.reversed().map { Triple(it.createdAt, it.state in LIVE_STATES, historyOrderJson(it)) } +
            store.niOrders.values.filter { it.mobile == c.mobile }.reversed().map { Triple(it.createdAt, it.state == "confirmed", niHistoryJson(it)) }
        val page = mine.sortedByDescending { it.first }.drop(offset.coerceAtLeast(0)).take(size.coerceAtLeast(0))
        val (live, past) = page.partition { it.second }
        return mapOf("offset" to offset, "limit" to size, "live_orders" to live.map { it.third }, "past_orders" to past.map { it.third })
    }

    /** An order as OnDemandOrderAM ("OnDemand" under the default class discriminator "type"); times in milliseconds. */
    private fun historyOrderJson(o: Order): Any {
        fun address(s: Stop) = mapOf(
            "location" to mapOf("lat" to s.point.lat, "long" to s.point.lng),
            "place" to mapOf("address" to listOf(s.title, s.subtitle).filter { it.isNotBlank() }.joinToString(", "), "doorstep_address" to s.doorstep),
            "contact" to mapOf("name" to s.contactName, "number" to s.contactNumber),
        )
        val status = when (o.state) {
            "unallocated" -> "SEARCHING"
            "not_started" -> "CONFIRMED"
            "started" -> "LIVE"
            "ended" -> "COMPLETED"
            else -> "CANCELLED"
        }
        val vehicle = Catalogue.vehicle(o.vehicleId)
        return mapOf(
            "type" to "OnDemand", "order_crn" to o.crn, "order_created_at" to o.createdAt * 1000,
            "service_details" to mapOf("vehicle_id" to vehicle.id, "name" to vehicle.name, "icon_url" to "$base/assets/vehicle_${vehicle.id}.png"),
            "route_details" to mapOf("source" to address(o.pickup), "destination" to address(o.drop),
                "waypoint_info" to mapOf("count" to o.waypoints.size, "waypoints" to o.waypoints.map { address(it) })),
            "order_status" to status, "rebooking_enabled" to (o.state !in LIVE_STATES),
            "total_amount" to mapOf("amount" to o.fare.total, "cash_payable" to cashDue(o)),
            "geo_region_id" to o.geoRegionId, "pay_online_enabled" to (cashDue(o) > 0), "muneemji_enabled" to (cashDue(o) > 0), "is_business_customer" to false,
        ) + listOfNotNull(loadAssistTags(o)?.let { "order_tags" to it })
    }

    /** Pay dues: what an ended trip still owes, paid in cash or online afterwards; nothing before it ends. */
    private fun cashDue(o: Order): Double = if (o.state != "ended" || o.paidOnline || o.cashAcknowledged) 0.0 else o.fare.total - o.creditsUsed

    /** Cash on delivery: the quote's cash_on_delivery service (VehicleValueAddedServiceAM), when the backend offers it. */
    private fun codServices(): List<Any> = store.codLimit?.let { limit ->
        listOf(mapOf("type" to "cash_on_delivery", "services" to listOf(mapOf("is_enabled" to true, "cash_carry_limit" to limit)),
            "info" to listOf(mapOf("html_text" to "The driver collects the amount from the receiver, up to ₹%.0f".format(Locale.US, limit), "bg_color" to "#FFF4E5"))))
    } ?: emptyList()

    /** Cash on delivery: the amount the order asks the driver to collect (ValueAddedServiceAM.CashOnDeliveryVAS). */
    private fun codAmount(request: JsonObject): Double? =
        request.list("value_added_services").firstOrNull { it.str("type") == "cash_on_delivery" && it.field("details").bool("is_requested") == true }
            ?.field("details").num("order_cash_value")

    /** Paytm wallet: the feature config's wallet options (Wallet.Paytm), when offered. */
    private fun paytmWalletOption(): List<Any> =
        if (store.paytmWallet) listOf(mapOf("type" to "in.porter.customerapp.shared.featureconfig.data.entities.Wallet.Paytm")) else emptyList()

    /** Paytm wallet: PaytmWalletAM of the customer's linked wallet, or not linked. */
    private fun paytmWalletJson(c: Customer): Any = store.paytmLinks[c.mobile]
        ?.let { mapOf("login_status" to true, "balance" to it, "balance_api_status" to "ok") }
        ?: mapOf("login_status" to false, "balance" to null, "balance_api_status" to "not_linked")

    // ---- Payment component ----

    private fun paymentOrder(c: Customer, ref: String): PaymentOrder =
        store.payments.values.firstOrNull { (it.id == ref || "order_" + it.id.removePrefix("pay_") == ref) && it.mobile == c.mobile }
            ?: throw ApiError(404, "No payment order $ref")

    // ---- Wallet ----

    private fun walletInfo(c: Customer) = mapOf(
        "paytm_wallet" to paytmWalletJson(c),
        "porter_wallet" to mapOf("amount" to c.balance, "payable" to (c.balance < 0)),
    )

    private fun accountHistory(c: Customer): Any = mapOf(
        // A suspended account is blacklisted (BlackListingInfoAM, type customer) with the reason it is told.
        "blacklisting_info" to if (c.mobile in store.suspended) mapOf("is_blacklisted" to true, "type" to "customer",
            "message" to mapOf("title" to "Account suspended", "message" to "Your account is suspended for frequent cancellations")) else mapOf("is_blacklisted" to false),
        "wallet_info" to walletInfo(c),
        "category" to "NA",
        "unrated_order_ids" to store.orders.values.filter { it.mobile == c.mobile && it.state == "ended" && it.rating == null }.map { it.crn },
        "open_or_live_order_ids" to store.orders.values.filter { it.mobile == c.mobile && it.state in LIVE_STATES }.map { it.crn },
        "app_update_data" to (store.appUpdate?.let { mapOf("required" to true, "type" to it, "title" to "Update available",
            "message" to "A new version of the app is out", "link" to "https://play.google.com/store/apps/details?id=com.zenrevan.android.customerapp") }
            ?: mapOf("required" to false)),
        "goods_type_info" to mapOf(
            "all_goods_types" to Catalogue.goodsTypes.map { mapOf("id" to it.first, "name" to it.second) },
            "default_goods_types" to Catalogue.vehicles.map { mapOf("vehicle_id" to it.id, "id" to 1, "name" to Catalogue.goodsTypes.first().second, "quantity" to "1") },
        ),
        "share_app" to referApp(c),
        "dues_info" to duesInfo(c),
    )

    /** Pay dues: DuesInfoAM of a customer whose wallet is below zero (charges that its balance did not cover). */
    private fun duesInfo(c: Customer): Any? = c.balance.takeIf { it < 0 }?.let {
        mapOf("message" to "You have pending dues of ₹%.0f. Please clear them to continue booking".format(Locale.US, -it), "dues_amount" to -it)
    }

    // Refer and earn (ShareAppAM.ReferAppAM): the customer's referral code, and what it has earned from the customers
    // who signed up with it.
    private fun referApp(c: Customer): Any {
        val referrals = store.customers.values.count { it.referredBy == c.referralCode }
        return mapOf("type" to "refer", "refer_params" to mapOf(
            "tnc_url" to "$base/docs/referral-terms.html", "referral_count" to referrals,
            "referral_amount" to referrals * Catalogue.amountPerReferral, "referral_code" to c.referralCode,
            "amount_per_referral" to Catalogue.amountPerReferral,
            "first_ride_title" to "Invite your friends", "first_ride_desc" to "Share your referral code with them",
            "second_ride_title" to "They book their first trip", "second_ride_desc" to "You earn on each friend's first trip"))
    }

    private fun walletHistory(c: Customer): Any {
        val month = SimpleDateFormat("MMMM yyyy", Locale.US)
        val day = SimpleDateFormat("d MMM, h:mm a", Locale.US)
        val groups = c.wallet.sortedByDescending { it.at }.groupBy { month.format(Date(it.at)) }.map { (header, rows) ->
            mapOf("header" to header, "rows" to rows.map {
                mapOf("title" to it.title, "details" to (it.details ?: day.format(Date(it.at))), "image" to it.kind,
                    "amount" to it.amount, "color" to if (it.amount < 0) "#D32F2F" else "#388E3C")
            })
        }
        return mapOf("title" to "Wallet balance", "amount" to c.balance, "color" to if (c.balance < 0) "#D32F2F" else "#212121",
            "payable" to (c.balance < 0), "groups" to groups)
    }

    // ---- Place search ----

    /**
     * No map data is kept here: the places known are the served cities (the middle of each) and the addresses
     * customers have named (their saved places and their orders' stops). Those whose name holds the typed text, cities
     * first; a place id carries its coordinates.
     */
    private fun placeAutocomplete(input: String): Any {
        val text = input.trim().lowercase()
        if (text.isEmpty()) return mapOf("predictions" to emptyList<Any>(), "status" to "INVALID_REQUEST")
        val cities = Catalogue.regions.map { r -> Triple(Point((r.south + r.north) / 2, (r.west + r.east) / 2), r.name, "India") }
        val named = store.favourites.values.map { f ->
            val location = f.place.field("location")
            Triple(Point(location.num("lat") ?: 0.0, location.num("long") ?: 0.0), f.place.field("address").str("title") ?: f.name,
                f.place.field("address").str("subtitle") ?: "")
        } + store.orders.values.flatMap { listOf(it.pickup, it.drop) + it.waypoints }.filter { it.named }
            .map { Triple(it.point, it.title, it.subtitle) }
        val matches = (cities + named).filter { (_, title, subtitle) -> text in title.lowercase() || text in subtitle.lowercase() }
            .distinctBy { (p, _, _) -> p.lat to p.lng }.take(5)
        return mapOf("predictions" to matches.map { (p, title, subtitle) ->
            mapOf("place_id" to "ll:${p.lat},${p.lng}", "description" to listOf(title, subtitle).filter { it.isNotBlank() }.joinToString(", "),
                "structured_formatting" to mapOf("main_text" to title, "secondary_text" to subtitle))
        }, "status" to if (matches.isEmpty()) "ZERO_RESULTS" else "OK")
    }

    /** The place an autocomplete id names: its coordinates. */
    private fun geocode(placeId: String): Any {
        val point = placeId.removePrefix("ll:").split(",").mapNotNull { it.toDoubleOrNull() }.takeIf { placeId.startsWith("ll:") && it.size == 2 }
            ?: return mapOf("results" to emptyList<Any>(), "error_message" to "Invalid place id $placeId", "status" to "INVALID_REQUEST")
        return mapOf("results" to listOf(mapOf("geometry" to mapOf("location" to mapOf("lat" to point[0], "lng" to point[1])))), "status" to "OK")
    }

    companion object {
        // A part-load card's starting price (base fare and rate per km between the regions' centres) and its delivery time.
        const val PTL_BASE_FARE = 500.0
        /** A truck's special handling vehicle's id is the truck's plus this. */
        const val SPECIAL_HANDLING = 1000
        const val PTL_PER_KM = 4.0
        const val PTL_KM_PER_DAY = 400.0
        val APP_CONFIG_OFF = listOf(
            "showUseMyMobNumberCB", "showSplashAnimation", "useContactInRecentPlaces", "shouldEnableOnlinePayment", "isEldaRenV2Enabled",
            "clearPaymentDues", "showHome3Point0", "showNIOrders", "showNewHome3Point1", "canShowRewardsBanner",
            "shouldLogAttributionEvent", "enablePublishLocationWhenMapMoved", "enablePublishLocationWhenRecenterMap", "isEditOrderFeatureEnable",
            "demandElasticityEnabledForPfe", "showRewardsOnNewHomeScreen", "isDeliveryNoteEnabled", "isEligibleForPod",
            "shouldShowDistanceRemaining", "canShowNewVehicleSelection", "showVeldaLiaService", "canShowNewSearchLocation", "showNetFareWithoutGstInVSS",
        )
        val APP_CONFIG_ABSENT = listOf(
            "referral", "frequencyInfo", "referAndEarnCardConfig", "porterRewardsConfig", "promoType", "mapJsonConfig",
            "showDoorstepAddressOptional", "showCourierOptions", "showVoiceSearch", "porterGoldExperiment", "porterWalletConfig",
            "notificationFrequency", "labourFlowDeepLink", "gameCardConfig", "sonicBrandConfig", "pfeDashboardUrl", "frequencyExperiment",
            "retailReferralConfig", "applicableVehicleIdsForConsent", "ftuxVehicleAnimationConfig", "promotionsBannerHomeConfig",
            "specialHandlingFeatureConfig", "shortTripThreshold", "trueDemandFulExp", "profilePfeLeadEntryPointConfig",
            "gstCheckoutConfig", "enabled", "isEnabled",
        )
        const val PAGE_SIZE = 10
        const val DELETION_REQUESTED = "We have received your request to delete your account"
        /** How long a chat access token lasts. */
        const val CHAT_TOKEN_MS = 24 * 60 * 60_000L
        val LIVE_STATES = setOf("unallocated", "not_started", "started")
        /** The cancel reasons that are the driver's fault: another driver may take the order. */
        val DRIVER_REASONS = setOf(1)
        /** Why a customer may cancel a non-spot order. */
        val NI_CANCEL_REASONS = listOf("Booked by mistake", "Plans changed", "Found a better price")
        val CANCEL_REASONS = listOf(1 to "Driver is late", 2 to "Booked by mistake", 3 to "Changed my mind", 4 to "Found another vehicle")
        val RATING_REASONS = listOf(1 to "Late arrival", 2 to "Rude behaviour", 3 to "Goods damaged", 4 to "Asked for extra money")
    }
}

/*
 * Builds and sends home screen analytics events along two paths. One is direct calls to the
 * AnalyticsEventPublisher with an event name, a property map and a vendor list. The other is the
 * inherited recordEvent, which takes typed Event2, ImpressionEvent or UserActionEvent objects.
 * Most publisher calls merge the shared screenParams map with call-specific entries, while the
 * typed events mostly carry only their own attributes. Remote config and PriceDropVisibility are
 * read at the moment an event is built, so they reflect the state at that call rather than at
 * construction. The class keeps no mutable state of its own.
 */
package app.home.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.Event2
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics9.ScreenAnalytics
import app.analytics9.ShareChannel
import app.analytics.events2.BaseAnalyticsEvent
import app.appupdate.RemoteConfigRepository
import app.check.lift
import app.customer.Place2
import app.error4.APIExceptionData
import app.pickup.model.Serviceability
import app.pickup.model.name
import app.quotation.PriceDropVisibility
import `in`.porter.customerapp.shared.model.PorterLocation

class HomeAnalyticsTracker(
    private val eventPublisher: AnalyticsEventPublisher,
    private val remoteConfigRepo: RemoteConfigRepository,
    private val canShowNetFareWithoutGST: PriceDropVisibility,
    eventRecorder: EventRecorder,
) : BaseEventTracker(eventRecorder), ScreenAnalytics {

    /**
     * Base properties merged into most publisher events. With Map plus, a later entry with the
     * same key would replace this one, but no call here reuses screen_name.
     */
    private val screenParams: Params = mapOf("screen_name" to "s_home_screen")

    fun initialOffersCarouselVisible(visibility: Boolean) {
        // The Boolean goes through lift under the key type and is merged after screenParams; the
        // event is sent to every vendor via ALL.
        val params: Params = screenParams + visibility.lift(key = "type")
        eventPublisher.recordEvent(
            eventName = "capp.hs.offers_visible",
            properties = params,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    /**
     * Sends no properties at all, not even screenParams, unlike the initial visibility event
     * above.
     */
    fun onScrollOffersCarouselVisible() {
        eventPublisher.recordEvent(
            eventName = "capp.hs.offers_visible_on_scroll",
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    fun porterGoldLoaded() {
        eventPublisher.recordEvent(
            eventName = "porter_gold_loaded",
            vendors = listOf(AnalyticsVendor.ALL),
            properties = screenParams,
        )
    }

    fun recordAPIError(
        exceptionData: APIExceptionData,
        apiFailureMsg: String,
    ) {
        // A missing errorCode becomes 0, so request_code is present even when the error has no
        // code; for example, a null errorCode gives request_code 0. These params go out through
        // the portal argument, separately from properties.
        val flagParams: Params = (exceptionData.errorCode ?: 0).lift("request_code")
        // The error's type, subtype and msg are stored under type, code and new_value. is_granted
        // holds the remote canEnableCustomDns flag as read now, not anything taken from the error.
        val errorParams: Params = mapOf(
            "failure_reason" to apiFailureMsg,
            "type" to exceptionData.type,
            "code" to exceptionData.subtype,
            "new_value" to exceptionData.msg,
            "is_granted" to remoteConfigRepo.remoteConfig.canEnableCustomDns,
        )
        val params: Params = screenParams + errorParams
        eventPublisher.recordEvent(
            eventName = "api_error",
            properties = params,
            portal = flagParams,
            vendors = listOf(AnalyticsVendor.AWS),
        )
    }

    /**
     * Typed state event with no attributes. It goes through the inherited recordEvent rather than
     * the publisher, so screenParams is not added.
     */
    fun recordBannerConfigIsNull() {
        recordEvent(
            event = Event2.StateEvent(
                eventName = "home screen banner config null",
                event = BaseAnalyticsEvent.HomeScreenBannerConfigNull,
            ),
        )
    }

    fun recordBannerEligibilityEvent(
        remoteConfigEnabled: Boolean,
        isWithinImpressionLimit: Boolean,
        canShowPromotionsBanner: Boolean,
        isValidAnimationFilePath: Boolean,
        shouldShowPromotionsBanner: Boolean,
    ) {
        // Every eligibility input is logged as given next to the final should_show flag; nothing
        // here combines or checks them.
        val params: Params = mapOf(
            "remote_config_enabled" to remoteConfigEnabled,
            "is_within_impression_limit" to isWithinImpressionLimit,
            "can_show_promotions_banner" to canShowPromotionsBanner,
            "is_valid_animation_file_path" to isValidAnimationFilePath,
            "should_show_promotions_banner" to shouldShowPromotionsBanner,
        )
        recordEvent(
            event = Event2.StateEvent(
                eventName = "home screen banner data",
                attributes = params,
                event = BaseAnalyticsEvent.HomeScreenBannerEligibilityData,
            ),
        )
    }

    fun recordBannerImpressionsData(
        campaignName: String,
        currentImpressionCount: Int,
        maxImpressionCount: Int,
    ) {
        // No screenParams here, and nothing compares the two counts, so a current count above the
        // maximum is sent as is.
        val params: Params = mapOf(
            "campaign_name" to campaignName,
            "current_impression_count" to currentImpressionCount,
            "max_impression_count" to maxImpressionCount,
        )

        recordEvent(
            event = Event2.StateEvent(
                eventName = "home screen banner impression limit",
                attributes = params,
                event = BaseAnalyticsEvent.HomeScreenBannerImpressionsData,
            ),
        )
    }

    fun recordMiscException(throwable: Throwable) {
        // A null throwable message becomes an empty failure_reason. This shares the api_error name
        // with recordAPIError but sends no portal params.
        val params: Params = screenParams + mapOf(
            "failure_reason" to (throwable.message ?: "")
        )
        eventPublisher.recordEvent(
            eventName = "api_error",
            properties = params,
            vendors = listOf(AnalyticsVendor.AWS),
        )
    }

    fun recordPromoCardVisibility(isPromotionsVisible: Boolean) {
        val params: Params = screenParams + isPromotionsVisible.lift(key = "type")
        eventPublisher.recordEvent(
            eventName =  "hs_promotions_card_visibility",
            properties = params,
            vendors = listOf(AnalyticsVendor.AWS),
        )
    }

    /**
     * Implements ScreenAnalytics. The caller's attributes pass through unchanged, without
     * screenParams, as a Home launch event.
     */
    override fun recordScreenLoaded(attributes: Params) {
        recordEvent(
            event = ImpressionEvent.LaunchEvent(
                attributes = attributes,
                itemLaunched = "Home",
                eventIdentifiers = BaseAnalyticsEvent.HomeComponentLoaded),
        )
    }

    fun trackAvailableIxdaVo(
        services: List<String>,
        id: Int?,
        serviceabilityStatus: Serviceability,
        isLocationServiceabilityEnabled: Boolean,
    ) {
        // The services list is sent as one value under request_params, and the map keeps a null id
        // as a null entry. is_success carries the Serviceability name, not a Boolean.
        val params: Params = screenParams + mapOf(
            "request_params" to services,
            "id" to id,
            "is_granted" to isLocationServiceabilityEnabled,
            "is_success" to serviceabilityStatus.name()
        )
        eventPublisher.recordEvent(
            eventName = "available_porter_services",
            properties = params,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    /**
     * The params match trackAvailableIxdaVo; only the event name differs.
     */
    fun trackAvailableIxdaVoV2(
        services: List<String>,
        id: Int?,
        serviceabilityStatus: Serviceability,
        isLocationServiceabilityEnabled: Boolean,
    ) {
        val params: Params = screenParams + mapOf(
            "request_params" to services,
            "id" to id,
            "is_granted" to isLocationServiceabilityEnabled,
            "is_success" to serviceabilityStatus.name()
        )
        eventPublisher.recordEvent(
            eventName = "available_porter_services_v2",
            properties = params,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    fun trackHomeLoadedWithInitialPickup(place: Place2) {
        // pop_up_name carries the place address, and the coordinates come from place.location.
        val params: Params = screenParams + mapOf(
            "latitude" to place.location.lat,
            "longitude" to place.location.lng,
            "pop_up_name" to place.address,
        )
        eventPublisher.recordEvent(
            eventName = "home_loaded_with_initial_pickup",
            properties = params,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    /**
     * Goes to IXTELIN as well as ALL.
     */
    fun trackHomeV2Loaded() {
        eventPublisher.recordEvent(
            eventName = "home_loaded",
            vendors = listOf(
                AnalyticsVendor.ALL,
                AnalyticsVendor.IXTELIN,
            ),
            properties = screenParams,
        )
    }

    fun trackHomeV2LoadedV2(
        isV20: Boolean,
        isV21: Boolean,
        topBannerVisible: Boolean,
        homeOpenedSource: ShareChannel,
    ) {
        val params: Params = mapOf(
            "homescreen_version" to if (isV21) "v2.1" else if (isV20) "v2.0" else "v1.0",
            "top_banner_visible" to topBannerVisible,
            "redirection_to_screen" to homeOpenedSource.source,
            "fare_inclusive_of_gst_shown" to canShowNetFareWithoutGST(),
        )
        val event: ImpressionEvent.LaunchEvent = ImpressionEvent.LaunchEvent(
            attributes = params,
            itemLaunched = "Home",
            eventIdentifiers = BaseAnalyticsEvent.HomeOpened)
        // The same launch is recorded twice: here with the full params through the inherited path,
        // and then below for FACEBOOK only.
        recordEvent(event = event)

        // publish FB Analytics events for Home
        eventPublisher.recordEvent(
            eventName = event.eventIdentifiers.eventName,
            properties = screenParams,
            vendors = listOf(AnalyticsVendor.FACEBOOK),
        )
    }

    fun trackPickupPlaceError(location: PorterLocation) {
        // Logs only the raw coordinates of the failing location, alongside screenParams.
        val params: Params = screenParams + mapOf(
            "latitude" to location.lat,
            "longitude" to location.lng,
        )
        eventPublisher.recordEvent(
            eventName = "pickup_place_error",
            properties = params,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    fun trackPickupUnserviceable(place: Place2) {
        // Uses the same property set as trackHomeLoadedWithInitialPickup; only the event name
        // differs.
        val params: Params = screenParams + mapOf(
            "latitude" to place.location.lat,
            "longitude" to place.location.lng,
            "pop_up_name" to place.address,
        )
        eventPublisher.recordEvent(
            eventName = "pickup_not_serviceable",
            properties = params,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    /**
     * Unlike trackAvailableIxdaVo, this sends no "is_granted" key.
     */
    fun trackIxdaVo(
        services: List<String>,
        id: Int?,
        serviceabilityStatus: Serviceability,
    ) {
        val params: Params = screenParams + mapOf(
            "request_params" to services,
            "id" to id,
            "is_success" to serviceabilityStatus.name()
        )
        eventPublisher.recordEvent(
            eventName = "porter_services",
            properties = params,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    fun trackPromoItems(countPromotions: Int) {
        // The promotion count is sent under the key type, the same key that the visibility events
        // use for a Boolean.
        val params: Params = screenParams + mapOf(
            "type" to countPromotions,
        )
        eventPublisher.recordEvent(
            eventName = "hs_promotions_card_items",
            properties = params,
            vendors = listOf(AnalyticsVendor.AWS),
        )
    }

    /**
     * campaign_id is filled with the campaign name. The attribute set matches
     * trackPromotionsBannerShown exactly; only the event kind and identifier differ.
     */
    fun trackPromotionsBannerClicked(campaignName: String, campaignCount: Int, count: Int) {
        recordEvent(
            event = UserActionEvent.ClickEvent(
                attributes = mapOf(
                    "campaign_id" to campaignName,
                    "campaign_count" to campaignCount,
                    "count" to count,
                ),
                eventIdentifiers = BaseAnalyticsEvent.PromotionsBannerV2Clicked)
        )
    }

    fun trackPromotionsBannerShown(campaignName: String, campaignCount: Int, count: Int) {
        recordEvent(
            event = ImpressionEvent.ViewShownEvent(
                attributes = mapOf(
                    "campaign_id" to campaignName,
                    "campaign_count" to campaignCount,
                    "count" to count,
                ),
                eventIdentifiers = BaseAnalyticsEvent.PromotionsBannerV2Shown)
        )
    }

    /**
     * This removal event and the shown event below go only to AWS and carry screenParams alone.
     */
    fun trackVelviFenDetached() {
        eventPublisher.recordEvent(
            eventName = "hs_promotions_card_removed",
            properties = screenParams,
            vendors = listOf(AnalyticsVendor.AWS),
        )
    }

    fun trackVelviFenShown() {
        eventPublisher.recordEvent(
            eventName = "hs_promotions_card_shown",
            properties = screenParams,
            vendors = listOf(AnalyticsVendor.AWS),
        )
    }

    /**
     * Saved and unsaved address use are separate event names with identical screenParams-only
     * properties.
     */
    fun trackSavedAddressUsed() {
        eventPublisher.recordEvent(
            eventName = "hs_saved_address_used",
            properties = screenParams,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    /**
     * The scroll event carries only its identifier, with no attributes and no screenParams.
     */
    fun trackScreenScrolled() {
        recordEvent(
            event = UserActionEvent.ScrollEvent(
                eventIdentifiers = BaseAnalyticsEvent.ScreenScrolled,
            )
        )
    }

    fun trackUnsavedAddressUsed() {
        eventPublisher.recordEvent(
            eventName = "hs_unsaved_address_used",
            properties = screenParams,
            vendors = listOf(AnalyticsVendor.ALL),
        )
    }

    companion object
}

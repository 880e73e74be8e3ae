/*
 * Records home screen analytics in two ways: eight methods call the publisher's recordEvent with
 * an event name, a parameter map, a null third argument and a vendor list. The last three build
 * typed impression or click events and hand them to the recordEvent inherited from
 * BaseEventTracker, which is given the EventRecorder. Most publisher events share the screen_name
 * entry from one base map, merged with their own keys.
 */
package app.home.analytics

import analytics.AnalyticsEventPublisher
import analytics.AnalyticsVendor
import analytics.event.ImpressionEvent
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.analytics.events2.BaseAnalyticsEvent

class HomeScreenTracker(
    eventRecorder: EventRecorder,
    private val eventPublisher: AnalyticsEventPublisher,
) : BaseEventTracker(eventRecorder) {

    /**
     * Map plus map returns a new map, with keys on the right winning, so adding per-event keys
     * never changes this shared base.
     */
    private val screenParams = mapOf(
        "screen_name" to "s_home_screen"
    )

    /**
     * Goes only to AWS, and is the one publisher event sent without the screen_name entry.
     */
    fun trackIsBookingAllowed(isBookingAllowed: Boolean) {

        eventPublisher.recordEvent("cpp_home_screen_booking_allowed",
            mapOf("is_granted" to isBookingAllowed),
            null,
            listOf(AnalyticsVendor.AWS)
        )
    }

    /**
     * A null code is still put under the code key rather than being dropped.
     */
    fun trackPorterRewardCoinsClick(code: String?) {

        eventPublisher.recordEvent("porter_reward_coins_tap",
            screenParams + mapOf(
                "code" to code
            ),
            null,
            listOf(AnalyticsVendor.AWS)
        )
    }

    fun trackPickupLocationTap() {

        eventPublisher.recordEvent("home_pickup_location_tap",
            screenParams,
            null,
            listOf(AnalyticsVendor.ALL))

    }

    fun trackRewardsBannerClick(code: String?) {

        eventPublisher.recordEvent("capp_hs_rewards_banner_tap",
            screenParams + mapOf(
                "code" to code
            ),
            null,
            listOf(AnalyticsVendor.AWS)
        )
    }

    /**
     * Sent to both IXTELIN and AWS; type is passed through unchanged.
     */
    fun triggerPorterRewardCoinsNudge(type: Int) {

        eventPublisher.recordEvent("capp_hs_coin_balance",
            screenParams + mapOf(
                "type" to type
            ),
            null,
            listOf(AnalyticsVendor.IXTELIN, AnalyticsVendor.AWS)
        )
    }

    fun trackHouseShiftingCardClick() {

        eventPublisher.recordEvent("b_hs_house_shifting",
            screenParams,
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    fun trackPartTruckLoadClick() {

        eventPublisher.recordEvent("b_hs_part_truck_load",
            screenParams,
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * The same url string is sent under both uuid and request_params.
     */
    fun trackHouseShiftingURL(url: String) {

        eventPublisher.recordEvent("house_shifting_click_deeplink_url",
            screenParams + mapOf(
                "uuid" to url,
                "request_params" to url
            ),
            null,
            listOf(AnalyticsVendor.ALL)
        )
    }

    /**
     * No vendor list is passed here. The typed ViewShownEvent carries the map and the
     * RewardsBannerLoaded event kind.
     */
    fun trackRewardsBannerLoaded(coinBalance:Int){
        recordEvent(
            ImpressionEvent.ViewShownEvent(
                mapOf("coin_balance" to coinBalance),
                BaseAnalyticsEvent.RewardsBannerLoaded
            )
        )
    }

    /**
     * A null balance is stored under coin_balance as is, so the click is still recorded.
     */
    fun trackRewardsBannerClickV2(coinBalance:Int?){
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "coin_balance" to coinBalance
                ),
                BaseAnalyticsEvent.RewardsBannerClicked
            )
        )
    }

    /**
     * parent_screen is the literal home_screen, not the s_home_screen value held in screenParams.
     */
    fun trackPickupLocationClicked(){
        recordEvent(
            UserActionEvent.ClickEvent(
                mapOf(
                    "parent_screen" to "home_screen"
                ),
                BaseAnalyticsEvent.PickupLocationClicked
            )
        )
    }

    companion object

}

package app.goods2

import analytics.AnalyticsTracker
import analytics.LogTagFactory
import analytics.event.UserActionEvent
import analytics7.BaseEventTracker
import analytics7.EventRecorder
import app.goodstype.events.GoodsTypeEvent
import `in`.porter.customerapp.shared.loggedin.review.goods.alert.models.GoodsType

/**
 * Records goods type screen analytics in two ways: one method sends a named event directly through
 * the analytics tracker, while the others wrap vehicle and goods attributes in user action events
 * and hand them to the inherited recordEvent of BaseEventTracker.
 */
class GoodsAnalyticsTracker(
    private val analyticsManager: AnalyticsTracker,
    eventRecorder: EventRecorder
) : BaseEventTracker(eventRecorder) {
    /**
     * Merged into the direct goods type event so the screen name travels with it.
     */
    private val screenAttributes: Map<String, String> = mapOf(
        "screen_name" to "s_goods_type_screen"
    )

    /**
     * Shared by the three user action methods, so every one of them reports the same two keys, for
     * example vehicle_id 4 and goods_type "Furniture".
     */
    fun getAttributes(
        vehicleId: Int,
        selectedGoodsType: String,
    ): Map<String, Any> = mapOf(
        "vehicle_id" to vehicleId,
        "goods_type" to selectedGoodsType
    )

    fun trackGoodsTypeSelected(goodsType: GoodsType) {
        val screenEvents: Map<String, String> = mapOf(
            "type" to goodsType.name
        )
        // The keys "screen_name" and "type" differ, so the map sum keeps both; on a shared key the
        // right-hand map's value would win.
        analyticsManager.recordEvent(
            "b_gts_goods_type_select", screenAttributes + screenEvents, null, TAG
        )
    }

    fun trackGoodsTypeSelectedEvent(vehicleId: Int, selectedGoodsType: String) {
        // Selection is sent as a SelectedEvent, while the quantity and update methods below send
        // ClickEvent.
        recordEvent(UserActionEvent.SelectedEvent(getAttributes(vehicleId, selectedGoodsType), GoodsTypeEvent.GoodsTypeSelected))
    }

    fun trackQuantityClickedEvent(vehicleId: Int, selectedGoodsType: String) {
        recordEvent(UserActionEvent.ClickEvent(getAttributes(vehicleId, selectedGoodsType), GoodsTypeEvent.QuantityClicked))
    }

    fun trackUpdateClickedEvent(vehicleId: Int, selectedGoodsType: String) {
        recordEvent(UserActionEvent.ClickEvent(getAttributes(vehicleId, selectedGoodsType), GoodsTypeEvent.UpdateClicked))
    }

    companion object {
        private val TAG = LogTagFactory.createTag(GoodsAnalyticsTracker::class)
    }
}

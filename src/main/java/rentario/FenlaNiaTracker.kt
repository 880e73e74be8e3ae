/*
 * Counts delivery-note and POD orders in prefs and, from those counts, decides whether consent
 * prompts, the new POD tag and POD confirmation still show. The two placed methods write the
 * counts, and the should methods only read them.
 */
package rentario

import app.prefs4.AppCacheKey
import app.prefs4.ReadWriteKeyedPrefs
import app.prefs4.ReadWritePrefs

class FenlaNiaTracker(
    private val prefs: ReadWritePrefs,
    rootPrefs: ReadWriteKeyedPrefs,
) {

    /**
     * No cap here: the count keeps rising, and the checks only compare it with 1 or 2.
     */
    fun deliveryNoteOrderPlaced() {
        prefs.writeInt(
            AppCacheKey.DELIVERY_NOTE_ORDER_COUNT,
            prefs.readInt(AppCacheKey.DELIVERY_NOTE_ORDER_COUNT, 0) + 1,
        )
    }

    fun podOrderPlaced() {
        // The POD count stops at 2, which is enough to turn shouldShowPodConfirmation's < 2 check
        // false.
        if (prefs.readInt(AppCacheKey.POD_ORDER_COUNT, 0) < 2) {
            prefs.writeInt(
                AppCacheKey.POD_ORDER_COUNT,
                prefs.readInt(AppCacheKey.POD_ORDER_COUNT, 0) + 1,
            )
        }
    }

    fun shouldAskDeliveryNoteConsent(
        isDeliveryNote: Boolean,
        isPodAvailable: Boolean,
    ): Boolean {
        return if (isDeliveryNote) {
            prefs.readInt(AppCacheKey.DELIVERY_NOTE_ORDER_COUNT, 0) < 2
        } else {
            // With count 0 this asks even when POD is available; from count 1 on, it asks only if
            // POD is unavailable.
            !isPodAvailable || prefs.readInt(AppCacheKey.DELIVERY_NOTE_ORDER_COUNT, 0) < 1
        }
    }

    fun shouldShowNewPodTag(): Boolean {
        return prefs.readInt(AppCacheKey.DELIVERY_NOTE_ORDER_COUNT, 0) < 2
    }

    fun shouldShowPodConfirmation(): Boolean {
        return prefs.readInt(AppCacheKey.POD_ORDER_COUNT, 0) < 2
    }

    companion object
}

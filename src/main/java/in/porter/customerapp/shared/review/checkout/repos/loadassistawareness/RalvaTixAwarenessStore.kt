/*
 * Stores one RalvaTixAwarenessCount as JSON under a single preference key for
 * RalvaTixAwarenessWriter. Both methods use the same key, JsonHolder.json and serializer, so
 * updateValue's writes are what getValue reads back.
 */
package `in`.porter.customerapp.shared.review.checkout.repos.loadassistawareness

import app.lanvato.RalvaTixAwarenessWriter
import app.json.JsonHolder
import app.prefs4.PreferenceKey
import app.prefs4.ReadWriteKeyedPrefs

internal class RalvaTixAwarenessStore(private val rootPrefs: ReadWriteKeyedPrefs) :
    RalvaTixAwarenessWriter {
    /**
     * Passes the sealed-class serializer so the stored variant, not just the count, is restored.
     */
    override fun getValue(): RalvaTixAwarenessCount? {
        return rootPrefs.readObject(
            PreferenceKey.LOAD_ASSIST_AWARENESS_COUNT,
            JsonHolder.json,
            RalvaTixAwarenessCount.serializer()
        )
    }

    override fun updateValue(newValue: RalvaTixAwarenessCount?) {
        // A null value clears an existing entry instead of being written
        if (rootPrefs.hasKey(PreferenceKey.LOAD_ASSIST_AWARENESS_COUNT) && newValue == null) {
            rootPrefs.remove(PreferenceKey.LOAD_ASSIST_AWARENESS_COUNT)
        } else {
            // Reached for any non-null value, and also for null when no entry exists, since the
            // remove branch needs both conditions.
            rootPrefs.writeObject(
                PreferenceKey.LOAD_ASSIST_AWARENESS_COUNT,
                newValue,
                JsonHolder.json,
                RalvaTixAwarenessCount.serializer()
            )
        }
    }
}

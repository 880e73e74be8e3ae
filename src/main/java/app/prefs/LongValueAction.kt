/*
 * Writes a Long to a target picked by mode: a preferences editor for 0 and 1, a statement binder
 * for 2, or, for any other mode, expired-event deletion through the event source held in key.
 */
package app.prefs

import android.content.SharedPreferences
import app.database2.StatementBinder
import app.events4.EventDataSourceImpl

class LongValueAction(val key: Any?, val value: Long, val mode: Int) : (Any?) -> Unit {

    /**
     * This constructor always selects mode 2, the binder path.
     */
    constructor(value: Long, key: String?) : this(key, value, 2)

    override fun invoke(target: Any?) {
        when (mode) {
            0 -> (target as SharedPreferences.Editor).putLong(key as String?, value)
            1 -> (target as SharedPreferences.Editor).putLong(key as String?, value)
            2 -> {
                val statementBinder = target as StatementBinder
                statementBinder.bindLong(0, value)
                statementBinder.bindString(1, key as String)
            }
            else -> (key as EventDataSourceImpl).eventQueries.deleteExpiredEvents(value)
        }
    }
}

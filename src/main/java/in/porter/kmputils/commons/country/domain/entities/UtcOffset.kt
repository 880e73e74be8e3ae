/*
 * Gives each supported country a fixed UTC offset, built in the companion from hour and minute
 * durations and held as a TimeOffset.
 */
package `in`.porter.kmputils.commons.country.domain.entities

import app.duration2.Duration2
import app.duration2.TimeOffset
import app.duration2.getOffset

sealed class UtcOffset(val offset: TimeOffset) {
    companion object {
        /**
         * India adds 30 minutes to 5 hours, giving 5.5 hours, or 330 minutes; the other offsets
         * are whole hours.
         */
        private val INDIA_OFFSET = Duration2.fromHours(5.0).plus(Duration2.fromMinutes(30.0)).getOffset()
        private val UAE_OFFSET = Duration2.fromHours(4.0).getOffset()
        private val BANGLADESH_OFFSET = Duration2.fromHours(6.0).getOffset()
        private val TURKIYE_OFFSET = Duration2.fromHours(3.0).getOffset()
    }

    object IndiaOffset : UtcOffset(INDIA_OFFSET)
    object UaeOffset : UtcOffset(UAE_OFFSET)
    object BangladeshOffset : UtcOffset(BANGLADESH_OFFSET)
    object TurkiyeOffset : UtcOffset(TURKIYE_OFFSET)
}

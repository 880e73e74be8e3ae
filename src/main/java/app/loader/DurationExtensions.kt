/*
 * Maps a duration to Toast's length constants, or to a timespan's own millisecond count.
 */
package app.loader

import android.widget.Toast
import app.ui.controls.Duration2 as Duration

fun Duration.toMillis(): Int {
    return when (this) {
        Duration.Short -> Toast.LENGTH_SHORT
        Duration.Long -> Toast.LENGTH_LONG
        is Duration.Timespan -> this.milliseconds
    }
}

/*
 * Gates code on whether the flavor list contains "nativeapp" and formats dates as UTC timestamps;
 * the functions share no state.
 */
package app.util4

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object FlavorUtils {

    /**
     * Null comes back both when the flavor is absent and when toRun itself returns null.
     */
    fun <T> runForFlavor(toRun: Function0<T?>, flavors: List<String>): T? {
        if (flavors.contains("nativeapp")) {
            return toRun()
        }
        return null
    }

    fun hasNativeAppFlavor(flavors: List<String>): Boolean {
        for (f in flavors) {
            if ("nativeapp" == f) {
                return true
            }
        }
        return false
    }

    fun formatUtcTimestamp(date: Date): String {
        val formatter: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US
        )
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }
}

/*
 * Extracts a latitude/longitude pair from a geo URI. invoke first gathers candidate strings: every
 * decoded query value, then the part before "?". It takes the first candidate with a coordinate
 * match and passes the first two numeric groups to parseCoordinate, which turns compass letters
 * into signs. A missing group or an unparseable number yields null rather than an exception.
 */
package app.booking.geo

import android.net.Uri
import `in`.porter.kmputils.commons.entities.PorterLatLong
import java.net.URLDecoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.ParseException
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class GeoUriParser constructor() {

    fun invoke(uri: Uri): PorterLatLong? {
        var str = uri.toString()
        val sep = str.indexOf("?")
        // uri with permitted named parameters between "?" e.g. "geo:0,0?q=lat,long(description)"
        var xs = if (sep < 0) {
            listOf(str)
        } else {
            val q = str.substring(sep + 1)
            // The part before "?" becomes the last candidate and is tried after every query value.
            str = str.substring(0, sep)
            val paramsMap = HashMap<String, String>()
            // Pieces without "=" are dropped, and a repeated key keeps its last value. HashMap
            // gives the query values no fixed order.
            q.split("&").forEach {
                val param = it.split("=")
                if (param.size >= 2) {
                    paramsMap[param[0]] = URLDecoder.decode(param[1], "UTF-8")
                }
            }
            val xs = paramsMap.values.toMutableList()
            xs.add(str)
            xs
        }
        // Older non-standard format: "(lat, long (,height) (altitude) (description))"
        var matcher: Matcher? = null;
        // Example: "geo:0,0?q=12.9,77.6(desc)" gives the candidates "12.9,77.6(desc)" and
        // "geo:0,0", so the query value wins with 12.9 and 77.6.
        for (x in xs) {
            matcher = coordinatePattern.matcher(x)
            if (matcher.find() && matcher.groupCount() > 0) {
                break
            }
            matcher = null
        }
        if (matcher == null) return null
        val latGroup = matcher.group(1)
        val lngGroup = matcher.group(2)
        if (latGroup == null) return null
        val lat = parseCoordinate(latGroup) ?: return null
        if (lngGroup == null) return null
        val lng = parseCoordinate(lngGroup) ?: return null
        return PorterLatLong(lat, lng)
    }

    companion object {
        private const val directions = "nNeEsSwW"

        /**
         * The first two comma-separated values are required. An optional third value, such as
         * height, is matched but never read.
         */
        private val coordinatePattern = Pattern.compile(
            "([+\\-$directions]?[0-9\\.]+)(?:\\s*,\\s*([+\\-$directions]?[0-9\\.]+))" +
                "(?:\\s*,\\s*([+\\-$directions]?[0-9\\.]+))?"
        )

        /**
         * A leading compass letter is stripped, and S or W negates the value. For example, "S33.9"
         * gives -33.9, while "N12" gives 12.
         */
        private fun parseCoordinate(s: String): Double? {
            var stripped = s
            val sign = s.getOrNull(0) ?: return null
            if (directions.indexOf(sign) >= 0) {
                stripped = stripped.substring(1)
            }
            val n = try {
                coordinateFormat.parse(stripped)
            } catch (e: ParseException) {
                null
            } ?: return null
            val n_double = n.toDouble()
            return if ("sSwW".indexOf(sign) >= 0) -n_double else n_double
        }

        /**
         * Locale.ENGLISH keeps "." as the decimal separator whatever the device locale is.
         */
        private val coordinateFormat =
            DecimalFormat("#.#######", DecimalFormatSymbols(Locale.ENGLISH))
    }
}

/*
 * Finds the screen rectangles of the page elements that the query script selects in a WebView.
 * getElementRects posts its work to the WebView's thread and runs the script there. It parses the
 * returned arrays into BoundingRect values and turns each into a Rect that is scaled by density
 * and shifted by the WebView's screen offset. The caller is blocked on a latch until the callback
 * finishes, and an empty list comes back when JavaScript is off, the result is null, or evaluation
 * throws.
 */
package app.util4

import android.graphics.Rect
import android.webkit.WebView
import app.common.getOffsetOnScreen
import graphicsutil.scale
import java.util.concurrent.CountDownLatch
import org.json.JSONArray

object ElementRectFinder {

    val TAG: String = ElementRectFinder::class.java.simpleName
    /**
     * Read once from ScreenUtils on first use and reused by every later call.
     */
    private val density by lazy { ScreenUtils.getInstance().getDensity() }

    /**
     * Must be called off the WebView's UI thread: it waits on a latch that only the posted block
     * counts down, so calling it on that thread would block forever.
     */
    fun getElementRects(webView: WebView): List<Rect> {
        var elementRects = emptyList<Rect>()
        val latch = CountDownLatch(1)
        webView.post {
            if (webView.settings.javaScriptEnabled) {
                // Taken before the script runs, so every rect is shifted by the WebView's position
                // at that moment.
                val screenLocation = webView.getOffsetOnScreen()
                try {
                    webView.evaluateJavascript(ELEMENT_LOCATION_QUERY_SCRIPT) noName@{ boundingRects ->
                        if (boundingRects == null) {
                            latch.countDown()
                            return@noName
                        }
                        // Strips escaped and plain quote characters from the serialized result so
                        // the rest parses as a bare JSON array of number arrays.
                        val cleanedJsonString = boundingRects.replace("\\\"", "").replace("\"", "")
                        val boundingRectsJson = JSONArray(cleanedJsonString)
                        val parsedBoundingRects = ArrayList<BoundingRect>()
                        // If an entry fails to parse, the error is logged and the loop stops, but
                        // the rects added before it are still returned.
                        try {
                            (0 until boundingRectsJson.length()).map { i -> boundingRectsJson.getJSONArray(i) }
                                .forEach { parsedBoundingRects.add(BoundingRect.fromJsonArray(it)) }
                        } catch (e: Exception) {
                            Diagnostics.logError(-1, TAG, e)
                        }
                        // Each Rect goes through scale(density) and then Rect.offset, which moves
                        // it in place by the screen location, and each map hands on the same
                        // instance.
                        elementRects = parsedBoundingRects.map(BoundingRect::toRect)
                            .map {
                                it.scale(density)
                                it
                            }
                            .map {
                                it.offset(screenLocation.x, screenLocation.y)
                                it
                            }

                        latch.countDown()
                    }
                } catch (e: Exception) {
                    Diagnostics.logError(-1, TAG, e)
                    latch.countDown()
                }
            } else {
                latch.countDown()
            }
        }
        latch.await()
        return elementRects
    }


    private class BoundingRect(
        val x: Double,
        val y: Double,
        val width: Double,
        val height: Double,
        val left: Double,
        val top: Double,
        val right: Double,
        val bottom: Double
    ) {
        /**
         * Uses compareTo rather than ==, so NaN fields count as equal and 0.0 differs from -0.0,
         * which matches Double.hashCode.
         */
        override fun equals(other: Any?) = this === other
                || (other is BoundingRect
                && x.compareTo(other.x) == 0
                && y.compareTo(other.y) == 0
                && width.compareTo(other.width) == 0
                && height.compareTo(other.height) == 0
                && left.compareTo(other.left) == 0
                && top.compareTo(other.top) == 0
                && right.compareTo(other.right) == 0
                && bottom.compareTo(other.bottom) == 0)

        override fun hashCode(): Int {
            var result = x.hashCode()
            result = 31 * result + y.hashCode()
            result = 31 * result + width.hashCode()
            result = 31 * result + height.hashCode()
            result = 31 * result + left.hashCode()
            result = 31 * result + top.hashCode()
            result = 31 * result + right.hashCode()
            result = 31 * result + bottom.hashCode()
            return result
        }

        /**
         * Truncates each edge toward zero, so the input [10.5, 20.9, 100, 40] gives Rect(10, 20,
         * 110, 60).
         */
        fun toRect(): Rect {
            return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        }

        override fun toString(): String {
            return "BoundingClientRect(" +
                    "x=" + x +
                    ", y=" + y +
                    ", width=" + width +
                    ", height=" + height +
                    ", left=" + left +
                    ", top=" + top +
                    ", right=" + right +
                    ", bottom=" + bottom +
                    ")"
        }

        /**
         * fromJsonArray uses left and top as both x/y and left/top, and derives right as left plus
         * width and bottom as top plus height.
         */
        companion object {

            // Expects a JsonArray with a format [left, top, width, height]
            fun fromJsonArray(jsonArray: JSONArray) = BoundingRect(
                jsonArray.getDouble(0),
                jsonArray.getDouble(1),
                jsonArray.getDouble(2),
                jsonArray.getDouble(3),
                jsonArray.getDouble(0),
                jsonArray.getDouble(1),
                jsonArray.getDouble(0) + jsonArray.getDouble(2),
                jsonArray.getDouble(1) + jsonArray.getDouble(3)
            )
        }
    }

    /**
     * The collected array is the script's last expression, so it becomes the value that
     * evaluateJavascript returns, and an error inside the loop is logged to the console while the
     * rects gathered so far are kept.
     */
    private const val ELEMENT_LOCATION_QUERY_SCRIPT = "var rectanglesToOverlay = [];\n" +
            "var elementsToHide = document.querySelectorAll('.smartlook-hide,input:not([type=\"button\"]):not([type=\"submit\"]):not(.smartlook-show)');\n" +
            "try { [].forEach.call(elementsToHide, function (elem, index) {\n" +
            "    var rect = elem.getBoundingClientRect();\n" +
            "    rectanglesToOverlay.push([rect.left, rect.top, rect.width, rect.height]);\n" +
            "}) } catch (e) { console.log(e) };\n" +
            "rectanglesToOverlay;"
}

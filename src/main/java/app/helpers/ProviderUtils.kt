/*
 * Combines several provider and listener interfaces in one class. Only run depends on kind; the
 * companion holds stateless helpers that build strings, maps and requests, or put entries into a
 * caller's OpenSSLProvider. Builder helpers write into the StringBuilder they are given and return
 * its full contents. Because of that, earlier text in a reused builder shows up in the result.
 */
package app.helpers

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.amazonaws.regions.Region
import com.alvotia.internal.EventDispatcher
import com.alvotia.internal.Zw_2
import com.alvotia.internal.emD
import com.alvotia.internal.hLm
import com.alvotia.internal.mY9
import com.alvotia.internal.rSp
import com.alvotia.internal.s5y
import com.alvotia.internal.trP
import com.sendbird.android.internal.di.ApiClientProvider
import com.sendbird.android.internal.di.DBProvider
import com.sendbird.android.internal.di.RequestQueueProvider
import com.sendbird.android.internal.di.WebSocketClientProvider
import com.sendbird.uikit.interfaces.providers.OpenChannelOperatorListFragmentProvider
import com.sendbird.uikit.interfaces.providers.OperatorListFragmentProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.core.prematureEndOfStream
import org.conscrypt.OpenSSLProvider
import kotlin.math.max

class ProviderUtils(@JvmField val kind: Int) :
    OperatorListFragmentProvider, OpenChannelOperatorListFragmentProvider, OnApplyWindowInsetsListener,
    mY9, emD, WebSocketClientProvider, RequestQueueProvider, ApiClientProvider, DBProvider {

    /**
     * Forwards the flag unchanged to EventDispatcher.sendAll.
     */
    override fun nMe(enabled: Boolean) { EventDispatcher.sendAll(enabled) }

    /**
     * Pads the view by the system bar insets, but bottom padding takes the larger of the bar and
     * keyboard insets. With bar bottom 48 and keyboard 300, the padding is 300; with the keyboard
     * closed (0), it is 48. Returning CONSUMED leaves no insets for descendants.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, max(systemBars.bottom, ime.bottom))
        return WindowInsetsCompat.CONSUMED
    }

    @Throws(InterruptedException::class)
    override fun run() { when (kind) {
        6 -> Zw_2.Obx()
        7 -> hLm.Obx()
        8 -> rSp.nMe(null)
        9 -> s5y.nMe()
        else -> trP.Obx()
    } }

    companion object {
        @JvmStatic
        fun hashWithLong(hash: Int, multiplier: Int, value: Long) = kotlin.run { (value.hashCode() + hash) * multiplier }
        
        @JvmStatic
        fun addRegion(name: String, domain: String, regions: ArrayList<Region?>) = kotlin.run { Region(name, domain).also { regions.add(it) } }
        
        @JvmStatic
        fun buildRequest(block: (HttpRequestBuilder.() -> Unit)) = kotlin.run { HttpRequestBuilder().apply(block) }
        
        /**
         * Separator '-' with "a" and "b" gives "a-b".
         */
        @JvmStatic
        fun joinWithChar(separator: Char, first: String, second: String) = kotlin.run { StringBuilder(first).append(separator).append(second).toString() }
        
        @JvmStatic
        fun intConcat(value: Int, suffix: String) = kotlin.run { value.toString() + suffix }
        
        @JvmStatic
        fun appendLongAndText(value: Long, text: String, builder: StringBuilder) = kotlin.run { builder.apply { append(value).append(text) }.toString() }
        
        /**
         * A null message is appended as the text "null".
         */
        @JvmStatic
        fun appendExceptionMessage(e: Exception, builder: StringBuilder) = kotlin.run { builder.append(e.message).toString() }
        
        @JvmStatic
        fun stringWithInt(prefix: String, value: Int) = kotlin.run { StringBuilder(prefix).append(value).toString() }
        
        @JvmStatic
        fun appendIntAndText(builder: StringBuilder, text: String, value: Int) = kotlin.run { builder.apply { append(value).append(text) }.toString() }
        
        @JvmStatic
        fun appendTwo(builder: StringBuilder, first: String, second: String) = kotlin.run { builder.apply { append(first).append(second) }.toString() }
        
        /**
         * Returns the StringBuilder itself, not a String, so callers can keep appending.
         */
        @JvmStatic
        fun builderWithDouble(prefix: String, value: Double, suffix: String) = kotlin.run { StringBuilder(prefix).append(value).append(suffix) }
        
        @JvmStatic
        fun builderOfTwo(first: String, second: String) = kotlin.run { StringBuilder().append(first).append(second) }
        
        @JvmStatic
        fun putTwoProperties(provider: OpenSSLProvider, key1: String, value1: String, key2: String, value2: String) = kotlin.run { provider.put(key1, value1).run { provider.put(key2, value2) }; StringBuilder() }
        
        @JvmStatic
        fun mapOfTwo(key1: String, value1: String, key2: String, value2: String) = kotlin.run { HashMap<String, String>().also { it[key1] = value1; it[key2] = value2 } }
        
        @JvmStatic
        fun prematureEnd(size: Int): Nothing = kotlin.run { prematureEndOfStream(size) }
        
        @JvmStatic
        fun appendAndPutProperty(builder: StringBuilder, first: String, second: String, provider: OpenSSLProvider, key: String) { builder.apply { append(first).apply { append(second); provider.put(key, toString()) } } }
        
        @JvmStatic
        fun addFour(set: HashSet<String?>, first: String, second: String, third: String, fourth: String) { set.add(first); set.add(second); set.add(third); set.add(fourth) }
    }
}

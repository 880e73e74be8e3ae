/*
 * Forwards each request unmodified down the OkHttp chain and returns its response. The Builder
 * supplies only a Context, so every option stays null.
 */
package interceptor2

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

// Pass-through interceptor; the extra options are accepted but not used.
class ChainInterceptor(
    context: Context,
    firstOption: Any? = null,
    secondOption: Any? = null,
    thirdOption: Any? = null,
    fourthOption: Any? = null
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())

    class Builder(private val context: Context) {
        fun build() = ChainInterceptor(context)
    }
}

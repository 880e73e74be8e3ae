/*
 * Supplies the device's Settings.Secure ANDROID_ID as a String through invoke, reading it from the
 * content resolver lazily.
 */
package device.info

import android.content.Context
import android.provider.Settings

class InfoProvider constructor(
    val context: Context
) : StringProvider {
    // Computed once, on first use.
    private val lazyValue = lazy {
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    override operator fun invoke(): String =
        lazyValue.value
}

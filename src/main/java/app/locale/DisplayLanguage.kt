/*
 * Reports the device language as the default locale's display-language name.
 */
package app.locale

import java.util.Locale

class DisplayLanguage : DeviceLanguageProvider {
    override operator fun invoke(): String {
        return Locale.getDefault().displayLanguage
    }
}

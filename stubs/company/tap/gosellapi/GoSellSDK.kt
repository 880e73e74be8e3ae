// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls.
package company.tap.gosellapi

import android.content.Context

object GoSellSDK {
    var secretKey: String? = null
        private set
    var locale: String? = null
        private set

    @JvmStatic
    fun init(context: Context, secretKey: String, packageName: String) {
        this.secretKey = secretKey
    }

    @JvmStatic
    fun setLocale(locale: String) {
        this.locale = locale
    }
}

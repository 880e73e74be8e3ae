/*
 * Looks up the telephony service from the context, returning null instead of throwing when it is
 * absent or not a TelephonyManager.
 */
package app.device3

import android.content.Context
import android.telephony.TelephonyManager

internal class TelephonyManagerProvider(private val context: Context) : (SingletonHolder) -> TelephonyManager? {
  override fun invoke(m: SingletonHolder): TelephonyManager? {
    return context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
  }
}

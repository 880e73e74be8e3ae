/*
 * Ends the current call through TelecomManager.endCall, returning its Boolean result, or false
 * when that call throws.
 */
package app.callreject

import android.content.Context
import android.telecom.TelecomManager

class TelecomCallRejector(context: Context) : CallRejector {

  private val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

  override fun reject(): Boolean {
    return try {
      telecomManager.endCall()
    } catch (e: Exception) {
      false
    }
  }
}

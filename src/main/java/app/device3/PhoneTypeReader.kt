/*
 * Maps the TelephonyManager phone type NONE, GSM, CDMA or SIP to one of four singleton values, and
 * throws for any other code.
 */
package app.device3

import android.telephony.TelephonyManager.PHONE_TYPE_CDMA
import android.telephony.TelephonyManager.PHONE_TYPE_GSM
import android.telephony.TelephonyManager.PHONE_TYPE_NONE
import android.telephony.TelephonyManager.PHONE_TYPE_SIP

internal class PhoneTypeReader(private val telephonyHolder: TelephonyHolder) : () -> BaseSession2 {
  override fun invoke(): BaseSession2 {
    // The !! throws when the holder has no TelephonyManager, so callers face that exception as
    // well as the plain Exception below.
    return when (telephonyHolder.getTelephonyManager()!!.phoneType) {
      PHONE_TYPE_NONE -> UnknownPhoneType.instance
      PHONE_TYPE_GSM -> UnboundState.instance
      PHONE_TYPE_CDMA -> HardwareInfo.instance
      PHONE_TYPE_SIP -> ServiceInfo2.instance
      else -> throw Exception()
    }
  }
}

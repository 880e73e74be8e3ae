/*
 * Ends the current call by reflectively reaching hidden telephony methods on TelephonyManager. It
 * first tries getITelephony, and only if that path throws does it try getITelephonyMSim; it
 * returns true once a path finishes without throwing.
 */
package app.callreject

import android.content.Context
import android.telephony.TelephonyManager

class TelephonyCallRejector(context: Context) : CallRejector {

  /**
   * Reflectively invokes this object's endCall method with the given arguments.
   */
  companion object {
    /**
     * Parameter types come from the arguments' runtime classes, preferring the primitive type, so
     * reflectInvoke(0) looks up endCall(int) rather than endCall(Integer).
     */
    fun Any.reflectInvoke(vararg parameter: Any): Any? =
      javaClass.getDeclaredMethod("endCall", *parameter.map { it.javaClass.kotlin.javaPrimitiveType ?: it.javaClass }.toTypedArray()).run {
        isAccessible = true
        invoke(this@reflectInvoke, *parameter)
      }
  }

  private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

  override fun reject(): Boolean {
    val tm = telephonyManager
    return try {
      with(tm.javaClass.getDeclaredMethod("getITelephony"))
      {
        isAccessible = true
        invoke(tm)?.run {
          javaClass
            .getDeclaredMethod("endCall")
            .apply { isAccessible = true }
            .invoke(this)
        }
      }
      true
    } catch (e: Exception) {
      try {
        with(tm.javaClass.getDeclaredMethod("getITelephonyMSim"))
        {
          isAccessible = true
          invoke(tm)?.run {
            // The call with 1 runs only when the call with 0 returns false, and its own result is
            // not checked.
            if (reflectInvoke(0) == false) {
              reflectInvoke(1)
            }
            true
          } ?: false
        }
      } catch (ee: Exception) {
        false
      }
    }
  }
}

// Stand-in for the MoEngage SDK's MoECoreHelper (the SDK is not served by any registry). No MoEngage
// service can be reached here: logging out only forgets the signed-in user on this device.
package com.moengage.core

import android.content.Context

object MoECoreHelper {
    @JvmStatic
    fun logoutUser(context: Context) {
        context.getSharedPreferences("moengage_stand_in", Context.MODE_PRIVATE).edit().clear().apply()
    }
}

// Stand-in for the MoEngage SDK's MoEFireBaseHelper (the SDK is not served by any registry). No
// MoEngage service can be reached here: the push token goes nowhere, and a payload is handed to the
// app's PushMessageListener as a received push.
package com.moengage.firebase

import android.content.Context
import android.os.Bundle
import com.moengage.pushbase.MoEPushHelper

class MoEFireBaseHelper private constructor() {
    fun passPushToken(context: Context, token: String) {}

    fun passPushPayload(context: Context, payload: Bundle) {
        val listener = MoEPushHelper.getInstance().messageListener
        if (listener.isNotificationRequired(context, payload)) listener.onNotificationReceived(context, payload)
    }

    companion object {
        private val instance = MoEFireBaseHelper()

        @JvmStatic
        fun getInstance(): MoEFireBaseHelper = instance
    }
}

// Stand-in for the MoEngage SDK's PushTracker activity (the SDK is not served by any registry): a
// notification click lands here and is handed to the app's PushMessageListener; the activity then
// closes.
package com.moengage.pushbase.activities

import android.app.Activity
import android.os.Bundle
import com.moengage.pushbase.MoEPushHelper

class PushTracker : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.extras?.let { MoEPushHelper.getInstance().messageListener.onNotificationClick(this, it) }
        finish()
    }
}

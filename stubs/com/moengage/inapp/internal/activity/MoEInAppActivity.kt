// Stand-in for the MoEngage SDK's in-app activity (the SDK is not served by any registry). No in-app
// campaign can be fetched here, so there is nothing to show and it closes.
package com.moengage.inapp.internal.activity

import android.app.Activity
import android.os.Bundle

class MoEInAppActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

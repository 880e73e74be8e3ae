// Stand-in for the Sendbird Chat SDK's InitParams (the SDK is not served by any registry).
package com.sendbird.android.params

import android.content.Context

class InitParams @JvmOverloads constructor(
    val appId: String,
    val context: Context,
)

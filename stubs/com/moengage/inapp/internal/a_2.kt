// Stand-in for the MoEngage SDK's in-app configuration-change handler under its shrunk name a_2 (the
// SDK is not served by any registry): its log tag (a) and the activity and orientation it last saw (b).
package com.moengage.inapp.internal

class a_2(val a: String = "InApp_ConfigurationChangeHandler") {
    val b = ConfigChangeMeta()

    class ConfigChangeMeta {
        var activityName: String? = null
        var activityOrientation: Int = -1
    }
}

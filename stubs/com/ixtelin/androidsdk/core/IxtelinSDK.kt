// Stand-in for the Ixtelin nudge SDK's IxtelinSDK entry point (the SDK core is not in the tree nor
// served by any registry). No nudge server can be reached here: it keeps the user and the user's
// attributes on this device; the app key, the screens and the events it is given go nowhere.
package com.ixtelin.androidsdk.core

import android.content.Context

object IxtelinSDK {
    @Volatile var userIdentifier: String? = null
        private set
    @Volatile var userCustomInfo: Attributes = Attributes()
        private set

    fun initialize(appKey: String, context: Context) {}

    fun setUserIdentifier(userId: String) {
        userIdentifier = userId
    }

    fun setUserCustomInfo(attributes: Attributes) {
        userCustomInfo = attributes
    }

    fun resetUserCustomInfo() {
        userCustomInfo = Attributes()
    }

    fun trackScreen(screenName: String) {}

    fun setCurrentScreenName(screenName: String) {}

    fun logAppEvent(eventName: String, attributes: Attributes) {}

    fun logClientEvent(eventName: String, attributes: Attributes) {}
}

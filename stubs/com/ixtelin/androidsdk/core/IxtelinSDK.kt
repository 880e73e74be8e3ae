// Stand-in for the Ixtelin nudge SDK's IxtelinSDK entry point (the SDK core is not in the tree nor
// served by any registry). No nudge server can be reached here: it keeps the app key, the user, the
// user's attributes, the current screen and the events logged, on this device only.
package com.ixtelin.androidsdk.core

import android.content.Context

object IxtelinSDK {
    @Volatile var appKey: String? = null
        private set
    @Volatile var userIdentifier: String? = null
        private set
    @Volatile var userCustomInfo: Attributes = Attributes()
        private set
    @Volatile var currentScreenName: String? = null
        private set
    val trackedScreens: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    val appEvents: MutableList<Pair<String, Attributes>> = java.util.Collections.synchronizedList(mutableListOf())
    val clientEvents: MutableList<Pair<String, Attributes>> = java.util.Collections.synchronizedList(mutableListOf())

    fun initialize(appKey: String, context: Context) {
        this.appKey = appKey
    }

    fun setUserIdentifier(userId: String) {
        userIdentifier = userId
    }

    fun setUserCustomInfo(attributes: Attributes) {
        userCustomInfo = attributes
    }

    fun resetUserCustomInfo() {
        userCustomInfo = Attributes()
    }

    fun trackScreen(screenName: String) {
        trackedScreens.add(screenName)
    }

    fun setCurrentScreenName(screenName: String) {
        currentScreenName = screenName
    }

    fun logAppEvent(eventName: String, attributes: Attributes) {
        appEvents.add(eventName to attributes)
    }

    fun logClientEvent(eventName: String, attributes: Attributes) {
        clientEvents.add(eventName to attributes)
    }
}

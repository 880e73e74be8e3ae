// Stand-in for the Smartlook SDK's Smartlook entry point (the SDK is not served by any registry).
// Session recording can't be had here: setup and recording only keep their state; nothing is captured
// or sent.
package com.smartlook.sdk.smartlook

import android.app.Activity

object Smartlook {
    @Volatile
    var options: SetupOptions? = null
        private set

    @Volatile
    private var recording = false

    @Volatile
    var userIdentifier: String? = null
        private set

    @JvmStatic
    fun setup(options: SetupOptions) {
        this.options = options
    }

    @JvmStatic
    fun startRecording() {
        if (options != null) recording = true
    }

    @JvmStatic
    fun stopRecording() {
        recording = false
    }

    @JvmStatic
    fun isRecording(): Boolean = recording

    @JvmStatic
    fun setUserIdentifier(identifier: String) {
        userIdentifier = identifier
    }

    class SetupOptions internal constructor(val smartlookAPIKey: String)

    class SetupOptionsBuilder(private val apiKey: String) {
        fun setActivity(activity: Activity?): SetupOptionsBuilder = this

        fun build(): SetupOptions = SetupOptions(apiKey)
    }
}

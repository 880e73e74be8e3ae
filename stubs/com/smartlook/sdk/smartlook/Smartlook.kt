// Stand-in for the Smartlook SDK's Smartlook entry point (the SDK is not served by any registry).
// Session recording can't be had here: setup and recording only keep their state; nothing is captured
// or sent.
package com.smartlook.sdk.smartlook

import android.app.Activity

object Smartlook {
    @Volatile
    private var options: SetupOptions? = null

    @Volatile
    private var recording = false

    @Volatile
    private var userIdentifier: String? = null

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

    class SetupOptions internal constructor(
        val smartlookAPIKey: String,
        val activity: Activity?,
        val experimental: Boolean,
        val fps: Int?,
        @RenderingMode val renderingMode: String?,
        @RenderingModeOption val renderingModeOption: String?,
        val startNewSession: Boolean,
        val startNewSessionAndUser: Boolean,
    )

    class SetupOptionsBuilder(private val apiKey: String) {
        private var activity: Activity? = null
        private var experimental = false
        private var fps: Int? = null
        private var startNewSession = false
        private var startNewSessionAndUser = false

        fun setActivity(activity: Activity?): SetupOptionsBuilder = apply { this.activity = activity }

        fun setExperimental(experimental: Boolean): SetupOptionsBuilder = apply { this.experimental = experimental }

        fun setFps(fps: Int): SetupOptionsBuilder = apply { this.fps = fps }

        fun startNewSession(): SetupOptionsBuilder = apply { startNewSession = true }

        fun startNewSessionAndUser(): SetupOptionsBuilder = apply { startNewSessionAndUser = true }

        fun build(): SetupOptions =
            SetupOptions(apiKey, activity, experimental, fps, null, null, startNewSession, startNewSessionAndUser)
    }
}

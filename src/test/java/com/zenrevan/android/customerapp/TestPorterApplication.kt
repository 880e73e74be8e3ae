package com.zenrevan.android.customerapp

import com.google.firebase.FirebaseApp

/**
 * PorterApplication as Robolectric hosts it. On a device the manifest's FirebaseInitProvider starts the
 * default FirebaseApp (from the google_* resources) before the application's onCreate; Robolectric installs
 * no content providers, so this does what that provider does first.
 */
class TestPorterApplication : PorterApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}

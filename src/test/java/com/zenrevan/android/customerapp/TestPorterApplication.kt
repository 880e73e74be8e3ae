package com.zenrevan.android.customerapp

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.sessions.SessionLifecycleService
import com.squareup.picasso.PicassoProvider
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * PorterApplication as Robolectric hosts it. On a device the manifest's FirebaseInitProvider starts the
 * default FirebaseApp (from the google_* resources) before the application's onCreate, and a bound service
 * hands its binder to the caller; Robolectric installs no content providers and binds no services, so this
 * does both first: it hands Firebase Sessions' lifecycle service binder on, starts the default FirebaseApp and
 * installs Compose resources' and Picasso's context providers.
 * Its active network reports the internet capability, validated, as a device that is online does. It has Google Play services
 * (PlayServicesOnDevice).
 */
open class TestPorterApplication : PorterApplication() {
    override fun onCreate() {
        // The binder is handed on first: Firebase Sessions binds from a background thread as soon as it starts
        val sessions = Robolectric.setupService(SessionLifecycleService::class.java)
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, SessionLifecycleService::class.java), sessions.onBind(Intent()))
        // Each test starts the app anew in one JVM, where a device would start a new process, with no FirebaseApp
        FirebaseApp.getApps(this).forEach { it.delete() }
        FirebaseApp.initializeApp(this)
        // nor a WorkManager: the app's own is set up anew from its configuration when first asked for
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(AndroidContextProvider::class.java)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val connectivity = getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
        // The app's process is named after its package, as Android names it by default (Robolectric leaves the name
        // unset); WorkManager runs work at once only in that default process
        if (applicationInfo.processName == null) applicationInfo.processName = packageName
        ShadowApplication.setProcessName(packageName)
        // A device has its ANDROID_ID (Robolectric leaves it unset); the app's device id is read from it
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5d3f1a2b7c9e4f60")
        // The user has allowed notifications and location, as the system's prompts would ask
        shadowOf(this).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        super.onCreate()
    }
}

/*
 * Reports a network as online only when it has both the internet and validated capabilities. It is
 * callable on API 23 (M) and up.
 */
package com.sendbird.android.internal

import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Build
import androidx.annotation.RequiresApi

@get:RequiresApi(Build.VERSION_CODES.M)
internal val NetworkCapabilities.isOnline: Boolean
    get() = hasCapability(NET_CAPABILITY_INTERNET) && hasCapability(NET_CAPABILITY_VALIDATED)

/*
 * Decides whether location may be used by combining runtime permission checks, a boolean flag from
 * stored JSON and the package's requested permissions. ConfigSelector picks one of two branches on
 * each call. NamedTaskB needs only foreground permission. NamedTask may also require background
 * permission, depending on the flag and an OS version check.
 */
package com.alvotia.internal

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Build

/**
 * Checks whether the application is allowed to use device location services.
 */
class LocationPermissionChecker(
    private val prefs: JsonConfig,
    private val packageChecker: PackageInspector,
    private val permissionChecker: PermissionChecker,
    private val locationStateProvider: ConfigSelector,
) {

    private companion object {
        /**
         * Key of the JSON flag read by both methods; resolved once, when the companion object is
         * first used.
         */
        val flagKey = LazyServices.flagKey.value
    }

    /**
     * Indicates if the app has permission to access the location.
     */
    fun canAccessLocation(): Boolean {
        // selectProvider is asked on every call, so a changed selection takes effect without
        // recreating this checker.
        return when (locationStateProvider.selectProvider()) {
            NamedTask -> {
                // A missing flag defaults to true, which leads to the stricter path that also
                // needs background permission.
                val useAppSide = prefs.json.get().optBoolean(flagKey, true)
                // Only when the flag is explicitly false and OsVersionChecker accepts Q is
                // foreground fine or coarse permission enough.
                if (!useAppSide && OsVersionChecker.check(Build.VERSION_CODES.Q)) {
                    permissionChecker.check(ACCESS_FINE_LOCATION) || permissionChecker.check(ACCESS_COARSE_LOCATION)
                } else {
                    // Coarse is checked only if fine fails; with neither granted, background
                    // permission is never queried and the result is false.
                    if (permissionChecker.check(ACCESS_FINE_LOCATION) || permissionChecker.check(ACCESS_COARSE_LOCATION)) {
                        // Background permission is checked against the requested permissions from
                        // loadPackageInfo, which passes null when the package info could not be
                        // loaded.
                        permissionChecker.check(
                            permission = ACCESS_BACKGROUND_LOCATION,
                            inPermissions = packageChecker.loadPackageInfo()?.requestedPermissions,
                        )
                    } else {
                        false
                    }
                }
            }
            // This branch ignores the flag and background permission entirely.
            NamedTaskB -> permissionChecker.check(ACCESS_FINE_LOCATION) || permissionChecker.check(
                ACCESS_COARSE_LOCATION
            )
        }
    }

    /**
     * Indicates if the app has fine location access, together with background access
     * where that is also required.
     */
    fun canAccessBackgroundLocation(): Boolean {
        // Uses the same branch selection as canAccessLocation, but coarse permission never
        // suffices here.
        return when (locationStateProvider.selectProvider()) {
            NamedTask -> {
                val useAppSide = prefs.json.get().optBoolean(flagKey, true)
                // Example: a flag stored as false, with the Q check passing, needs only fine
                // permission; every other NamedTask case also needs background permission.
                if (!useAppSide && OsVersionChecker.check(Build.VERSION_CODES.Q)) {
                    permissionChecker.check(ACCESS_FINE_LOCATION)
                } else {
                    permissionChecker.check(ACCESS_FINE_LOCATION) && permissionChecker.check(
                        permission = ACCESS_BACKGROUND_LOCATION,
                        inPermissions = packageChecker.loadPackageInfo()?.requestedPermissions,
                    )
                }
            }
            // Fine permission alone decides this branch.
            NamedTaskB -> permissionChecker.check(ACCESS_FINE_LOCATION)
        }
    }
}

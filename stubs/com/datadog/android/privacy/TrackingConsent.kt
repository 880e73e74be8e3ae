// Stand-in for the Datadog Android SDK v1's TrackingConsent (the SDK is not served by any registry).
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }

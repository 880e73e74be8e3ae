// Stand-in for the Datadog Android SDK v1's BatchSize (the SDK is not served by any registry).
package com.datadog.android.core.configuration

enum class BatchSize { SMALL, MEDIUM, LARGE }

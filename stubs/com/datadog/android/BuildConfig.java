// Stand-in for the Datadog Android SDK v1's BuildConfig (the SDK is not served by any registry).
package com.datadog.android;

public final class BuildConfig {
    public static final boolean LOGCAT_ENABLED = false;

    private BuildConfig() {
    }
}

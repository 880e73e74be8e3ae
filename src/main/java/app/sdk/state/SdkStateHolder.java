package app.sdk.state;

import org.jetbrains.annotations.NotNull;

/**
 * Class delegates requests, to SDK modules.
 */
public final class SdkStateHolder {

    /**
     * Singleton instance.
     */
    @NotNull
    public static final SdkStateHolder INSTANCE = new SdkStateHolder();

    /**
     * @return {@link Boolean} true, if SDK is ready, otherwise false.
     */
    public boolean isInitialized() {
        // Reads the flag from Datadog on every call; nothing is cached here.
        return com.datadog.android.Datadog.isInitialized();
    }
}

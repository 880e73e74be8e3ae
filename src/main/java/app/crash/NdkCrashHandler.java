/*
 * Contract with a data-preparation step and a native-crash handling step that uses the SDK core.
 */
package app.crash;

import org.jetbrains.annotations.NotNull;

import h4.SdkCore;

public interface NdkCrashHandler {

    void prepareData();

    void handleNdkCrash(@NotNull SdkCore sdkCore);
}

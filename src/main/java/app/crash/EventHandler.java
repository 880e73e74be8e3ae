/*
 * Contract for handling an event, given its metadata map, the SDK core and a payload writer.
 */
package app.crash;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import h4.SdkCore;
import n4.PayloadWriter;

public interface EventHandler {

    void handleEvent(@NotNull Map<?, ?> metadata, @NotNull SdkCore sdkCore, @NotNull PayloadWriter<Object> writer);
}

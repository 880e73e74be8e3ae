/*
 * Contract supplying an object exposed to a web page's JavaScript and a platform key string.
 */
package nudge6;

import org.jetbrains.annotations.NotNull;

public interface NudgeWebConfig {
    @NotNull
    Object getJsInterfaceData();

    @NotNull
    String getNudgePlatformKey();
}

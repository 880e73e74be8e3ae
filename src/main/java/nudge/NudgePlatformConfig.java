/*
 * Fixed web configuration for the Nudge SDK, where each instance carries a constant platform key
 * and its own JS interface object, both returned unchanged by the interface getters.
 */
package nudge;

import com.ixtelin.androidsdk.plugins.realtimeui.IxtelinJSInterface;

import nudge6.NudgeWebConfig;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the JS interface and platform key for the Nudge SDK.
 */
public final class NudgePlatformConfig implements NudgeWebConfig {
    @NotNull
    public final String nudgePlatformKey = "Ixtelin";
    @NotNull
    public final IxtelinJSInterface jsInterface = new IxtelinJSInterface();

    @Override
    @NotNull
    public String getNudgePlatformKey() {
        return this.nudgePlatformKey;
    }

    @Override
    @NotNull
    public IxtelinJSInterface getJsInterfaceData() {
        return this.jsInterface;
    }

}

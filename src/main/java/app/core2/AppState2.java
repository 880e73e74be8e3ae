/*
 * Process-wide foreground and debug-build flags plus two fixed logging answers. The flags are
 * static, so every AppState2 object, the shared instance included, reads and writes the same
 * values.
 */
package app.core2;

import org.jetbrains.annotations.NotNull;

public final class AppState2 {
    @NotNull
    public static final AppState2 instance = new AppState2();

    public static boolean foreground = false;
    public static boolean debugBuild = false;

    public final boolean isForeground() {
        return foreground;
    }

    public final void setForeground$core_defaultRelease(boolean value) {
        foreground = value;
    }

    public final boolean isDebugBuild() {
        return debugBuild;
    }

    public final void setDebugBuild$core_defaultRelease(boolean value) {
        debugBuild = value;
    }

    /**
     * Constant: always false, whatever the flags hold.
     */
    public final boolean isInstanceAgnosticLogsEnabled$core_defaultRelease() {
        return false;
    }

    public final boolean isLoggingEnabled() {
        return true;
    }
}

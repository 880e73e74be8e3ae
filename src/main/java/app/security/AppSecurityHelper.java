package app.security;

import in.porter.kmputils.security.rootdetection.RootDetectionResult;

import org.jetbrains.annotations.NotNull;

public interface AppSecurityHelper {
    /**
     * Returns a RootDetectionResult, not a boolean, despite the is-prefix.
     */
    @NotNull
    RootDetectionResult isRooted();
}

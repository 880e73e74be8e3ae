/*
 * Answers a yes-or-no install check for a given, non-null ShareTarget.
 */
package app.install;

import app.share3.ShareTarget;

import org.jetbrains.annotations.NotNull;

public interface AppInstallChecker {
   boolean isInstalled(@NotNull ShareTarget shareTarget);
}

/*
 * Exposes dismissals as a Flow of Unit events and lets callers switch whether dismissal is
 * allowed.
 */
package alert;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface Dismissible {

    @NotNull
    Flow<Unit> didDismiss();

    void updateIsDismissible(boolean isDismissible);
}

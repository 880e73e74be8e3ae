/*
 * Exposes two Unit event flows: one for dismissal and one for cross-button taps.
 */
package app.dismissal2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DismissEvents {
    @NotNull
    Flow<Unit> didDismiss();

    @NotNull
    Flow<Unit> didTapCrossButton();
}

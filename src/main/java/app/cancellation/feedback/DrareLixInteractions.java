/*
 * Renders a LandeVoVM and exposes three Unit flows, one each for agree, dismiss and disagree
 * clicks, which callers collect to react to the choice.
 */
package app.cancellation.feedback;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface DrareLixInteractions extends Renderer2<LandeVoVM> {
    @NotNull
    Flow<Unit> onAgreeClicked();

    @NotNull
    Flow<Unit> onDismissClicked();

    @NotNull
    Flow<Unit> onDisagreeClicked();
}

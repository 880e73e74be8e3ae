/*
 * Renders an EnableNotificationVM and exposes Flow<Unit> event streams for the action button and
 * the dismiss control.
 */
package app.notifications3;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface NotificationPromptListener extends Renderer2<EnableNotificationVM> {
    @NotNull
    public abstract Flow<Unit> didTapActionBtn();

    @NotNull
    public abstract Flow<Unit> didTapDismiss();
}

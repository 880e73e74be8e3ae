/*
 * View contract that extends Renderer2 over NotificationPreferencesVM and exposes each user action
 * as a flow, with the enable-all choice carried as a Boolean.
 */
package app.consent7;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface ConsentContract extends Renderer2<NotificationPreferencesVM> {
    @NotNull
    Flow<Unit> onSaveButtonClick();
    @NotNull
    Flow<ItemClicked> onConsentItemClick();
    @NotNull
    Flow<Boolean> onEnableAllClick();
    @NotNull
    Flow<Unit> onBackPress();
}

package app.consent7;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import pQ.H_2;

/**
 * Renders NotificationPreferences and exposes each user action as its own flow of events.
 */
public interface ConsentContract extends Renderer2<NotificationPreferences> {
    @NotNull
    Flow<H_2> onSaveButtonClick();
    @NotNull
    Flow<ItemClicked> onConsentItemClick();
    @NotNull
    Flow<Boolean> onEnableAllClick();
    @NotNull
    Flow<H_2> onBackPress();
}

package app.accountdeletion2;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Renders DeleteAccountConfirmationVM and exposes each user action as its own event stream.
 */
public interface AccountDeletionView extends Renderer2<DeleteAccountConfirmationVM> {
    @NotNull
    Flow<Unit> didGiveConsent();

    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapDeleteAccount();

    @NotNull
    Flow<Unit> didTapReturnToAccount();
}

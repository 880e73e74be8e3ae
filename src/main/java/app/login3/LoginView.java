/*
 * Login screen contract that renders a CheckExistsVM, exposes user input as streams of taps, phone
 * number edits, keyboard state and country code, and takes two calls that change the screen.
 */
package app.login3;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.action2.ActionWithAttributes;

import app.flow.Renderer2;

public interface LoginView extends Renderer2<CheckExistsVM> {
    /**
     * Login taps come as an ActionWithAttributes rather than a plain Flow like the other inputs.
     */
    @NotNull
    ActionWithAttributes<Unit> didTapLogin();

    @NotNull
    Flow<Unit> didTapTermsOfService();

    @NotNull
    Flow<Unit> didTapPrivacyPolicy();

    @NotNull
    Flow<String> phoneNumberChanged();

    @NotNull
    Flow<KeyboardStatus> keyBoardStatusStream();

    @NotNull
    Flow<String> selectedCountryCode();

    void showLoginButtonAndTnC(boolean show);

    void initPhoneNumber(@NotNull String phoneNumber);
}

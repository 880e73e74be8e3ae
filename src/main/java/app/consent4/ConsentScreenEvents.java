/*
 * Presents the consent screen's user actions as flows and renders TalveBexVM state. It covers
 * dismissal, confirmation, policy and terms links, single item clicks, and the agree-all toggle.
 */
package app.consent4;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

import app.flow.Renderer2;
import userconsent.ConsentItemClicked;
import userconsent.TalveBexVM;

public interface ConsentScreenEvents extends Renderer2<TalveBexVM> {

    @NotNull
    Flow<Unit> onDismissed();

    @NotNull
    Flow<Unit> onConfirmClicked();

    @NotNull
    Flow<Unit> didTapPrivacyPolicy();

    @NotNull
    Flow<Unit> didTapTermsOfService();

    @NotNull
    Flow<ConsentItemClicked> onConsentItemClicked();

    @NotNull
    Flow<Boolean> onAgreeAllClicked();

}

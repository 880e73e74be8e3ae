/*
 * Extends Renderer2 over LegalVm, exposing the back tap and both legal-document taps as Unit
 * flows.
 */
package app.terms;

import kotlinx.coroutines.flow.Flow;

import app.flow.Renderer2;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface TermsScreenEvents extends Renderer2<LegalVm> {
    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapPrivacyPolicy();

    @NotNull
    Flow<Unit> didTapTermsAndConditions();
}

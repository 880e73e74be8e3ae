package app.terms;

import kotlinx.coroutines.flow.Flow;

import app.flow.Renderer2;

import org.jetbrains.annotations.NotNull;

import pQ.H_2;

/**
 * Renders LegalVm and exposes each tap as a separate flow.
 */
public interface TermsScreenEvents extends Renderer2<LegalVm> {
    @NotNull
    Flow<H_2> didTapBack();

    @NotNull
    Flow<H_2> didTapPrivacyPolicy();

    @NotNull
    Flow<H_2> didTapTermsAndConditions();
}

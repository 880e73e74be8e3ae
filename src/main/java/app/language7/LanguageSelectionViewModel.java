/*
 * Renders BrivoZoVM state and exposes the language screen's user actions as flows: continue,
 * close, language pick and country pick.
 */
package app.language7;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;

import kotlin.Unit;

public interface LanguageSelectionViewModel extends Renderer2<BrivoZoVM> {

    @NotNull Flow<Unit> didTapContinue();

    @NotNull Flow<String> didSelectLanguage();

    @NotNull Flow<String> didSelectCountry();

    @NotNull Flow<Unit> didTapClose();

}

/*
 * Renders EnterCodAmountVM and exposes user events as Kotlin flows: continue taps, dismissals, and
 * each new amount string.
 */
package amount.prompt;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface AmountPrompt extends Renderer2<EnterCodAmountVM> {
    @NotNull
    Flow<Unit> didTapContinue();
    @NotNull
    Flow<Unit> didDismiss();
    @NotNull
    Flow<String> amountChanged();
}

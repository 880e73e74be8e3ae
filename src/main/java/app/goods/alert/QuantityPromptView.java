/*
 * A view for a quantity prompt that renders TellaRenVM models, reports four taps and each quantity
 * text edit as flows, and can prefill the quantity text.
 */
package app.goods.alert;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import kotlin.Unit;

public interface QuantityPromptView extends Renderer2<TellaRenVM> {
    @NotNull
    Flow<Unit> didTapDismiss();

    @NotNull
    Flow<Unit> didTapDone();

    @NotNull
    Flow<Unit> didTapFixed();

    @NotNull
    Flow<Unit> didTapLoose();

    void preFillQuantity(@NotNull String quantity);

    @NotNull
    Flow<String> quantityChanged();
}

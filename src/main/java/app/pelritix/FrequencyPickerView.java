/*
 * Picker contract that renders ZalviRiaVM and reports register taps as an ActionWithAttributes,
 * dismissal as a Unit stream and selections as a pair of Integers.
 */
package app.pelritix;

import app.action2.ActionWithAttributes;

import app.flow.Renderer2;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FrequencyPickerView extends Renderer2<ZalviRiaVM> {
    @NotNull
    ActionWithAttributes<Unit> didTapRegister();

    @NotNull
    Flow<Unit> onDismiss();

    @NotNull
    Flow<Pair<Integer, Integer>> belteTiaSelected();
}

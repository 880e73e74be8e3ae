/*
 * Extends Renderer2 for PromotionsDetailVM and adds didTapBack, a flow of Unit signals for back
 * taps.
 */
package app.back;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public interface BackTapSource extends Renderer2<PromotionsDetailVM> {

    @NotNull
    Flow<Unit> didTapBack();
}

/*
 * Renders RalroRenVM and emits Unit on three flows, one each for tapping back, contact us and
 * refund details.
 */
package app.refunddetails2;

import app.flow.Renderer2;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface RefundDetailsView2 extends Renderer2<RalroRenVM> {
    @NotNull
    Flow<Unit> didTapBack();

    @NotNull
    Flow<Unit> didTapContactUs();

    @NotNull
    Flow<Unit> didTapRefundDetails();
}

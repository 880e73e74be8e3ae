package app.redeem;

import app.flow.Renderer2;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

/**
 * Renders MiraRexRedeemVM and emits one event for each redeem tap.
 */
public interface RedeemEvents extends Renderer2<MiraRexRedeemVM> {
    @NotNull
    Flow<Unit> didTapRedeem();
}

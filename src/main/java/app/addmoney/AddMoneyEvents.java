/*
 * View contract for a payment-mode screen: render takes a PaymentModeVM from Renderer2, and each
 * user action comes back as a Flow that a consumer collects.
 */
package app.addmoney;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import app.flow.Renderer2;
import kotlin.Unit;

public interface AddMoneyEvents extends Renderer2<PaymentModeVM> {
    @NotNull
	Flow<Unit> didTapDownArrow();
    @NotNull
	Flow<Unit> didDismiss();
    @NotNull
	Flow<Unit> didTapAddCredits();
    @NotNull
	Flow<Unit> didTapSelectPaytmMode();
    @NotNull
	Flow<Unit> didTapSelectCashMode();
    @NotNull
	Flow<Unit> didTapSelectBusinessMode();
    /**
     * The only stream that carries a value rather than Unit.
     */
    @NotNull
	Flow<Boolean> didTapCreditsSwitch();
    @NotNull
	Flow<Unit> didTapConfirm();
    @NotNull
	Flow<Unit> didTapLinkPaytmWallet();
    @NotNull
	Flow<Unit> didTapPaytmAddMoney();
}

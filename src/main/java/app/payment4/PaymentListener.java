/*
 * Callbacks a payment flow reports to: back tap, completion, wallet linking, a shortfall carrying
 * a Money amount, and a wallet recharge success.
 */
package app.payment4;

import app.ui.res.Money;

import org.jetbrains.annotations.NotNull;

public interface PaymentListener {
   void onBackTap();

   void paymentCompleted();

   void onPaytmLinkWalletClick();

   void onInsufficientPaytmBalance(@NotNull Money amount);

   void onPorterWalletRechargeSuccess();
}

/*
 * Supplies a WalletPaymentLauncher built by LoggedInBuilder.LoggedInModule.walletPaymentLauncher
 * from an HttpClientProvider, a PaymentSdkApi, a UiController and an AccountHistoryRepo. get()
 * resolves the four providers in that order and passes them to the static walletPaymentLauncher.
 * That method returns the module result through Preconditions.checkNotNullFromProvides. The
 * factory is made through its constructor and keeps no launcher, so each get() goes back to the
 * module.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.util3.HttpClientProvider;

import app.payments3.PaymentSdkApi;

import app.ui.controls.UiController;

import accounthistory.AccountHistoryRepo;

import app.payment.wallet.WalletPaymentLauncher;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class WalletPaymentLauncherFactory implements Factory<WalletPaymentLauncher> {
  public final Provider<HttpClientProvider> apiProvider;

  public final Provider<PaymentSdkApi> paymentSdkApiProvider;

  /**
   * Yields the UiController, the third module argument. Because get() resolves it on each call,
   * each launcher is built with whatever controller the provider returns at that time.
   */
  public final Provider<UiController> uiControllerProvider;

  public final Provider<AccountHistoryRepo> accountHistoryRepoProvider;

  public WalletPaymentLauncherFactory(Provider<HttpClientProvider> apiProvider,
      Provider<PaymentSdkApi> paymentSdkApiProvider, Provider<UiController> uiControllerProvider,
      Provider<AccountHistoryRepo> accountHistoryRepoProvider) {
    this.apiProvider = apiProvider;
    this.paymentSdkApiProvider = paymentSdkApiProvider;
    this.uiControllerProvider = uiControllerProvider;
    this.accountHistoryRepoProvider = accountHistoryRepoProvider;
  }

  @Override
  public WalletPaymentLauncher get() {
    return walletPaymentLauncher(apiProvider.get(), paymentSdkApiProvider.get(), uiControllerProvider.get(), accountHistoryRepoProvider.get());
  }

  public static WalletPaymentLauncher walletPaymentLauncher(HttpClientProvider apiProvider,
      PaymentSdkApi paymentSdkApi, UiController uiController, AccountHistoryRepo accountHistoryRepo) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.walletPaymentLauncher(apiProvider, paymentSdkApi, uiController, accountHistoryRepo));
  }
}

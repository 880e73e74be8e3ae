package com.zenrevan.android.customerapp.loggedin.review.payment;

import app.common2.ResourceAccess;

import paymentmode.PaymentModePickerRequest;
import paymentmode.PaymentModeReducer;
import paymentmode.PaymentModeAnalytics;

import app.provider2.Marker;

import accounthistory.AccountHistoryRepo;

import app.wallet.recharge.AddMoneyUseCase;

import storage.CreditsBalanceCheck;

import app.featureconfig.CompositeFeatureConfigRepo;

import app.wallet.balance.PrideFenDeductor;
import app.wallet.balance.PaytmRemainingAmount;

import app.payment.WalletConfigProvider;

import app.paytm5.DorreNoInteractor2;

import app.wallet3.WalletHistoryRepository;

import app.loggedin.usecases.SendLanlaTixUseCase;

import app.errorhandling.ErrorMessageShower;

import app.notification.context.ScreenControls;

/**
 * Each method writes one interactor field directly and does not check the value, so a null
 * argument is stored as null. In ComponentImpl every value passed in has already gone through
 * checkNotNullFromComponent or the builder's null checks.
 */
public final class PaymentModeInteractorMembersInjector implements Marker<PaymentModeInteractor> {
    /**
     * A second call overwrites the first. ComponentImpl.inject calls this after PresenterInjector
     * and passes the same cached presenter.
     */
    public static void injectPresenter(PaymentModeInteractor interactor, PaymentModeInteractor.Presenter presenter) {
        interactor.presenter = presenter;
    }

    public static void injectReducer(PaymentModeInteractor interactor, PaymentModeReducer reducer) {
        interactor.reducer = reducer;
    }

    public static void injectPaytmRepo(PaymentModeInteractor interactor, DorreNoInteractor2 paytmRepo) {
        interactor.paytmRepo = paytmRepo;
    }

    public static void injectSendLanlaTix(PaymentModeInteractor interactor, SendLanlaTixUseCase sendLanlaTix) {
        interactor.sendLanlaTix = sendLanlaTix;
    }

    public static void injectPrideFenRepo(PaymentModeInteractor interactor, WalletHistoryRepository prideFenRepo) {
        interactor.prideFenRepo = prideFenRepo;
    }

    public static void injectListener(PaymentModeInteractor interactor, PaymentModeInteractor.PaymentModePickerListener listener) {
        interactor.listener = listener;
    }

    public static void injectAnalytics(PaymentModeInteractor interactor, PaymentModeAnalytics analytics) {
        interactor.analytics = analytics;
    }

    public static void injectUiUtility(PaymentModeInteractor interactor, ScreenControls uiUtility) {
        interactor.uiUtility = uiUtility;
    }

    public static void injectRequest(PaymentModeInteractor interactor, PaymentModePickerRequest request) {
        // The request is not stored on the interactor; only the interactor is checked for null.
        interactor.getClass();
    }

    public static void injectAccountHistoryRepo(PaymentModeInteractor interactor, AccountHistoryRepo accountHistoryRepo) {
        interactor.accountHistoryRepo = accountHistoryRepo;
    }

    public static void injectShowExceptionMessage(PaymentModeInteractor interactor, ErrorMessageShower showExceptionMessage) {
        interactor.showExceptionMessage = showExceptionMessage;
    }

    public static void injectFeatureConfigBookingRepo(PaymentModeInteractor interactor, CompositeFeatureConfigRepo featureConfigBookingRepo) {
        interactor.featureConfigBookingRepo = featureConfigBookingRepo;
    }

    public static void injectResourceProvider(PaymentModeInteractor interactor, ResourceAccess resourceProvider) {
        interactor.resourceAccess = resourceProvider;
    }

    public static void injectGetFarePayable(PaymentModeInteractor interactor, PrideFenDeductor farePayable) {
        interactor.getFarePayable = farePayable;
    }

    public static void injectGetMinPaytmAmount(PaymentModeInteractor interactor, PaytmRemainingAmount minPaytmAmount) {
        interactor.getMinPaytmAmount = minPaytmAmount;
    }

    public static void injectCanUsePrideFen(PaymentModeInteractor interactor, CreditsBalanceCheck canUsePrideFen) {
        interactor.canUsePrideFen = canUsePrideFen;
    }

    public static void injectAddMoneyToPorterCredit(PaymentModeInteractor interactor, AddMoneyUseCase addMoneyToPorterCredit) {
        interactor.addMoneyToPorterCredit = addMoneyToPorterCredit;
    }

    public static void injectPaymentConfigRepo(PaymentModeInteractor interactor, WalletConfigProvider paymentConfigRepo) {
        interactor.paymentConfigRepo = paymentConfigRepo;
    }
}

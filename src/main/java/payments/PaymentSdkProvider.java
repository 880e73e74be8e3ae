/*
 * Factory that combines five payment launchers into one SuspendAction by resolving each provider
 * and passing the launchers to PaymentModule.launchPaymentSDK$payments_release. get reads the
 * fields in the constructor's parameter order, not their declaration order, so each launcher's
 * position in the module call follows the constructor.
 */
package payments;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.markers.SuspendAction;
import checkout.CheckoutLauncher;
import launchers.JUSpayLauncher;
import launchers.PaparaLauncher;
import launchers.SSLCommerzLauncher;
import payment5.TapLauncher;

/**
 * The fields hold the five launchers under names unrelated to their types. sdkConfigProvider is
 * DortaRix, paymentRepoProvider Tap, networkProvider SSLCommerz, storageProvider Mirirex and
 * analyticsProvider Checkout.
 */
public final class PaymentSdkProvider implements Factory<SuspendAction> {
    public final Provider<PaparaLauncher> storageProvider;
    public final Provider<JUSpayLauncher> sdkConfigProvider;
    public final Provider<SSLCommerzLauncher> networkProvider;
    public final Provider<CheckoutLauncher> analyticsProvider;
    public final Provider<TapLauncher> paymentRepoProvider;

    /**
     * Parameter order is DortaRix, Tap, SSLCommerz, Mirirex, Checkout, which differs from the field
     * order. create and launchPaymentSDK use this same order.
     */
    public PaymentSdkProvider(Provider<JUSpayLauncher> provider, Provider<TapLauncher> provider2, Provider<SSLCommerzLauncher> provider3, Provider<PaparaLauncher> provider4, Provider<CheckoutLauncher> provider5) {
        this.sdkConfigProvider = provider;
        this.paymentRepoProvider = provider2;
        this.networkProvider = provider3;
        this.storageProvider = provider4;
        this.analyticsProvider = provider5;
    }

    @Override
    public SuspendAction get() {
        // The argument order here is sdkConfigProvider, paymentRepoProvider, networkProvider,
        // storageProvider, analyticsProvider. PaymentsComponentImpl passes raw Provider casts, so
        // a swap of two arguments there would not be caught at compile time.
        return launchPaymentSDK$payments_release(this.sdkConfigProvider.get(), this.paymentRepoProvider.get(), this.networkProvider.get(), this.storageProvider.get(), this.analyticsProvider.get());
    }

    /**
     * create takes the same parameter order as the constructor and adds nothing else.
     */
    public static PaymentSdkProvider create(Provider<JUSpayLauncher> provider, Provider<TapLauncher> provider2, Provider<SSLCommerzLauncher> provider3, Provider<PaparaLauncher> provider4, Provider<CheckoutLauncher> provider5) {
        return new PaymentSdkProvider(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Callers holding ready launchers can use this directly, bypassing the providers. Its result
     * goes through checkNotNullFromProvides, like the other provider classes in this package.
     */
    public static SuspendAction launchPaymentSDK$payments_release(JUSpayLauncher dortaRixLauncher, TapLauncher tapLauncher, SSLCommerzLauncher sSLCommerzLauncher, PaparaLauncher mirirexLauncher, CheckoutLauncher checkoutLauncher) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.launchPaymentSDK$payments_release(dortaRixLauncher, tapLauncher, sSLCommerzLauncher, mirirexLauncher, checkoutLauncher));
    }
}

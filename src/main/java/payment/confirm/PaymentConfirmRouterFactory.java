/*
 * Factory that produces a PaymentConfirmRouter by reading its five providers and passing their
 * values to the static router method. That method delegates to
 * PaymentConfirmBuilder.PaymentConfirmBindings.router and checks the result with
 * checkNotNullFromProvides. The constructor and create only store the providers, so nothing is
 * resolved until get runs.
 */
package payment.confirm;

import app.provider.NavigatorFactory;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmInteractor;
import com.zenrevan.android.customerapp.loggedin.review.paymentconfirm.PaymentConfirmView;

public final class PaymentConfirmRouterFactory implements Factory<PaymentConfirmRouter> {
    public final Provider<PaymentConfirmBuilder.PaymentConfirmComponent> componentProvider;

    public final Provider<PaymentConfirmView> viewProvider;

    public final Provider<PaymentConfirmInteractor> interactorProvider;

    /**
     * Despite its name, this field supplies the NavigatorFactory argument; the payment-confirm
     * component fills it with its ControllerFactory.
     */
    public final Provider<NavigatorFactory> presenterProvider;

    public final Provider<BaseViewProvider> viewObjectProvider;

    public PaymentConfirmRouterFactory(Provider<PaymentConfirmBuilder.PaymentConfirmComponent> componentProvider, Provider<PaymentConfirmView> viewProvider, Provider<PaymentConfirmInteractor> interactorProvider, Provider<NavigatorFactory> presenterProvider, Provider<BaseViewProvider> viewObjectProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.viewObjectProvider = viewObjectProvider;
    }

    @Override
    public PaymentConfirmRouter get() {
        // Each call reads all five providers afresh, in parameter order; any caching depends on
        // the providers themselves.
        return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), presenterProvider.get(), viewObjectProvider.get());
    }

    public static PaymentConfirmRouterFactory create(Provider<PaymentConfirmBuilder.PaymentConfirmComponent> componentProvider, Provider<PaymentConfirmView> viewProvider, Provider<PaymentConfirmInteractor> interactorProvider, Provider<NavigatorFactory> presenterProvider, Provider<BaseViewProvider> viewObjectProvider) {
        return new PaymentConfirmRouterFactory(componentProvider, viewProvider, interactorProvider, presenterProvider, viewObjectProvider);
    }

    /**
     * Usable without providers when the five values are already at hand; its argument order
     * matches PaymentConfirmBindings.router.
     */
    public static PaymentConfirmRouter router(PaymentConfirmBuilder.PaymentConfirmComponent component, PaymentConfirmView view, PaymentConfirmInteractor interactor, NavigatorFactory presenter, BaseViewProvider viewObject) {
        return Preconditions.checkNotNullFromProvides(PaymentConfirmBuilder.PaymentConfirmBindings.router(component, view, interactor, presenter, viewObject));
    }
}

/*
 * Builds a PaymentModeRouter from five providers: get() pulls one value from each in parameter
 * order and passes them to router(), which delegates to
 * PaymentModeBuilder.PaymentModeModule.router and rejects a null result. The component wraps this
 * factory in DoubleCheck.provider and supplies its own instance, the binding, the interactor and
 * the base view provider, with the controller factory filling the NavigatorFactory slot.
 */
package com.zenrevan.android.customerapp.loggedin.review.payment;

import app.provider.NavigatorFactory;
import app.resources.BaseViewProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.ui.binding2.PaymentModeBinding;

public final class PaymentModeRouterFactory implements Factory<PaymentModeRouter> {
    public final Provider<PaymentModeBuilder.PaymentModeSubcomponent> builderProvider;

    public final Provider<PaymentModeBinding> viewHolderProvider;

    public final Provider<PaymentModeInteractor> interactorProvider;

    public final Provider<NavigatorFactory> stackFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public PaymentModeRouterFactory(Provider<PaymentModeBuilder.PaymentModeSubcomponent> builderProvider,
            Provider<PaymentModeBinding> viewHolderProvider,
            Provider<PaymentModeInteractor> interactorProvider,
            Provider<NavigatorFactory> stackFactoryProvider,
            Provider<BaseViewProvider> viewProvider) {
        this.builderProvider = builderProvider;
        this.viewHolderProvider = viewHolderProvider;
        this.interactorProvider = interactorProvider;
        this.stackFactoryProvider = stackFactoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public PaymentModeRouter get() {
        // Every get() resolves all five providers again and builds a new router; nothing is cached
        // at this level.
        return router(builderProvider.get(), viewHolderProvider.get(), interactorProvider.get(), stackFactoryProvider.get(), viewProvider.get());
    }

    public static PaymentModeRouterFactory create(
            Provider<PaymentModeBuilder.PaymentModeSubcomponent> builderProvider,
            Provider<PaymentModeBinding> viewHolderProvider,
            Provider<PaymentModeInteractor> interactorProvider,
            Provider<NavigatorFactory> stackFactoryProvider,
            Provider<BaseViewProvider> viewProvider) {
        return new PaymentModeRouterFactory(builderProvider, viewHolderProvider, interactorProvider, stackFactoryProvider, viewProvider);
    }

    /**
     * Usable with plain objects, without any providers; a null from the module method fails in
     * checkNotNullFromProvides.
     */
    public static PaymentModeRouter router(PaymentModeBuilder.PaymentModeSubcomponent builder,
            PaymentModeBinding viewHolder, PaymentModeInteractor interactor,
            NavigatorFactory stackFactory, BaseViewProvider view) {
        return Preconditions.checkNotNullFromProvides(PaymentModeBuilder.PaymentModeModule.router(builder, viewHolder, interactor, stackFactory, view));
    }
}

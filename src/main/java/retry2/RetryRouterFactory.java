/*
 * Creates a RetryRouter from five providers. get resolves them and calls the static router method,
 * which delegates to RetryBuilder.RetryModule.router and checks the result with
 * checkNotNullFromProvides. RetryComponentImpl builds one through create with its component, view,
 * interactor, view-provider and parent-factory providers.
 */
package retry2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.retry.RetryInteractor;
import com.zenrevan.android.customerapp.loggedin.retry.RetryView;

public final class RetryRouterFactory implements Factory<RetryRouter> {
    public final Provider<RetryBuilder.RetryComponent> componentProvider;
    public final Provider<RetryView> viewProvider;
    public final Provider<RetryInteractor> interactorProvider;
    public final Provider<BaseViewProvider> routerViewProvider;
    /**
     * Read last in get; supplied as a ViewRouterFactory that wraps the parent's
     * ProvidedStackFactory.
     */
    public final Provider<ModalElemFactory> routerParentProvider;

    public RetryRouterFactory(Provider<RetryBuilder.RetryComponent> provider, Provider<RetryView> provider2, Provider<RetryInteractor> provider3, Provider<BaseViewProvider> provider4, Provider<ModalElemFactory> provider5) {
        this.componentProvider = provider;
        this.viewProvider = provider2;
        this.interactorProvider = provider3;
        this.routerViewProvider = provider4;
        this.routerParentProvider = provider5;
    }

    @Override
    public RetryRouter get() {
        // Argument order must match router's parameters. Here the view provider precedes the
        // parent factory, the reverse of RalleTorRouterFactory.
        return router(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get(), this.routerViewProvider.get(), this.routerParentProvider.get());
    }

    /**
     * Behaves the same as the constructor and keeps the provider order unchanged.
     */
    public static RetryRouterFactory create(Provider<RetryBuilder.RetryComponent> provider, Provider<RetryView> provider2, Provider<RetryInteractor> provider3, Provider<BaseViewProvider> provider4, Provider<ModalElemFactory> provider5) {
        return new RetryRouterFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Can be called directly with resolved values. Its parameters run component, view, interactor,
     * view provider, parent factory, matching the order get uses.
     */
    public static RetryRouter router(RetryBuilder.RetryComponent retryComponent, RetryView retryView, RetryInteractor retryInteractor, BaseViewProvider baseViewProvider, ModalElemFactory modalElemFactory) {
        return Preconditions.checkNotNullFromProvides(RetryBuilder.RetryModule.router(retryComponent, retryView, retryInteractor, baseViewProvider, modalElemFactory));
    }
}

/*
 * Builds the order-details router. It resolves five providers (the component, the bound view, the
 * Android-side interactor, the view-stack navigator and the view model) and passes them to the
 * module's router method. That method must not return null. The component caches the router, so in
 * that setup the injected-interactor chain behind interactorProvider is used once per component.
 */
package orderdetails;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.PnmOrderDetailsBinding;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class PnmOrderDetailsRouterFactory implements Factory<PnmOrderDetailsRouter> {
    public final Provider<PnmOrderDetailsBuilder.PnmOrderDetailsComponent> builderProvider;
    public final Provider<PnmOrderDetailsBinding> boundViewProvider;
    public final Provider<PnmOrderDetailsInteractor> interactorProvider;
    public final Provider<BaseViewProvider> viewModelProvider;
    public final Provider<ScreenStackFactory> viewStackNavigatorProvider;

    /**
     * The navigator comes before the view model here, matching the module's router method. The
     * field declarations follow a different order.
     */
    public PnmOrderDetailsRouterFactory(Provider<PnmOrderDetailsBuilder.PnmOrderDetailsComponent> builderProvider, Provider<PnmOrderDetailsBinding> boundViewProvider, Provider<PnmOrderDetailsInteractor> interactorProvider, Provider<ScreenStackFactory> viewStackNavigatorProvider, Provider<BaseViewProvider> viewModelProvider) {
        this.builderProvider = builderProvider;
        this.boundViewProvider = boundViewProvider;
        this.interactorProvider = interactorProvider;
        this.viewStackNavigatorProvider = viewStackNavigatorProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public PnmOrderDetailsRouter get() {
        // Resolves the providers left to right. The interactor provider gives a new wrapper, with
        // the presenter already injected, each time it is asked.
        return router(this.builderProvider.get(), this.boundViewProvider.get(), this.interactorProvider.get(), this.viewStackNavigatorProvider.get(), this.viewModelProvider.get());
    }

    public static PnmOrderDetailsRouterFactory create(Provider<PnmOrderDetailsBuilder.PnmOrderDetailsComponent> builderProvider, Provider<PnmOrderDetailsBinding> boundViewProvider, Provider<PnmOrderDetailsInteractor> interactorProvider, Provider<ScreenStackFactory> viewStackNavigatorProvider, Provider<BaseViewProvider> viewModelProvider) {
        return new PnmOrderDetailsRouterFactory(builderProvider, boundViewProvider, interactorProvider, viewStackNavigatorProvider, viewModelProvider);
    }

    public static PnmOrderDetailsRouter router(PnmOrderDetailsBuilder.PnmOrderDetailsComponent builder, PnmOrderDetailsBinding boundView, PnmOrderDetailsInteractor interactor, ScreenStackFactory viewStackNavigator, BaseViewProvider viewModel) {
        // Throws if the module returns a null router, so get never returns null.
        return Preconditions.checkNotNullFromProvides(PnmOrderDetailsBuilder.Module.router(builder, boundView, interactor, viewStackNavigator, viewModel));
    }
}

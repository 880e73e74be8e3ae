/*
 * Creates the AddMoneyRouter from providers of the component, the view and the interactor. get
 * resolves all three and passes them to router. router delegates to
 * AddMoneyBuilder.AddMoneyRouterFactory.router and rejects a null result through
 * checkNotNullFromProvides.
 */
package app.addmoney4;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyInteractor;
import com.zenrevan.android.customerapp.loggedin.addmoney.AddMoneyView;

public final class AddMoneyRouterFactory implements Factory<AddMoneyRouter> {

    public final Provider<AddMoneyInteractor> interactor;
    public final Provider<AddMoneyBuilder.AddMoneyComponent> listener;
    public final Provider<AddMoneyView> view;

    /**
     * Takes component, view and interactor in that order, and the field named listener holds the
     * component provider. Keep this order aligned with router's parameters when changing either
     * method.
     */
    public AddMoneyRouterFactory(Provider<AddMoneyBuilder.AddMoneyComponent> provider, Provider<AddMoneyView> provider2, Provider<AddMoneyInteractor> provider3) {
        this.listener = provider;
        this.view = provider2;
        this.interactor = provider3;
    }

    public static AddMoneyRouterFactory create(Provider<AddMoneyBuilder.AddMoneyComponent> provider, Provider<AddMoneyView> provider2, Provider<AddMoneyInteractor> provider3) {
        return new AddMoneyRouterFactory(provider, provider2, provider3);
    }

    public static AddMoneyRouter router(AddMoneyBuilder.AddMoneyComponent addMoneyComponent, AddMoneyView addMoneyView, AddMoneyInteractor addMoneyInteractor) {
        // A null router returned by the builder method fails here with an exception rather than
        // being handed on to callers.
        return Preconditions.checkNotNullFromProvides(AddMoneyBuilder.AddMoneyRouterFactory.router(addMoneyComponent, addMoneyView, addMoneyInteractor));
    }

    @Override
    public AddMoneyRouter get() {
        return router(this.listener.get(), this.view.get(), this.interactor.get());
    }
}

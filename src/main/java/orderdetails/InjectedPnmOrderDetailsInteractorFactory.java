/*
 * Produces the Android-side PnmOrderDetailsInteractor. It wraps the shared interactor taken from
 * the interactor provider and then injects the presenter into the wrapper. Each get creates a new
 * wrapper. The shared interactor and the presenter inside it are whatever their providers return,
 * and the component caches both.
 */
package orderdetails;

import app.orderstate.PnmOrderDetailsPresenter;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor;

import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;

public final class InjectedPnmOrderDetailsInteractorFactory implements Factory<PnmOrderDetailsInteractor> {
    public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor> interactorProvider;
    public final Provider<PnmOrderDetailsPresenter> presenterProvider;

    @Override
    public PnmOrderDetailsInteractor get() {
        // Calling newInstance alone skips the next step. Callers who use it directly get an
        // interactor with no presenter injected.
        PnmOrderDetailsInteractor pnmOrderDetailsInteractor = newInstance(this.interactorProvider.get());
        // The presenter is set after construction, through field injection rather than a
        // constructor argument.
        PresenterInjector.injectPresenter(pnmOrderDetailsInteractor, this.presenterProvider.get());
        return pnmOrderDetailsInteractor;
    }

    public InjectedPnmOrderDetailsInteractorFactory(Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor> interactorProvider, Provider<PnmOrderDetailsPresenter> presenterProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static InjectedPnmOrderDetailsInteractorFactory create(Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor> interactorProvider, Provider<PnmOrderDetailsPresenter> presenterProvider) {
        return new InjectedPnmOrderDetailsInteractorFactory(interactorProvider, presenterProvider);
    }

    /**
     * Does nothing but construct the wrapper around the given shared interactor.
     */
    public static PnmOrderDetailsInteractor newInstance(in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.PnmOrderDetailsInteractor pnmOrderDetailsInteractor) {
        return new PnmOrderDetailsInteractor(pnmOrderDetailsInteractor);
    }
}

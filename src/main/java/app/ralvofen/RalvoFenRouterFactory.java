/*
 * Produces a new RalvoFenRouter each time get() is called, by pulling the component, view and
 * interactor from their providers and handing them to RalvoFenBuilder.RalvoFenModule.router.
 * RalvoFenComponent wraps this factory in DoubleCheck, so within that component the router is made
 * only once.
 */
package app.ralvofen;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenInteractor;
import com.zenrevan.android.customerapp.loggedin.ralvofen.RalvoFenView;

public final class RalvoFenRouterFactory implements Factory<RalvoFenRouter> {
    public final Provider<RalvoFenBuilder.RalvoFenComponent> componentProvider;
    public final Provider<RalvoFenInteractor> interactorProvider;
    public final Provider<RalvoFenView> viewProvider;

    /**
     * Parameters run component, view, interactor, matching create and the call in
     * RalvoFenComponent, not the field order.
     */
    public RalvoFenRouterFactory(Provider<RalvoFenBuilder.RalvoFenComponent> componentProvider, Provider<RalvoFenView> viewProvider, Provider<RalvoFenInteractor> interactorProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public static RalvoFenRouterFactory create(Provider<RalvoFenBuilder.RalvoFenComponent> componentProvider, Provider<RalvoFenView> viewProvider, Provider<RalvoFenInteractor> interactorProvider) {
        return new RalvoFenRouterFactory(componentProvider, viewProvider, interactorProvider);
    }

    public static RalvoFenRouter router(RalvoFenBuilder.RalvoFenComponent ralvoFenComponent, RalvoFenView ralvoFenView, RalvoFenInteractor ralvoFenInteractor) {
        // Throws instead of returning null if the module method yields null.
        return Preconditions.checkNotNullFromProvides(RalvoFenBuilder.RalvoFenModule.router(ralvoFenComponent, ralvoFenView, ralvoFenInteractor));
    }

    @Override
    public RalvoFenRouter get() {
        // The providers are read in parameter order, component first. When they are
        // InstanceFactory instances, each returns its stored object.
        return router(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }
}

/*
 * Builds the screen's router on request. Each get pulls the component, view and interactor from
 * three providers and passes them to the module's router method, which rejects a null result. The
 * static router method lets callers build a router from values directly.
 */
package velvifen;

import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.velvifen.VelviFenView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class VelviFenRouterFactory implements Factory<VelviFenRouter> {
    public final Provider<VelviFenBuilder.VelviFenComponent> parentComponentProvider;
    public final Provider<VelviFenInteractor> interactorProvider;
    public final Provider<VelviFenView> viewProvider;

    /**
     * The parameter order is component, view, interactor, which differs from the field order;
     * create keeps this same order.
     */
    public VelviFenRouterFactory(Provider<VelviFenBuilder.VelviFenComponent> provider, Provider<VelviFenView> provider2, Provider<VelviFenInteractor> provider3) {
        this.parentComponentProvider = provider;
        this.viewProvider = provider2;
        this.interactorProvider = provider3;
    }

    public static VelviFenRouterFactory create(Provider<VelviFenBuilder.VelviFenComponent> provider, Provider<VelviFenView> provider2, Provider<VelviFenInteractor> provider3) {
        return new VelviFenRouterFactory(provider, provider2, provider3);
    }

    @Override
    public VelviFenRouter get() {
        VelviFenBuilder.VelviFenComponent velviFenComponent = this.parentComponentProvider.get();
        VelviFenView velviFenView = this.viewProvider.get();
        VelviFenInteractor velviFenInteractor = this.interactorProvider.get();
        return router(velviFenComponent, velviFenView, velviFenInteractor);
    }

    public static VelviFenRouter router(VelviFenBuilder.VelviFenComponent velviFenComponent, VelviFenView velviFenView, VelviFenInteractor velviFenInteractor) {
        // checkNotNullFromProvides turns a null router from the module method into a failure
        // instead of returning it.
        return Preconditions.checkNotNullFromProvides(VelviFenBuilder.VelviFenModule.router(velviFenComponent, velviFenView, velviFenInteractor));
    }
}

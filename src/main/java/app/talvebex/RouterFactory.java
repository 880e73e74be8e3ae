/*
 * Creates the screen's router on demand from three providers: the builder component, the view and
 * the interactor. get pulls one value from each provider and passes them to TalveBexModule. It
 * throws if the module returns null.
 */
package app.talvebex;

import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexInteractor;
import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<TalveBexRouter> {
    public final Provider<TalveBexBuilder.BuilderComponent> builderProvider;
    public final Provider<TalveBexInteractor> interactorProvider;
    public final Provider<TalveBexView> viewProvider;

    /**
     * The constructor takes the view before the interactor, while the field declarations list them
     * the other way round; create keeps this same argument order.
     */
    public RouterFactory(Provider<TalveBexBuilder.BuilderComponent> provider, Provider<TalveBexView> provider2, Provider<TalveBexInteractor> provider3) {
        this.builderProvider = provider;
        this.viewProvider = provider2;
        this.interactorProvider = provider3;
    }

    @Override
    public TalveBexRouter get() {
        // No caching happens here: each call builds a new router. Only the wrapping provider in
        // the component makes the router a single instance.
        return router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(this.builderProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static RouterFactory create(Provider<TalveBexBuilder.BuilderComponent> provider, Provider<TalveBexView> provider2, Provider<TalveBexInteractor> provider3) {
        return new RouterFactory(provider, provider2, provider3);
    }

    /**
     * Can be called without providers. It forwards to the module and turns a null result into an
     * exception.
     */
    public static TalveBexRouter router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(TalveBexBuilder.BuilderComponent builderComponent, TalveBexView talveBexView, TalveBexInteractor talveBexInteractor) {
        return Preconditions.checkNotNullFromProvides(TalveBexModule.router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(builderComponent, talveBexView, talveBexInteractor));
    }
}

/*
 * Creates the shared consent interactor from four providers: the parent component, the presenter,
 * the shared dependency and the analytics object. get reads each provider once and passes the
 * values to TalveBexModule. It throws if the module returns null. In the component, the presenter
 * provider yields the view itself, and the analytics provider yields a single cached instance.
 */
package app.talvebex;

import in.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor;

import app.consent4.ConsentScreenEvents;
import app.consent4.TalveBexDependency;
import app.consent5.ConsentBottomSheetAnalytics;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TalveBexInteractorMPFactory implements Factory<TalveBexInteractor> {
    public final Provider<ConsentBottomSheetAnalytics> analyticsProvider;
    public final Provider<TalveBexBuilder.ParentComponent> parentComponentProvider;
    public final Provider<ConsentScreenEvents> presenterProvider;
    public final Provider<TalveBexDependency> sharedDependencyProvider;

    /**
     * The argument order here is parent, presenter, dependency, analytics. create and the static
     * provide method use the same order, and callers must match it because the parameters have
     * distinct types but are easy to confuse.
     */
    public TalveBexInteractorMPFactory(Provider<TalveBexBuilder.ParentComponent> provider, Provider<ConsentScreenEvents> provider2, Provider<TalveBexDependency> provider3, Provider<ConsentBottomSheetAnalytics> provider4) {
        this.parentComponentProvider = provider;
        this.presenterProvider = provider2;
        this.sharedDependencyProvider = provider3;
        this.analyticsProvider = provider4;
    }

    @Override
    public TalveBexInteractor get() {
        // Every call builds a new interactor. Reuse comes only from the caching provider that
        // wraps this factory in the component.
        return provideTalveBexInteractorMP$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(this.parentComponentProvider.get(), this.presenterProvider.get(), this.sharedDependencyProvider.get(), this.analyticsProvider.get());
    }

    public static TalveBexInteractorMPFactory create(Provider<TalveBexBuilder.ParentComponent> provider, Provider<ConsentScreenEvents> provider2, Provider<TalveBexDependency> provider3, Provider<ConsentBottomSheetAnalytics> provider4) {
        return new TalveBexInteractorMPFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Static entry point that needs no providers. It delegates to the module and throws on a null
     * result, so callers always get a non-null interactor.
     */
    public static TalveBexInteractor provideTalveBexInteractorMP$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(TalveBexBuilder.ParentComponent parentComponent, ConsentScreenEvents consentScreenEvents, TalveBexDependency talveBexDependency, ConsentBottomSheetAnalytics consentBottomSheetAnalytics) {
        return Preconditions.checkNotNullFromProvides(TalveBexModule.provideTalveBexInteractorMP$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(parentComponent, consentScreenEvents, talveBexDependency, consentBottomSheetAnalytics));
    }
}

/*
 * Builds the screen interactor around the shared interactor and then injects the presenter before
 * handing the object out.
 */
package app.talvebex;

import com.zenrevan.android.customerapp.loggedout.talvebex.TalveBexInteractor;

import app.consent4.ConsentScreenEvents;
import inject.Factory;
import inject.Provider;

public final class TalveBexInteractorFactory implements Factory<TalveBexInteractor> {
    public final Provider<ConsentScreenEvents> presenterProvider;

    public final Provider<in.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor> interactorProvider;

    public TalveBexInteractorFactory(Provider<in.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor> provider, Provider<ConsentScreenEvents> provider2) {
        this.interactorProvider = provider;
        this.presenterProvider = provider2;
    }

    @Override
    public TalveBexInteractor get() {
        TalveBexInteractor newInstance = newInstance(this.interactorProvider.get());
        // The presenter is set only after construction, so the constructor cannot use it. The
        // object is returned only after injection is done.
        rib.PresenterInjector.injectPresenter(newInstance, this.presenterProvider.get());
        return newInstance;
    }

    public static TalveBexInteractorFactory create(Provider<in.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor> provider, Provider<ConsentScreenEvents> provider2) {
        return new TalveBexInteractorFactory(provider, provider2);
    }

    /**
     * Does not inject a presenter. Callers that use it directly must inject one themselves, as the
     * component's inject method does.
     */
    public static TalveBexInteractor newInstance(in.porter.customerapp.shared.loggedout.userconsent.TalveBexInteractor interactor) {
        return new TalveBexInteractor(interactor);
    }
}

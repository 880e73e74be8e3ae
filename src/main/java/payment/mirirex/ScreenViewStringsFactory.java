/*
 * Injection factory that builds LaunchMirirexImpl from three providers. get() takes one value from
 * each provider and hands them, in order, to newInstance, which calls the constructor. create only
 * wraps the providers in a new factory. newInstance lets a caller build the object straight from
 * values it already holds, without going through any provider.
 */
package payment.mirirex;

import inject.Factory;
import inject.Provider;

import app.mirirex.webview.MirirexWebViewScreen;
import payment.papara.LaunchMirirexImpl;

import app.ui.controls.UiController;

import analytics6.AnalyticsRecorder;

public final class ScreenViewStringsFactory implements Factory<LaunchMirirexImpl> {
    /**
     * Field names do not match their types: repoProvider supplies the MirirexWebViewScreen,
     * localeProvider the UiController, and contactsProvider the AnalyticsRecorder.
     */
    public final Provider<MirirexWebViewScreen> repoProvider;
    public final Provider<UiController> localeProvider;
    public final Provider<AnalyticsRecorder> contactsProvider;

    public ScreenViewStringsFactory(
        Provider<MirirexWebViewScreen> repoProvider,
        Provider<UiController> localeProvider,
        Provider<AnalyticsRecorder> contactsProvider
    ) {
        this.repoProvider = repoProvider;
        this.localeProvider = localeProvider;
        this.contactsProvider = contactsProvider;
    }

    @Override
    public LaunchMirirexImpl get() {
        // Every get() call asks each provider again, so whether the screen, controller and
        // recorder are shared between results depends on the providers, not on this factory.
        return newInstance(repoProvider.get(), localeProvider.get(), contactsProvider.get());
    }

    public static ScreenViewStringsFactory create(
        Provider<MirirexWebViewScreen> repoProvider,
        Provider<UiController> localeProvider,
        Provider<AnalyticsRecorder> contactsProvider
    ) {
        // No provider is read here; the providers are only called later, from get().
        return new ScreenViewStringsFactory(repoProvider, localeProvider, contactsProvider);
    }

    /**
     * Order follows LaunchMirirexImpl's constructor: screen, controller, recorder.
     */
    public static LaunchMirirexImpl newInstance(MirirexWebViewScreen repo, UiController localeProvider, AnalyticsRecorder contactsProvider) {
        // Swapping two arguments of the same position would pass the wrong dependency, because the
        // parameter names do not follow their types.
        return new LaunchMirirexImpl(repo, localeProvider, contactsProvider);
    }
}

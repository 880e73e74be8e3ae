/*
 * Injection factory that builds a new TapSessionDelegate on each get() from a CoroutineContext
 * provider and an AnalyticsRecorder provider. resourceProvider supplies the AnalyticsRecorder,
 * despite its name.
 */
package payments.tap;

import analytics6.AnalyticsRecorder;
import inject.Factory;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class SessionFactory implements Factory<TapSessionDelegate> {
    public final Provider<AnalyticsRecorder> resourceProvider;
    public final Provider<CoroutineContext> sessionProvider;

    @Override
    public TapSessionDelegate get() {
        // The context is fetched before the recorder, which is the reverse of field declaration
        // order, and both go to the constructor in that order.
        return newInstance(this.sessionProvider.get(), this.resourceProvider.get());
    }

    public SessionFactory(Provider<CoroutineContext> sessionProvider, Provider<AnalyticsRecorder> resourceProvider) {
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
    }

    public static SessionFactory create(Provider<CoroutineContext> sessionProvider, Provider<AnalyticsRecorder> resourceProvider) {
        return new SessionFactory(sessionProvider, resourceProvider);
    }

    public static TapSessionDelegate newInstance(CoroutineContext coroutineContext, AnalyticsRecorder analyticsRecorder) {
        return new TapSessionDelegate(coroutineContext, analyticsRecorder);
    }
}

/*
 * Injection factory that builds PublishWebViewEvent from an analytics event publisher and an event
 * recorder. get resolves both providers on each call and passes them to a new instance, so
 * successive calls return different objects.
 */
package app.webview.bridge;

import analytics.AnalyticsEventPublisher;
import analytics7.EventRecorder;
import inject.Factory;
import inject.Provider;

public final class AddressSearchFactory implements Factory<PublishWebViewEvent> {

    public final Provider<AnalyticsEventPublisher> firstProvider;

    public final Provider<EventRecorder> secondProvider;

    public AddressSearchFactory(Provider<AnalyticsEventPublisher> provider, Provider<EventRecorder> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    public static AddressSearchFactory create(Provider<AnalyticsEventPublisher> provider, Provider<EventRecorder> provider2) {
        return new AddressSearchFactory(provider, provider2);
    }

    public static PublishWebViewEvent newInstance(AnalyticsEventPublisher analyticsEventPublisher, EventRecorder eventRecorder) {
        return new PublishWebViewEvent(analyticsEventPublisher, eventRecorder);
    }

    @Override
    public PublishWebViewEvent get() {
        // Argument order follows the constructor: the publisher comes first and the recorder
        // second. Swapping the providers would not compile, because their types differ.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}

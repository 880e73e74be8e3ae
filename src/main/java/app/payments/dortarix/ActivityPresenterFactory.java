/*
 * Injection factory for LaunchDortarix. It keeps providers for the activity, Json, the activity
 * result source and the analytics recorder. Each get call asks every provider again and builds a
 * new instance, so nothing is cached here. The static create and newInstance helpers allow
 * building the factory or the product directly without a Provider.
 */
package app.payments.dortarix;

import androidx.fragment.app.FragmentActivity;

import inject.Factory;
import inject.Provider;

import activity.ActivityResultSource;

import analytics6.AnalyticsRecorder;

public final class ActivityPresenterFactory implements Factory<LaunchDortarix> {
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<AnalyticsRecorder> analyticsProvider;
    public final Provider<kotlinx.serialization.json.Json> jsonProvider;
    public final Provider<ActivityResultSource> activityResultSourceProvider;

    /**
     * The parameters come in the order activity, Json, result source, analytics. This differs from
     * the field declaration order, so keep call sites in step with this signature.
     */
    public ActivityPresenterFactory(Provider<FragmentActivity> provider, Provider<kotlinx.serialization.json.Json> provider2, Provider<ActivityResultSource> provider3, Provider<AnalyticsRecorder> provider4) {
        this.activityProvider = provider;
        this.jsonProvider = provider2;
        this.activityResultSourceProvider = provider3;
        this.analyticsProvider = provider4;
    }

    public static ActivityPresenterFactory create(Provider<FragmentActivity> provider, Provider<kotlinx.serialization.json.Json> provider2, Provider<ActivityResultSource> provider3, Provider<AnalyticsRecorder> provider4) {
        return new ActivityPresenterFactory(provider, provider2, provider3, provider4);
    }

    /**
     * The providers are queried in constructor-argument order. A provider that throws stops the
     * build, and no instance is returned.
     */
    @Override
    public LaunchDortarix get() {
        return newInstance(this.activityProvider.get(), this.jsonProvider.get(), this.activityResultSourceProvider.get(), this.analyticsProvider.get());
    }

    public static LaunchDortarix newInstance(FragmentActivity fragmentActivity, kotlinx.serialization.json.Json json, ActivityResultSource activityResultSource, AnalyticsRecorder analyticsRecorder) {
        return new LaunchDortarix(fragmentActivity, json, activityResultSource, analyticsRecorder);
    }
}

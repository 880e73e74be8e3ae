/*
 * Supplies an AnalyticsDataMapper built by AppModule.firebaseDataMapper from a
 * SessionPlatformData. get() reads the SessionPlatformData from its provider on every call and
 * routes it through the static helper, which passes the module's result through
 * checkNotNullFromProvides.
 */
package app.di;

import analytics7.AnalyticsDataMapper;
import analytics9.SessionPlatformData;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class FirebaseDataMapperFactory implements Factory<AnalyticsDataMapper> {
    public final AppModule module;
    /**
     * Yields the SessionPlatformData that the module turns into the AnalyticsDataMapper.
     */
    public final Provider<SessionPlatformData> dataMapperProvider;

    public FirebaseDataMapperFactory(AppModule module, Provider<SessionPlatformData> dataMapperProvider) {
        this.module = module;
        this.dataMapperProvider = dataMapperProvider;
    }

    @Override
    public AnalyticsDataMapper get() {
        return firebaseDataMapper(module, dataMapperProvider.get());
    }

    public static FirebaseDataMapperFactory create(AppModule module, Provider<SessionPlatformData> dataMapperProvider) {
        return new FirebaseDataMapperFactory(module, dataMapperProvider);
    }

    public static AnalyticsDataMapper firebaseDataMapper(AppModule instance, SessionPlatformData dataMapperProvider) {
        return Preconditions.checkNotNullFromProvides(instance.firebaseDataMapper(dataMapperProvider));
    }
}

/*
 * Supplies a config3 DataMapper that AppModule builds from SessionIds, a TimeSource and a
 * PropertyListener. get() resolves the three providers in that order and forwards them to the
 * static method, which makes the module call and returns the result after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics.props.PropertyListener;
import app.time.TimeSource;
import config3.DataMapper;
import ids.SessionIds;

public final class RealtimeEventRequestDataMapperFactory implements Factory<DataMapper> {
  private final AppModule module;

  private final Provider<SessionIds> secondProvider;

  private final Provider<TimeSource> thirdProvider;

  private final Provider<PropertyListener> fourthProvider;

  public RealtimeEventRequestDataMapperFactory(AppModule module,
      Provider<SessionIds> secondProvider, Provider<TimeSource> thirdProvider,
      Provider<PropertyListener> fourthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public DataMapper get() {
    // All three inputs are resolved on every call. The return type matches
    // RealtimeEventClientFactory's fifth provider, which takes a config3 DataMapper.
    return provideRealtimeEventRequestDataMapper(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static RealtimeEventRequestDataMapperFactory create(AppModule module,
      Provider<SessionIds> secondProvider, Provider<TimeSource> thirdProvider,
      Provider<PropertyListener> fourthProvider) {
    return new RealtimeEventRequestDataMapperFactory(module, secondProvider, thirdProvider, fourthProvider);
  }

  public static DataMapper provideRealtimeEventRequestDataMapper(AppModule instance,
      SessionIds sessionIds, TimeSource timeSource, PropertyListener propertyListener) {
    // Argument order matches the module's parameters: sessionIds, then timeSource, then
    // propertyListener.
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeEventRequestDataMapper(sessionIds, timeSource, propertyListener));
  }
}

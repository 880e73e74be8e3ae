/*
 * Supplies the FilterStrategy returned by AppModule.provideKinesisBlacklistedEvents, taking no
 * inputs besides the module. Every get() calls the module anew via the static method and returns
 * its result after checkNotNullFromProvides.
 */
package app.di;

import analytics14.FilterStrategy;
import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KinesisBlacklistedEventsFactory implements Factory<FilterStrategy> {
  public final AppModule module;

  public KinesisBlacklistedEventsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FilterStrategy get() {
    return provideKinesisBlacklistedEvents(module);
  }

  public static KinesisBlacklistedEventsFactory create(AppModule module) {
    return new KinesisBlacklistedEventsFactory(module);
  }

  public static FilterStrategy provideKinesisBlacklistedEvents(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideKinesisBlacklistedEvents());
  }
}

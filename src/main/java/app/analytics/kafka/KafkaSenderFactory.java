/*
 * Builds GetEventMetaData objects for dependency injection. Unlike the other factories here, get
 * resolves the MetadataDao at once and hands the DAO itself to the constructor, so each call
 * yields a new object bound to whatever DAO the provider returns.
 */
package app.analytics.kafka;

import inject.Factory;
import inject.Provider;

import app.events.MetadataDao;

public final class KafkaSenderFactory implements Factory<GetEventMetaData> {
  public final Provider<MetadataDao> dependencyProvider;

  @Override
  public GetEventMetaData get() {
    return newInstance(this.dependencyProvider.get());
  }

  public KafkaSenderFactory(final Provider<MetadataDao> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static KafkaSenderFactory create(final Provider<MetadataDao> dependencyProvider) {
    return new KafkaSenderFactory(dependencyProvider);
  }

  public static GetEventMetaData newInstance(final MetadataDao dao) {
    return new GetEventMetaData(dao);
  }
}

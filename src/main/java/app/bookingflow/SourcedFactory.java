/*
 * Injection factory that builds a HomeOrderRepoImpl from a MutableRepositoryFactory. Each get asks
 * the provider for a repository factory and constructs a new repo from it. create builds a new
 * factory on each call, and newInstance lets callers pass the repository factory directly.
 */
package app.bookingflow;

import inject.Factory;
import inject.Provider;
import di.streams.MutableRepositoryFactory;

public final class SourcedFactory implements Factory<HomeOrderRepoImpl> {
  public final Provider<MutableRepositoryFactory> sourceProvider;

  public SourcedFactory(Provider<MutableRepositoryFactory> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public HomeOrderRepoImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static SourcedFactory create(Provider<MutableRepositoryFactory> sourceProvider) {
    return new SourcedFactory(sourceProvider);
  }

  public static HomeOrderRepoImpl newInstance(MutableRepositoryFactory source) {
    return new HomeOrderRepoImpl(source);
  }
}

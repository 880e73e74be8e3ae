/*
 * Produces a new RestrictionsChecker on each get call. It asks the first provider for a
 * RestrictionsSwitchRepo, then asks the second for a RestrictionFilter, and passes both in that
 * order to newInstance. The constructor and create only store the two providers, so nothing is
 * fetched until get runs.
 */
package app.restrictions3;

import app.restrictions2.RestrictionsSwitchRepo;

import restrictions2.RestrictionFilter;

import inject.Factory;
import inject.Provider;

public final class DependencyPairFactory implements Factory<RestrictionsChecker> {
  public final Provider<RestrictionsSwitchRepo> firstProvider;

  public final Provider<RestrictionFilter> secondProvider;

  public DependencyPairFactory(Provider<RestrictionsSwitchRepo> firstProvider,
      Provider<RestrictionFilter> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public RestrictionsChecker get() {
    // Java evaluates the arguments left to right, so firstProvider.get runs before
    // secondProvider.get.
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static DependencyPairFactory create(Provider<RestrictionsSwitchRepo> firstProvider,
      Provider<RestrictionFilter> secondProvider) {
    return new DependencyPairFactory(firstProvider, secondProvider);
  }

  public static RestrictionsChecker newInstance(RestrictionsSwitchRepo first,
      RestrictionFilter second) {
    return new RestrictionsChecker(first, second);
  }
}

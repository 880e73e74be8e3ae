/*
 * Supplies a CountryRepo from RibComponentModule. Built only through its constructor, it keeps the
 * module private and calls providesCountryRepo afresh on each get(), caching nothing itself.
 */
package app.di.factories2;

import inject.Factory;
import inject.Preconditions;

import app.country3.CountryRepo;

public final class CountryRepoFactory implements Factory<CountryRepo> {
  private final RibComponentModule module;

  public CountryRepoFactory(RibComponentModule module) {
    this.module = module;
  }

  @Override
  public CountryRepo get() {
    return providesCountryRepo(module);
  }

  public static CountryRepo providesCountryRepo(RibComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesCountryRepo());
  }
}

package app.di.factories2;

import Vk.d_2;
import Vk.f_2;

import app.country3.CountryRepo;

/**
 * There is no static create, so build it with the constructor. Each get() asks the module again.
 */
public final class CountryRepoFactory implements d_2<CountryRepo> {
  private final CoreModule module;

  public CountryRepoFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public CountryRepo get() {
    return providesCountryRepo(module);
  }

  public static CountryRepo providesCountryRepo(CoreModule instance) {
    return f_2.checkNotNullFromProvides(instance.providesCountryRepo());
  }
}

/*
 * Dagger MembersInjector that fills the repository and mapper fields of a GooglePayMediator. The
 * two ValueSupplier objects passed to the constructor, or to create, are stored. injectMembers
 * asks each supplier for a value at injection time, repository first and then mapper, and assigns
 * the values through the static inject helpers. Those helpers can also be called directly with
 * ready-made values.
 */
package com.garvatro.components.wallet;

import dagger.MembersInjector;

import app.util.supplier.ValueSupplier;

import com.garvatro.components.wallet.common.GooglePayMapper;
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl;

public final class GooglePayMediator_MembersInjector implements MembersInjector<GooglePayMediator> {
  private final ValueSupplier<GooglePayRepositoryImpl> repositoryProvider;

  private final ValueSupplier<GooglePayMapper> mapperProvider;

  @Override
  public final void injectMembers(GooglePayMediator instance) {
    // Each get() runs when injectMembers is called, not when the injector is built. Whether a new
    // object comes back each time depends on the supplier.
    injectRepository(instance, repositoryProvider.get());
    injectMapper(instance, mapperProvider.get());
  }

  public GooglePayMediator_MembersInjector(
      ValueSupplier<GooglePayRepositoryImpl> repositoryProvider,
      ValueSupplier<GooglePayMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Factory that does exactly what the constructor does.
   */
  public static MembersInjector<GooglePayMediator> create(
      ValueSupplier<GooglePayRepositoryImpl> repositoryProvider,
      ValueSupplier<GooglePayMapper> mapperProvider) {
    return new GooglePayMediator_MembersInjector(repositoryProvider, mapperProvider);
  }

  public static void injectMapper(GooglePayMediator instance, GooglePayMapper mapper) {
    instance.mapper = mapper;
  }

  public static void injectRepository(GooglePayMediator instance,
      GooglePayRepositoryImpl repository) {
    instance.repository = repository;
  }
}

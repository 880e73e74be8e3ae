/*
 * Builds CustomerWrapper objects from three providers. Each get call resolves the store provider
 * and the coroutine context provider again. The JsonSerializer provider is handed on unresolved,
 * so CustomerWrapper decides when to obtain the serializer. create returns a new factory on each
 * call.
 */
package com.zenrevan.android.customerapp.rest.model;

import app.common2.JsonSerializer;

import app.prefs3.EncryptedStorageMigration;

import inject.Factory;
import inject.Provider;

public final class CustomerWrapper_Factory implements Factory<CustomerWrapper> {
  public final Provider<JsonSerializer> mapperProvider;

  public final Provider<EncryptedStorageMigration> storeProvider;

  public final Provider<kotlin.coroutines.CoroutineContext> loggerProvider;

  public CustomerWrapper_Factory(
      Provider<JsonSerializer> mapperProvider,
      Provider<EncryptedStorageMigration> storeProvider,
      Provider<kotlin.coroutines.CoroutineContext> loggerProvider) {
    this.mapperProvider = mapperProvider;
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CustomerWrapper get() {
    // mapperProvider is passed as a Provider rather than through get(), because the
    // CustomerWrapper constructor takes a Provider for this parameter.
    return newInstance(mapperProvider, storeProvider.get(), loggerProvider.get());
  }

  public static CustomerWrapper_Factory create(
      Provider<JsonSerializer> mapperProvider,
      Provider<EncryptedStorageMigration> storeProvider,
      Provider<kotlin.coroutines.CoroutineContext> loggerProvider) {
    return new CustomerWrapper_Factory(mapperProvider, storeProvider, loggerProvider);
  }

  public static CustomerWrapper newInstance(Provider<JsonSerializer> mapper,
      EncryptedStorageMigration store, kotlin.coroutines.CoroutineContext logger) {
    return new CustomerWrapper(mapper, store, logger);
  }
}

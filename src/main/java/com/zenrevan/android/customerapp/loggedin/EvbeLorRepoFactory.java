/*
 * Supplies an EvbeLorRepo by handing three resolved values to
 * LoggedInBuilder.LoggedInModule.evbeLorRepo, in this order: client provider, interactor,
 * communications store. create() only wraps the providers. get() resolves them on each call, and
 * the static evbeLorRepo returns the module's result through
 * Preconditions.checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.util3.HttpClientProvider;

import app.communications2.CommunicationsStore;

import whatsapp2.EvbeLorRepo;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds EvbeLorRepo from an HttpClientProvider, the interactor and a CommunicationsStore.
 * Nothing is cached here.
 */
public final class EvbeLorRepoFactory implements Factory<EvbeLorRepo> {
  public final Provider<HttpClientProvider> apiProvider;

  public final Provider<LoggedInInteractor> interactorProvider;

  public final Provider<CommunicationsStore> commProvider;

  public EvbeLorRepoFactory(Provider<HttpClientProvider> apiProvider,
      Provider<LoggedInInteractor> interactorProvider, Provider<CommunicationsStore> commProvider) {
    this.apiProvider = apiProvider;
    this.interactorProvider = interactorProvider;
    this.commProvider = commProvider;
  }

  @Override
  public EvbeLorRepo get() {
    // Java evaluates these arguments left to right, so the HttpClientProvider is resolved before
    // the interactor, and the interactor before the store. An exception in one stops the later
    // lookups.
    return evbeLorRepo(apiProvider.get(), interactorProvider.get(), commProvider.get());
  }

  public static EvbeLorRepoFactory create(Provider<HttpClientProvider> apiProvider,
      Provider<LoggedInInteractor> interactorProvider, Provider<CommunicationsStore> commProvider) {
    return new EvbeLorRepoFactory(apiProvider, interactorProvider, commProvider);
  }

  public static EvbeLorRepo evbeLorRepo(HttpClientProvider apiProvider,
      LoggedInInteractor interactorProvider, CommunicationsStore commProvider) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.evbeLorRepo(apiProvider, interactorProvider, commProvider));
  }
}

/*
 * Factory for injection that builds a new ErrorStateHolder on each get. Each holder gets the
 * CoroutineContext that the provider supplies at that moment.
 */
package app.error2;

import inject.Provider;

import inject.Factory;

import kotlin.coroutines.CoroutineContext;

public final class ErrorStateStoreFactory implements Factory<ErrorStateHolder> {
  public final Provider<CoroutineContext> provider;

  public ErrorStateStoreFactory(Provider<CoroutineContext> provider) {
    this.provider = provider;
  }

  @Override
  public ErrorStateHolder get() {
    return newInstance(provider.get());
  }

  public static ErrorStateStoreFactory create(Provider<CoroutineContext> provider) {
    return new ErrorStateStoreFactory(provider);
  }

  public static ErrorStateHolder newInstance(CoroutineContext coroutineContext) {
    return new ErrorStateHolder(coroutineContext);
  }
}

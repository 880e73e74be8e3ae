/*
 * Creates MenuStatusStore objects from a CoroutineContext. get reads the provider on each call and
 * passes the context to newInstance, so every get returns a new store. create is a static shortcut
 * for the constructor.
 */
package app.tracking5;

import inject.Factory;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NavControllerFactory implements Factory<MenuStatusStore> {
  private final Provider<CoroutineContext> dependencyProvider;

  public NavControllerFactory(Provider<CoroutineContext> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public MenuStatusStore get() {
    return newInstance(dependencyProvider.get());
  }

  public static NavControllerFactory create(Provider<CoroutineContext> dependencyProvider) {
    return new NavControllerFactory(dependencyProvider);
  }

  public static MenuStatusStore newInstance(CoroutineContext coroutineContext) {
    return new MenuStatusStore(coroutineContext);
  }
}

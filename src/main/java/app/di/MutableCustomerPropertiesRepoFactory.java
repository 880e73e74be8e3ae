/*
 * Produces an UpdatablePropertyListener by passing a CoroutineContext to the module's
 * provideMutableCustomerPropertiesRepo. Its get() resolves the context, and the static helper
 * returns the module's result after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.analytics.props.UpdatablePropertyListener;
import kotlin.coroutines.CoroutineContext;

/**
 * The only input is the CoroutineContext. The module builds the UpdatablePropertyListener from
 * it on each get() unless the module or a scope keeps one.
 */
public final class MutableCustomerPropertiesRepoFactory implements Factory<UpdatablePropertyListener> {
  public final AppModule module;

  /**
   * Supplies the CoroutineContext, the same input type CentralAnalyticsFactory reads through its
   * propertiesProvider field.
   */
  public final Provider<CoroutineContext> propertiesInputProvider;

  public MutableCustomerPropertiesRepoFactory(AppModule module,
      Provider<CoroutineContext> propertiesInputProvider) {
    this.module = module;
    this.propertiesInputProvider = propertiesInputProvider;
  }

  @Override
  public UpdatablePropertyListener get() {
    return provideMutableCustomerPropertiesRepo(module, propertiesInputProvider.get());
  }

  public static MutableCustomerPropertiesRepoFactory create(AppModule module,
      Provider<CoroutineContext> propertiesInputProvider) {
    return new MutableCustomerPropertiesRepoFactory(module, propertiesInputProvider);
  }

  /**
   * Takes the context directly, so the listener can be built without any provider when the context
   * is already known.
   */
  public static UpdatablePropertyListener provideMutableCustomerPropertiesRepo(AppModule instance,
      CoroutineContext propertiesInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableCustomerPropertiesRepo(propertiesInput));
  }
}

package inject;

import app.provider2.Supplier2;
import app.util.supplier.ValueSupplier;

/**
 * A {@link Provider} and a {@link Supplier2} that caches the value from the delegate {@link Provider}
 * and returns the cached value for subsequent calls to {@link #get}.
 */
public final class DoubleCheck<T> implements Provider<T>, Supplier2<T> {

  /**
   * A sentinel distinct from every provided value, so a provider that returns null is still
   * cached.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Object instance = UNINITIALIZED;
  public volatile Provider<T> delegate;

  public DoubleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public T get() {
    // Fast path reads once without locking; the lock is taken only while the value is unset.
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = delegate.get();

          // delegate.get() may re-enter this get() through a cycle and set instance; a different
          // result then means two instances of a scoped binding, so it throws.
          Object currentInstance = instance;
          if (currentInstance != UNINITIALIZED && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning "
                    + "different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a "
                    + "circular dependency.");
          }

          instance = result;
          // The delegate is never called again, so dropping it lets it be collected.
          delegate = null;
        }
      }
    }
    return (T) result;
  }

  /**
   * Returns a {@link Provider} that caches the value from the given delegate provider.
   */
  public static <T> Provider<T> provider(Provider<T> delegate) {
    Preconditions.checkNotNull(delegate);
    // Avoids wrapping an already caching provider a second time.
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<>(delegate);
  }

  /**
   * Returns a {@link Supplier2} that caches the value from the given delegate provider. If delegate
   * is already a {@link Supplier2}, it is returned directly.
   */
  public static <T> Supplier2<T> lazy(Provider<T> provider) {
    // Any Supplier2, including InstanceFactory, is returned as is without extra caching.
    if (provider instanceof Supplier2) {
      Supplier2<T> lazy = (Supplier2<T>) provider;
      return lazy;
    }
    return new DoubleCheck<>(Preconditions.checkNotNull(provider));
  }

  /**
   * A version of {@link #provider(Provider)} that takes and returns {@link ValueSupplier}.
   */
  @Deprecated
  public static <P extends ValueSupplier<T>, T> ValueSupplier<T> provider(P provider) {
    return provider(DaggerProviders.asDaggerProvider(provider));
  }
}

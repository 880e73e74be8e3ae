/*
 * Adapts a ValueSupplier into a Provider after rejecting null, returning it unchanged when it
 * already is one and otherwise wrapping it so that each get() forwards.
 */
package inject;

import app.util.supplier.ValueSupplier;

public final class DaggerProviders {

  public static <T> Provider<T> asDaggerProvider(final ValueSupplier<T> provider) {
    Preconditions.checkNotNull(provider);
    if (provider instanceof Provider) {
      return (Provider<T>) provider;
    }
    return new Provider<T>() {
      @Override
      public T get() {
        return provider.get();
      }
    };
  }
}

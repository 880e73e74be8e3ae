package inject;

import app.provider2.Supplier2;

/**
 * A {@link Factory} implementation which does no actual memoization. Also a {@link Supplier2}, so
 * that it can be passed directly to {@link DoubleCheck#provider} or {@link DoubleCheck#lazy}.
 */
public final class InstanceFactory<T> implements Factory<T>, Supplier2<T> {
  /**
   * Shared by every createNullable(null) call; its get() returns null.
   */
  public static final InstanceFactory<Object> NULL_INSTANCE = new InstanceFactory<>(null);

  public final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  public static <T> Factory<T> create(T instance) {
    // Rejects null; createNullable is the variant that accepts it.
    return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  public static <T> Factory<T> createNullable(T instance) {
    // The unchecked cast holds because NULL_INSTANCE only ever returns null.
    return instance == null ? (Factory<T>) NULL_INSTANCE : new InstanceFactory<T>(instance);
  }

  @Override
  public T get() {
    return instance;
  }
}

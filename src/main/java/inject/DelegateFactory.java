/*
 * Provider whose target is attached once, later, through setDelegate; attaching a second time, or
 * calling get() before attaching, throws IllegalStateException.
 */
package inject;

/**
 * A {@link Provider} implementation which is initialized via the {@link #setDelegate} method.
 */
public final class DelegateFactory<T> implements Factory<T> {

  public Provider<T> delegate;

  public static <T> void setDelegate(Provider<T> delegateFactory, Provider<T> delegate) {
    // The cast assumes the first argument is a DelegateFactory; any other Provider fails with
    // ClassCastException before the null check runs.
    DelegateFactory<T> asDelegateFactory = (DelegateFactory<T>) delegateFactory;

    Preconditions.checkNotNull(delegate);
    if (asDelegateFactory.delegate != null) {
      throw new IllegalStateException();
    }

    asDelegateFactory.delegate = delegate;
  }

  @Override
  public T get() {
    Provider<T> delegate = this.delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}

package inject;

import app.util.supplier.ValueSupplier;

/**
 * A component providing instances of {@code T}.
 */
public interface Provider<T> extends ValueSupplier<T>, javax.inject.Provider<T> {}

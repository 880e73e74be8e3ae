package holder;

/**
 * Holder of a value of the provided type.
 *
 * @param <T> Type of the value that this holder contains
 */
public abstract class ValueHolder<T> extends ValueContainer<T> {
  /**
   * Passes the value straight to ValueContainer; this class adds nothing.
   */
  public ValueHolder(T value) {
    super(value);
  }
}

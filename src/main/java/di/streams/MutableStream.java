package di.streams;

import org.jetbrains.annotations.NotNull;

public interface MutableStream<T> extends ValueStream<T> {
  void updateStream(T t);

  public final class MutableStreamHelper {
    /**
     * Delegates to ValueStreamHelper, so the value comes from getStream().
     */
    public static <T> T getValue(@NotNull MutableStream<T> instance) {
      return ValueStream.ValueStreamHelper.getValue(instance);
    }
  }
}

package di.streams;

import app.lifecycle3.Status2;
import app.rx.callable.ReadOnlyRelayObservable;

import org.jetbrains.annotations.NotNull;

public interface ValueStream<T> {
  @NotNull
  ReadOnlyRelayObservable<T> getStream();

  T getValue();

  @NotNull
  ReadOnlyRelayObservable<Status2> getStatus();

  public final class ValueStreamHelper {
    /**
     * Reads whatever the stream currently holds through value(). Nothing is cached here.
     */
    public static <T> T getValue(@NotNull ValueStream<T> instance) {
      return instance.getStream().value();
    }
  }
}

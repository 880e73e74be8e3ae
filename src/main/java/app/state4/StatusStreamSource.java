package app.state4;

import lifecycle.Status;
import app.rx.callable.RelayObservable;

import org.jetbrains.annotations.NotNull;

/**
 * Publishes values and a separate status stream for the same source.
 */
public interface StatusStreamSource<T> {

    @NotNull
    RelayObservable<T> getStream();

    @NotNull
    RelayObservable<Status> getStatus();
}

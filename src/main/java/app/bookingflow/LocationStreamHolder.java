package app.bookingflow;

import address.mapping.PorterPlace;
import androidx.compose.runtime.internal.StabilityInferred;
import app.lifecycle3.Status2;
import app.rx.callable.MutableRelayObservable;
import app.rx.callable.ReadOnlyRelayObservable;
import optional.OptionalValue;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LocationStreamHolder implements LocationStreamSource {
    /**
     * Starts as an empty OptionalValue and stays empty until a place is pushed into this relay.
     */
    @NotNull
    public final MutableRelayObservable<OptionalValue<PorterPlace>> streamState = new MutableRelayObservable<>(OptionalValue.Companion.empty());

    public LocationStreamHolder() {
        // The live status relay is created but never kept.
        new MutableRelayObservable<>(Status2.LIVE);
    }

    @NotNull
    @Override
    public ReadOnlyRelayObservable<OptionalValue<PorterPlace>> getStream() {
        // Each call wraps the same relay in a new read-only view, so writes go only through
        // streamState.
        return new ReadOnlyRelayObservable<>(streamState);
    }
}

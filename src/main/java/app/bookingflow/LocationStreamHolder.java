/*
 * Holds an optional place and a status, and exposes both as read-only observables to meet the
 * LocationStreamSource contract. The place starts empty and the status starts as LIVE. Writers
 * reach the mutable relays through the public fields. getStream and getStatus wrap those same
 * relays in a new read-only view on every call, so readers see later writes.
 */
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
    @NotNull
    public final MutableRelayObservable<OptionalValue<PorterPlace>> streamState = new MutableRelayObservable<>(OptionalValue.Companion.empty());

    @NotNull
    public final MutableRelayObservable<Status2> statusState;

    public LocationStreamHolder() {
        // The holder is live from the start; nothing loads, so the status does not change.
        statusState = new MutableRelayObservable<>(Status2.LIVE);
    }

    @NotNull
    @Override
    public ReadOnlyRelayObservable<OptionalValue<PorterPlace>> getStream() {
        return new ReadOnlyRelayObservable<>(streamState);
    }

    @NotNull
    @Override
    public ReadOnlyRelayObservable<Status2> getStatus() {
        return new ReadOnlyRelayObservable<>(statusState);
    }
}

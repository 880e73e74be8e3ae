/*
 * Collects tracing remote configs from a flow and hands each one to owner.initTracingClient. If
 * that call suspends, emit returns the suspension marker so the flow waits. Otherwise it returns
 * Unit and the next value can be emitted.
 */
package app.tracing;

import in.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TracingConfigCollector<T> implements FlowCollector {
    public final UpdateDatadogTracing owner;

    @Override
    public Object emit(Object o, Continuation continuation) {
        // This untyped bridge casts every value, so a flow emitting anything but a
        // TracingRemoteConfigAM would throw a ClassCastException here.
        return emit((TracingRemoteConfigAM) o, continuation);
    }

    public final Object emit(TracingRemoteConfigAM am, Continuation<? super Unit> continuation) {
        Object o = owner.initTracingClient(am, continuation);
        if (o == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return o;
        }
        return Unit.INSTANCE;
    }

    public TracingConfigCollector(UpdateDatadogTracing owner) {
        this.owner = owner;
    }
}

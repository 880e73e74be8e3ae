/*
 * Base class for gRPC stubs whose static newStub helpers build a stub from a factory and a
 * channel, the two-argument form starting from CallOptions.DEFAULT.
 */
package app.rpc;

import io.grpc.CallOptions;

import stubs.StubFactoryImpl;
import io.grpc.Channel;

public abstract class AbstractStub<S extends AbstractStub<S>> extends StubBase<S> {

    public AbstractStub(Channel channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    public static <T extends StubBase<T>> T newStub(StubBase.StubFactory<T> stubFactory, Channel channel) {
        return newStub(stubFactory, channel, CallOptions.DEFAULT);
    }

    public static <T extends StubBase<T>> T newStub(StubBase.StubFactory<T> stubFactory, Channel channel, CallOptions callOptions) {
        // Tags the options as an ASYNC stub; the factory must be a StubFactoryImpl, or the cast
        // below throws ClassCastException.
        CallOptions callOptionsWithOption = callOptions.withOption(StubOptions.stubTypeKey, StubOptions.StubType.ASYNC);
        // The concrete factory implementation creates the stub
        return (T) ((StubFactoryImpl) stubFactory).newStub(channel, callOptionsWithOption);
    }
}

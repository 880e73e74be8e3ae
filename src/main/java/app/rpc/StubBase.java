/*
 * Immutable holder of the gRPC channel and call options a stub uses; the with methods never change
 * this stub but pass a modified copy of the options to the subclass's build, which returns a new
 * stub of type S.
 */
package app.rpc;

import com.google.common.base.Preconditions;

import io.grpc.CallOptions;

import java.util.concurrent.Executor;

import io.grpc.CallCredentials;
import io.grpc.Channel;

public abstract class StubBase<S extends StubBase<S>> {
    public final Channel channel;
    public final CallOptions callOptions;

    public interface StubFactory<T extends StubBase<T>> {
    }

    public abstract S build(Channel channel, CallOptions callOptions);

    public StubBase(Channel channel, CallOptions callOptions) {
        // A null channel or null options throws NullPointerException naming the argument.
        this.channel = Preconditions.checkNotNull(channel, "channel");
        this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    public final CallOptions getCallOptions() {
        return this.callOptions;
    }

    public final S withCallCredentials(CallCredentials callCredentials) {
        return build(this.channel, this.callOptions.withCallCredentials(callCredentials));
    }

    public final S withExecutor(Executor executor) {
        return build(this.channel, this.callOptions.withExecutor(executor));
    }
}

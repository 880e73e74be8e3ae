/*
 * Holds the call-option key under which a stub records whether it is blocking, future or async; it
 * is created once in the static initializer and set by AbstractStub.newStub.
 */
package app.rpc;

import com.google.common.base.Strings;

import io.grpc.CallOptions;

import java.util.logging.Logger;

public final class StubOptions {

    public static final CallOptions.Key<StubType> stubTypeKey;

    static {
        Logger.getLogger(StubOptions.class.getName());
        if (!Strings.isNullOrEmpty(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"))) {
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));
        }
        stubTypeKey = CallOptions.Key.create("internal-stub-type");
    }

    public enum StubType {
        BLOCKING,
        FUTURE,
        ASYNC
    }
}

/*
 * Supplies a token computed lazily by TokenInitializer and builds RequestParams from a lazily
 * loaded API key and the battery reader's lazy value. It passes either the parameters or the
 * captured failure to a result handler.
 */
package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TokenRequester implements CollectorSource {
    public final Lazy lazyToken;
    public final BatteryStatusReader reader;

    @Override
    public final String getToken() {
        return (String) this.lazyToken.getValue();
    }

    @Override
    public final void fetchToken(ConditionalJsonDispatcher jsonDispatcher, ResultHandler2 resultHandler) {
        Object result;
        try {
            // Reading either lazy value can run its initializer and throw here; the battery value
            // is cast to ParsedConfig.
            result = new RequestParams((String) LazyStrings.apiKey.getValue(), (ParsedConfig) this.reader.batteryLevel.getValue());
        } catch (Throwable e) {
            // The exception is turned into a Kotlin failure result instead of escaping, so
            // dispatchResult is reached on both the success path and the failure path.
            result = ResultKt.createFailure(e);
        }

        ResultDispatcher2.dispatchResult(result, resultHandler);
        Unit unit = Unit.INSTANCE;
    }

    public TokenRequester(BatteryStatusReader reader) {
        this.reader = reader;
        // The token initializer runs on the first getToken call, not during construction.
        this.lazyToken = LazyKt.lazy(TokenInitializer.INSTANCE);
    }
}

/*
 * Reports the SDK name, OS name, model and API level from OsVersionChecker as an ApiResult under a
 * lazily computed name.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class ConfigSyncStep implements CollectorSource {

    public final kotlin.Lazy nameLazy = LazyKt.lazy(NameProvider.INSTANCE);

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher scope, ResultHandler callback) {
        Object result;
        try {
            result = new ApiResult(
                (String) this.nameLazy.getValue(),
                new ApiResponse(
                    OsVersionChecker.sdkName,
                    OsVersionChecker.osName,
                    OsVersionChecker.model,
                    String.valueOf(OsVersionChecker.apiLevel)
                )
            );
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // The result or failure is boxed and passed straight to the callback, without going
        // through ResultDispatcher2.
        callback.invoke(ResultBoxing.box(result));
    }
}

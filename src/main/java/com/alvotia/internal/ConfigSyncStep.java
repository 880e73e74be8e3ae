package com.alvotia.internal;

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
            int i = kotlin.Result.Companion;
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
            int i2 = kotlin.Result.Companion;
            result = ResultKt.createFailure(th);
        }
        callback.invoke(kotlin.Result.box_impl(kotlin.Result.constructor_impl(result)));
    }
}

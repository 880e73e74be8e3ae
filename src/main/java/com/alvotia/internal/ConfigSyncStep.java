package com.alvotia.internal;

import pQ.m_2;
import pQ.t_2;

public final class ConfigSyncStep implements CollectorSource {

    public final pQ.l_2 nameLazy = m_2.lazy(NameProvider.INSTANCE);

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher scope, ResultHandler callback) {
        Object result;
        try {
            int i = pQ.s_2.b;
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
            int i2 = pQ.s_2.b;
            result = t_2.createFailure(th);
        }
        callback.invoke(pQ.s_2.box_impl(pQ.s_2.constructor_impl(result)));
    }
}

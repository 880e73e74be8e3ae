package com.alvotia.internal;

import java.util.Locale;

import pQ.m_2;
import pQ.t_2;

public final class LowerCaseNameTask implements CollectorSource {
    public final ConfigSelector configHolder;
    public final pQ.l_2 lazyName = m_2.lazy(MutableMapFactory.INSTANCE);

    public LowerCaseNameTask(ConfigSelector configHolder) {
        this.configHolder = configHolder;
    }

    @Override
    public String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public void run(ConditionalJsonDispatcher jsonDispatcher, EventLog3 resultHandler) {
        Object result;
        try {
            String lowerName = configHolder.selectProvider().name.toLowerCase(Locale.ROOT);
            result = pQ.s_2.constructor_impl(new DeferredAction((String) LazyStrings.lowerCaseNameKey.getValue(), lowerName, new NameSupplier(new MutableWaypoint(lowerName))));
        } catch (Throwable th) {
            result = pQ.s_2.constructor_impl(t_2.createFailure(th));
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
    }
}

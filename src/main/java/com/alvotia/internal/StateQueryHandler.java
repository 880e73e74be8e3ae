package com.alvotia.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class StateQueryHandler implements CollectorSource {
    public final SourceContext provider;
    public final ConsentState gate;
    public final Lazy lazyName;

    public StateQueryHandler(SourceContext sourceContext, ConsentState consentState) { this.provider = sourceContext; this.gate = consentState; this.lazyName = LazyKt.lazy(StateQueryNameInitializer.INSTANCE); }

    @Override
    public final String getName() { return (String)this.lazyName.getValue(); }

    @Override
    public final void execute(ConditionalJsonDispatcher dispatcher, ResultHandler2 callback) {
        // without consent the callback gets a failure instead of a result
        if (!this.gate.isGranted()) {
            callback.dispatchResult(ResultKt.createFailure(new CollectionDisabledException((String) lazyName.getValue())));
            return;
        }

        Object result;
        try {
            result = new StateQueryResult((String) lazyName.getValue(), new FlaggedPair(this.provider.isTrusted(), this.provider.isEnabled()));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultDispatcher2.dispatchResult(result, callback);
    }
}

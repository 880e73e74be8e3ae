package com.alvotia.internal;

import kotlin.LazyKt;
import kotlin.ResultKt;

public final class ResultTask implements CollectorSource {
    public final RichPushUtils source;
    public final kotlin.Lazy name = LazyKt.lazy(EStringSupplier.INSTANCE);

    public ResultTask(RichPushUtils richPushUtils) {
        this.source = richPushUtils;
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final void run(ConditionalJsonDispatcher parent, ResultHandler2 onComplete) {
        try {
            try {
                String value = this.source.readValue();
                Object finalResult = new NamedSettingsBinding((String) this.name.getValue(), new OptionalStringPair(value, null, 2));
                onComplete.dispatchResult(finalResult);
            } catch (Throwable th2) {
                if (th2 instanceof Exception) {
                    Object finalResult = new NamedSettingsBinding((String) this.name.getValue(), new OptionalStringPair(null, ThrowableFormatter.formatCauseChain(th2), 1));
                    onComplete.dispatchResult(finalResult);
                } else {
                    onComplete.dispatchResult(ResultKt.createFailure(th2));
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}

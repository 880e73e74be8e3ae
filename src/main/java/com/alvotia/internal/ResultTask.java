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
            int companion = kotlin.Result.Companion;
            try {
                String value = this.source.readValue();
                Object finalResult = kotlin.Result.constructor_impl(new NamedSettingsBinding((String) this.name.getValue(), new OptionalStringPair(value, null, 2)));
                onComplete.dispatchResult(kotlin.Result.box_impl(finalResult).unbox_impl());
            } catch (Throwable th2) {
                if (th2 instanceof Exception) {
                    int companion3 = kotlin.Result.Companion;
                    Object finalResult = kotlin.Result.constructor_impl(new NamedSettingsBinding((String) this.name.getValue(), new OptionalStringPair(null, ThrowableFormatter.formatCauseChain(th2), 1)));
                    onComplete.dispatchResult(kotlin.Result.box_impl(finalResult).unbox_impl());
                } else {
                    int companion4 = kotlin.Result.Companion;
                    onComplete.dispatchResult(kotlin.Result.box_impl(kotlin.Result.constructor_impl(ResultKt.createFailure(th2))).unbox_impl());
                }
            }
            kotlin.Result.constructor_impl(kotlin.Unit.INSTANCE);
        } catch (Throwable th) {
            int companion2 = kotlin.Result.Companion;
            kotlin.Result.constructor_impl(ResultKt.createFailure(th));
        }
    }
}

package com.alvotia.internal;

import pQ.m_2;
import pQ.t_2;

public final class ResultTask implements CollectorSource {
    public final RichPushUtils source;
    public final pQ.l_2 name = m_2.lazy(EStringSupplier.INSTANCE);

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
            int companion = pQ.s_2.b;
            try {
                String value = this.source.readValue();
                Object finalResult = pQ.s_2.constructor_impl(new NamedSettingsBinding((String) this.name.getValue(), new OptionalStringPair(value, null, 2)));
                onComplete.dispatchResult(pQ.s_2.box_impl(finalResult).unbox_impl());
            } catch (Throwable th2) {
                if (th2 instanceof Exception) {
                    int companion3 = pQ.s_2.b;
                    Object finalResult = pQ.s_2.constructor_impl(new NamedSettingsBinding((String) this.name.getValue(), new OptionalStringPair(null, ThrowableFormatter.formatCauseChain(th2), 1)));
                    onComplete.dispatchResult(pQ.s_2.box_impl(finalResult).unbox_impl());
                } else {
                    int companion4 = pQ.s_2.b;
                    onComplete.dispatchResult(pQ.s_2.box_impl(pQ.s_2.constructor_impl(t_2.createFailure(th2))).unbox_impl());
                }
            }
            pQ.s_2.constructor_impl(pQ.H_2.a);
        } catch (Throwable th) {
            int companion2 = pQ.s_2.b;
            pQ.s_2.constructor_impl(t_2.createFailure(th));
        }
    }
}

package com.alvotia.internal;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * ReceiverSpec with priority 1 that is never exported.
 */
public final class ReceiverRegistrar implements ReceiverSpec {
    public final Lazy receiverIds = LazyKt.lazy(ConstantIdListSupplier.instance);

    static {
        // Evaluated but not used.
        String receiverIdsKey = (String) LazyServices.receiverIdsKey.getValue();
    }

    @Override
    public final int getPriority() {
        return 1;
    }

    @Override
    public final boolean isExported() {
        return false;
    }

    @Override
    public final void register(Context context) {
        // The id list is built on the first register call. One receiver is registered per id, in
        // list order.
        Iterator iterator = ((List) this.receiverIds.getValue()).iterator();
        while (iterator.hasNext()) {
            ReceiverHelper.register(context, ((Number) iterator.next()).intValue());
        }
    }
}

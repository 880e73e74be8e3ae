/*
 * Reports cell information from a TelephonyMonitor as a named ListAttribute, gated by a
 * ConsentState check. When the check is off, the handler gets a CollectionDisabledException
 * failure and the monitor is never queried. A throw from getCellInfos is passed to the
 * ErrorReporter and replaced by null, so the attribute is still sent, carrying a null list.
 */
package com.alvotia.internal;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;

public final class ListCollectorTask implements CollectorSource {

    public final Lazy nameLazy;
    public final ErrorReporter errorReporter;
    public final TelephonyMonitor source;
    public final ConsentState enabledCheck;

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 handler) {
        if (!enabledCheck.isEnabled()) {
            // This branch calls handler.dispatchResult directly instead of going through
            // ResultDispatcher2, and it returns before any collection work starts.
            handler.dispatchResult(
                    ResultKt.createFailure(new CollectionDisabledException((String) nameLazy.getValue())));
            return;
        }
        Object result;
        try {
            ArrayList cellInfo;
            try {
                cellInfo = source.getCellInfos();
            } catch (Throwable e) {
                errorReporter.report(e, false);
                cellInfo = null;
            }
            // The attribute name comes from LazyServices.cellInfoName, not from nameLazy, which
            // getName and the disabled failure use.
            result = new ListAttribute((String) LazyServices.cellInfoName.getValue(), cellInfo);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultDispatcher2.dispatchResult(result, handler);
    }

    public ListCollectorTask(ErrorReporter errorReporter, TelephonyMonitor source, ConsentState enabledCheck) {
        this.errorReporter = errorReporter;
        this.source = source;
        this.enabledCheck = enabledCheck;
        nameLazy = LazyKt.lazy(CellInfoNameSupplier.INSTANCE);
    }
}

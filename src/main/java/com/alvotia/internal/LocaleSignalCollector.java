/*
 * Reports the lower-cased name of the current NamedEntry from CurrentEntryHolder as a deferred
 * action, tagged with a fallback name from LazyStrings.
 */
package com.alvotia.internal;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LocaleSignalCollector implements CollectorSource {
    public final Lazy nameLazy = LazyKt.lazy(LazyStringSupplierN.INSTANCE);

    @Override // CollectorSource
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // CollectorSource
    public final void collect(ConditionalJsonDispatcher conditionalJsonDispatcher, ResultHandler2 resultHandler2) {
        Object obj;
        try {
            // Locale.ROOT keeps lowercasing independent of the device locale, so TITLE becomes
            // title even under a Turkish default locale. A null current entry throws here and is
            // caught below as a failure.
            String lowerCase = ((NamedEntry) CurrentEntryHolder.current.get()).name.toLowerCase(Locale.ROOT);
            String fallbackName = (String) LazyStrings.fallbackName.getValue();
            StringFieldSetter2 stringFieldSetter2 = new StringFieldSetter2(lowerCase);
            obj = new DeferredAction(fallbackName, lowerCase, new NameSupplier(stringFieldSetter2));
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        // A success value and a failure both reach the handler through this single dispatch call.
        ResultDispatcher2.dispatchResult(obj, resultHandler2);
        Unit unit = Unit.INSTANCE;
    }
}

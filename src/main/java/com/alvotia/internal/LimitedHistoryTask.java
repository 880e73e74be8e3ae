/*
 * Reports a capped prefix of cached history entries as a named ObjectAttribute. collect reads a
 * limit from the shared JSON config (default 5). A limit of zero or less gives an attribute with
 * null content. Otherwise the HistoryCache entry is reloaded when stale and its entries are cut to
 * the limit. A failing cache read is swallowed; any other throw becomes a Result failure, and
 * either outcome goes to ResultDispatcher2.dispatchResult.
 */
package com.alvotia.internal;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.ranges.RangesKt;

import org.json.JSONObject;

public final class LimitedHistoryTask implements CollectorSource {
    public static final String maxCountKey = (String) LazyServices.historyLimitKey.getValue();

    public final Lazy nameLazy;
    public final JsonConfig config;
    public final HistoryCache cache;

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 handler) {
        Object result;
        try {
            int maxCount = ((JSONObject) config.json.get()).optInt(maxCountKey, 5);
            ObjectAttribute attribute;
            // With a zero or negative limit the cache is not touched at all.
            if (maxCount <= 0) {
                attribute = new ObjectAttribute((String) nameLazy.getValue(), null);
            } else {
                HistoryCache cache = this.cache;
                HistorySnapshot snapshot = null;
                try {
                    if (cache.entry.isStale()) {
                        // The refresh runs before value is read, so a stale snapshot is replaced
                        // within the same call. If load throws, value is never read and the
                        // snapshot stays null.
                        cache.entry.update(cache.load());
                    }
                    snapshot = (HistorySnapshot) cache.entry.value;
                } catch (Throwable e) {
                    // a failing cache leaves the snapshot empty
                }
                // With a limit of 5 and 3 cached entries, coerceAtMost yields 3 and every entry is
                // kept. With 8 entries only indices 0 to 4 remain. subList returns a view backed
                // by the cached list, not a copy.
                List entries = snapshot != null ? snapshot.entries : null;
                // only the first maxCount entries are reported
                List top = entries != null ? entries.subList(0, RangesKt.coerceAtMost(maxCount, entries.size())) : null;
                // A missing snapshot still yields an attribute whose HistorySnapshot has null
                // entries and a null flag.
                attribute = new ObjectAttribute((String) nameLazy.getValue(),
                        new HistorySnapshot(top, snapshot != null ? snapshot.flag : null));
            }
            result = attribute;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultDispatcher2.dispatchResult(result, handler);
    }

    public LimitedHistoryTask(JsonConfig config, HistoryCache cache) {
        this.config = config;
        this.cache = cache;
        nameLazy = LazyKt.lazy(HistoryNameSupplier.INSTANCE);
    }
}

/*
 * Collector source that gathers matching lines from the reader returned by
 * ProcStatusReader.openStatusReader. The keyword set comes from the JSON config list under
 * firstKey, falling back to CollectorSettings.keys, and gets all default keys added when the
 * secondKey flag is true or absent. PathFilter narrows the set, each line goes through
 * KeywordMatchFilter into a list, and that list is reported as a DeferredAction named by getName.
 */
package com.alvotia.internal;

import kotlin.io.TextStreamsKt;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Set;

import org.json.JSONObject;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

public final class FilteredFileReader implements CollectorSource {
    public final CollectorSettings source;
    public final kotlin.Lazy lazyName = kotlin.LazyKt.lazy(FilteredFileNameSupplier.INSTANCE);

    public FilteredFileReader(CollectorSettings source, ProcStatusReader statusReader) {
        this.source = source;
    }

    @Override
    public String getName() {
        return (String) lazyName.getValue();
    }

    @Override
    public void run(final ConditionalJsonDispatcher jsonDispatcher, final EventLog3 resultHandler) {
        Object result;
        try {
            final CollectorSettings collectorSettings = source;
            Set set = CollectionsKt.toMutableSet(collectorSettings.store.getStringList(CollectorSettings.firstKey, CollectorSettings.keys));
            JsonConfig jsonConfig = collectorSettings.store;
            String str = CollectorSettings.secondKey;
            final JSONObject value = (JSONObject) jsonConfig.data.get();
            // optBoolean defaults to true, so the default keys are merged unless the config sets
            // the flag to false.
            if (value.optBoolean(str, true)) {
                set.addAll(CollectorSettings.keys);
            }
            Set filteredItems = PathFilter.filter(CollectionsKt.toMutableSet(set));
            ArrayList lines = null;
            ArrayList arrayList = new ArrayList();
            // An empty filtered set skips the read and reports an empty list; a null reader leaves
            // lines null.
            if (!filteredItems.isEmpty()) {
                BufferedReader openStatusReader = ProcStatusReader.openStatusReader();
                if (openStatusReader != null) {
                    TextStreamsKt.forEachLine(openStatusReader, new KeywordMatchFilter(filteredItems, arrayList));
                    lines = arrayList;
                }
            } else {
                lines = arrayList;
            }
            result = new DeferredAction((String) lazyName.getValue(), lines, new ListAction(new ListSetter(lines)));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
    }
}

/*
 * Collector source that hands over two stored lists and empties them. While holding the
 * SettingsStore lock, execute loads the list pair and overwrites the stored entry with an empty
 * pair. It then trims each list to the configured limit and wraps the result, together with the
 * lazily supplied name, in a ListPayload. A failure becomes a Kotlin failure result, and either
 * outcome goes to ResultDispatcher2.
 */
package com.alvotia.internal;

import java.util.List;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt___CollectionsKt;

public final class TrimmedListProvider implements CollectorSource
{
    public final JsonConfig config;

    public final Lazy lazyValue;

    public static final String LIMIT_KEY;

    static
    {
        LIMIT_KEY = (((String) LazyServices.LIMIT_KEY.getValue()));
    }

    @Override
    public final String getValue()
    {
        return (String) lazyValue.getValue();
    }

    @Override
    public final void execute(ConditionalJsonDispatcher callback, ResultHandler2 resultHandler)
    {
        ListPair pair;
        Object result;

        try
        {

            // Load and clear share one lock on SettingsStore.INSTANCE, so no code that
            // synchronizes on it can run between them.
            synchronized (SettingsStore.INSTANCE)
            {
                ListPair this_pair = SettingsStore.load();
                List first = this_pair.first;
                List second = this_pair.second;

                pair = new ListPair(first, second);

                ListPair emptyList = new ListPair();

                // Storage is emptied before trimming, so entries cut by the limit are dropped
                // rather than kept for a later call.
                SdkServices.persistentStore.putJson(SettingsStore.settingsKey, emptyList,
                        ListPairWriter.INSTANCE);
            }

            String str = (String) lazyValue.getValue();
            pair = trimLists(pair);

            result = new ListPayload(str, pair);

            result = result;
        }
        catch (Throwable e)
        {
            result = ResultKt.createFailure(e);
            result = result;
        }

        ResultDispatcher2.dispatchResult(result, resultHandler);

        Unit unit = Unit.INSTANCE;
    }

    public final ListPair trimLists(final ListPair pair)
    {
        final ListPair result;
        // Limit is set to 100 unless is specified in JSON config.
        final int limit = ((JSONObject) config.json.get()).optInt(LIMIT_KEY, 100);

        // Both lists within the limit: returned unchanged.
        if ((pair.first.size() <= limit) && (pair.second.size() <= limit))
        {
            result = pair;
        }
        else
        {
            // takeLast keeps the newest entries at the end; with a limit of 100 and 150 items in
            // first, items 51 to 150 remain, and second is cut the same way only if it is longer.
            // A limit of 0 empties any non-empty list, and a negative limit makes takeLast throw,
            // which execute turns into a failure result.
            result = new ListPair(
                    CollectionsKt___CollectionsKt.takeLast(pair.first, limit),
                    CollectionsKt___CollectionsKt.takeLast(pair.second, limit));
        }

        return result;
    }

    public TrimmedListProvider(JsonConfig config)
    {
        this.config = config;
        // The name string is computed by ConstantStringSupplier on first use and reused
        // afterwards.
        this.lazyValue = LazyKt.lazy(ConstantStringSupplier.INSTANCE);
    }
}

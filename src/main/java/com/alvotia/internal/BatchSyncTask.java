package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt__IterablesKt;
import kotlin.collections.CollectionsKt___CollectionsKt;

import org.json.JSONObject;

/**
 * Reports a summary of cached package records under the task name. Any exception is dispatched as
 * a failure result rather than thrown.
 */
public final class BatchSyncTask implements CollectorSource {
    public static final String LIMIT_KEY = (String) LazyServices.limitKey.getValue();
    public final JsonConfig config;
    public final PackageListCache store;
    public final PackageConverter mapper;
    public final Lazy taskName;

    public BatchSyncTask(JsonConfig config, PackageListCache store) {
        this.config = config;
        this.store = store;
        this.taskName = LazyKt.lazy(PrimaryStringSupplier.INSTANCE);
        this.mapper = new PackageConverter();
    }

    @Override
    public final String getName() {
        return (String) this.taskName.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher conditionalJsonDispatcher, ResultHandler2 resultHandler2) {
        Object obj;
        PackageResult packageResult;
        try {
            FlagCombinationMatcher matcher = this.store.getOrRefresh(PendingIntentFlags.INSTANCE);
            List list = matcher != null ? matcher.rules : null;
            // With no cached matcher or no rules, only the task name is reported and the summary
            // is null.
            if (list == null) {
                packageResult = new PackageResult((String) this.taskName.getValue(), null);
            } else {
                // The limit comes from config, defaulting to 20 and capped at 500, so a configured
                // 1000 gives 500. A negative value makes take throw, which ends as a failure
                // result.
                int min = Math.min(((JSONObject) this.config.json.get()).optInt(LIMIT_KEY, 20), 500);
                ArrayList unflagged = new ArrayList();
                for (Object item : list) {
                    if (!((PackageRecord) item).flagged) {
                        unflagged.add(item);
                    }
                }
                // Groups unflagged records by packageId in first-seen order. A null packageId
                // forms its own group.
                LinkedHashMap byPackage = new LinkedHashMap();
                for (Object record : unflagged) {
                    Long packageId = ((PackageRecord) record).packageId;
                    Object group = byPackage.get(packageId);
                    if (group == null) {
                        group = new ArrayList();
                        byPackage.put(packageId, group);
                    }
                    ((List) group).add(record);
                }
                // Keeps only ids that occur exactly once, so duplicated ids are dropped entirely.
                // For example, ids 1, 2, 2 keep only 1.
                LinkedHashMap singles = new LinkedHashMap();
                Iterator iterator = byPackage.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (((List) entry.getValue()).size() == 1) {
                        singles.put(entry.getKey(), entry.getValue());
                    }
                }
                // Sorting happens before truncation, so the limit keeps the first records in
                // PackageComparator order, not in cache order.
                List take = CollectionsKt___CollectionsKt.take(CollectionsKt___CollectionsKt.sortedWith(CollectionsKt__IterablesKt.flatten(singles.values()), new PackageComparator()), min);
                ArrayList converted = new ArrayList(CollectionsKt__IterablesKt.collectionSizeOrDefault(take, 10));
                for (PackageRecord packageRecord : (List<PackageRecord>) take) {
                    this.mapper.getClass();
                    converted.add(PackageConverter.convert(packageRecord));
                }
                // total counts every record, including flagged and duplicated ones. flaggedCount
                // counts only the flagged records.
                Integer total = Integer.valueOf(list.size());
                ArrayList flaggedRecords = new ArrayList();
                for (Object item : list) {
                    if (((PackageRecord) item).flagged) {
                        flaggedRecords.add(item);
                    }
                }
                Integer flaggedCount = Integer.valueOf(flaggedRecords.size());
                Boolean matchesFlags = matcher.matchesFlags(PendingIntentFlags.INSTANCE);
                packageResult = new PackageResult((String) this.taskName.getValue(), new PackageSummary(converted, total, flaggedCount, matchesFlags));
            }
            obj = packageResult;
        } catch (Throwable th) {
            obj = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(obj, resultHandler2);
        Unit unit = Unit.a;
    }
}

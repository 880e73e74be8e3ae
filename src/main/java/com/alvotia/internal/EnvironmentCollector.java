/*
 * Reads the process environment, keeps only selected entries and reports them under a lazily
 * computed name through a result handler. Two lists read from JsonConfig decide which entries
 * pass, with built-in lists passed as defaults. The first list names keys that are kept outright.
 * The second list feeds ExcludeRules, whose regexes keep other entries based on their value. If
 * the environment cannot be read, the snapshot is null rather than an error; any other throwable
 * becomes a failure result.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.Regex;

public final class EnvironmentCollector implements CollectorSource {
    public static final List allowedEnvKeys = CollectionsKt.listOf(new String[]{
            (String) LazyStrings.allowedEnvKey1.getValue(), (String) LazyStrings.allowedEnvKey2.getValue(),
            (String) LazyStrings.allowedEnvKey3.getValue(), (String) LazyStrings.allowedEnvKey4.getValue(),
            (String) LazyStrings.allowedEnvKey5.getValue(), (String) LazyStrings.allowedEnvKey6.getValue()});
    public static final List excludedEnvKeys = CollectionsKt.listOf((String) LazyStrings.excludedEnvKey.getValue());
    public final JsonConfig nodeName;
    public final Lazy nameLazy;

    @Override // CollectorSource
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override // CollectorSource
    public final void collect(ConditionalJsonDispatcher conditionalJsonDispatcher, ResultHandler2 resultHandler2) {
        Object obj;
        try {
            Object envResult;
            try {
                // A failure to read the environment is captured as a failure value here and then
                // mapped to a null map, so filtering is skipped but collection still succeeds.
                envResult = System.getenv();
            } catch (Throwable th) {
                envResult = ResultKt.createFailure(th);
            }
            boolean failed = (envResult instanceof Result.Failure);
            LinkedHashMap filtered = null;
            Map env = (Map) (failed ? null : envResult);
            // Converting to sets gives fast key lookups and drops duplicate entries from the
            // configured lists.
            Set set = CollectionsKt.toSet(this.nodeName.getStringList((String) LazyStrings.allowedKeysName.getValue(), allowedEnvKeys));
            Set set2 = CollectionsKt.toSet(this.nodeName.getStringList((String) LazyStrings.excludedKeysName.getValue(), excludedEnvKeys));
            // ExcludeRules is built from the second list and exposes its rules as a list of Regex,
            // which the loop below tests against entry values.
            ExcludeRules excludeRules = new ExcludeRules(set2);
            // When env is null, filtered stays null and is passed on as null, not as an empty map.
            if (env != null) {
                filtered = new LinkedHashMap<>();
                for (Object item : env.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String str = (String) entry.getKey();
                    String str2 = (String) entry.getValue();
                    // Keys outside the allowed set are kept only when their value matches one of the rules.
                    if (!set.contains(str)) {
                        ArrayList arrayList = excludeRules.rules;
                        boolean matched = false;
                        int size = arrayList.size();
                        for (int i = 0; i < size; i++) {
                            if (((Regex) arrayList.get(i)).matches(str2)) {
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            continue;
                        }
                    }
                    // Example: with allowed keys {A} and one rule matching all digits, A=x and
                    // B=42 are kept and C=y is dropped. LinkedHashMap keeps kept entries in the
                    // order the environment map returned them.
                    filtered.put(entry.getKey(), entry.getValue());
                }
            }
            String name = (String) this.nameLazy.getValue();
            EnvFilter envFilter = new EnvFilter(filtered);
            obj = new DeferredAction(name, filtered, new FilterWrapper(envFilter));
        } catch (Throwable th2) {
            // A throwable from the config reads, the filtering or the construction becomes a
            // failure result, which is dispatched the same way as a success.
            obj = ResultKt.createFailure(th2);
        }
        ResultDispatcher2.dispatchResult(obj, resultHandler2);
        Unit unit = Unit.INSTANCE;
    }

    /**
     * Stores the JsonConfig that each collect call uses to read both key lists; the collector's
     * name is computed lazily on first use.
     */
    public EnvironmentCollector(ConfigHolder configHolder, JsonConfig jsonConfig) {
        this.nodeName = jsonConfig;
        this.nameLazy = LazyKt.lazy(QuaternaryStringSupplier.INSTANCE);
    }
}

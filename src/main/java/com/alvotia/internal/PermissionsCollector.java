/*
 * Builds a set of strings from JSON config and passes it to a ShellCommandRunner with a lazily
 * resolved key, then reports the returned values as a string list. The configured list, which
 * falls back to ReduceOperations.DEFAULT_LIST, is merged with that default list when a config flag
 * is on. The merged set is stored in the permissions field before the run. Any throwable becomes a
 * failure result that is dispatched through ResultDispatcher2.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Set;
import org.json.JSONObject;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class PermissionsCollector implements CollectorSource {

    /**
     * Replaced on each collect with the latest merged set, and null until the first collect.
     */
    public Set permissions;

    public final ReduceOperations ops;

    public final ShellCommandRunner runner;

    public final kotlin.Lazy nameLazy;

    public PermissionsCollector(ReduceOperations reduceOperations, ShellCommandRunner shellCommandRunner) {
        this.ops = reduceOperations;
        this.runner = shellCommandRunner;
        this.nameLazy = LazyKt.lazy(PermissionsNameSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher scope, ResultHandler callback) {
        Object result;
        try {
            ReduceOperations ops = this.ops;
            JsonConfig config = ops.config;
            String listKey = ReduceOperations.LIST_KEY;
            ArrayList defaultList = ReduceOperations.DEFAULT_LIST;
            // Copying into a mutable set drops duplicate config entries; for example, [a, b, a]
            // becomes {a, b}.
            Set set = CollectionsKt.toMutableSet(config.getStringList(listKey, defaultList));
            JsonConfig flagConfig = ops.config;
            String flagKey = ReduceOperations.FLAG_KEY;
            // When the flag is on, the default entries are always included
            if (((JSONObject) flagConfig.json.get()).optBoolean(flagKey, false)) {
                set.addAll(defaultList);
            }
            // The set is copied again before wrapping, so the stored field does not share the
            // working set.
            this.permissions = SetWrapper.wrap(CollectionsKt.toMutableSet(set));
            ShellCommandRunner runner = this.runner;
            String key = (String) LazyServices.permissionsKeyLazy.getValue();
            Set permissions = this.permissions;
            ArrayList values = runner.run(key, permissions == null ? null : permissions);
            String name = (String) nameLazy.getValue();
            StringListValue listValue = new StringListValue(values);
            result = new CollectedValue(name, values, new StringListEntry(listValue));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, callback);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }
}

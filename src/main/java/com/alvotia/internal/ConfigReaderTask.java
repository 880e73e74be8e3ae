/*
 * Builds a key set from the configured pattern list, which can be merged with the defaults, and
 * runs a filtered shell command with it. The output lines go to the consumer as a deferred action
 * under the lazily computed name. Any error goes to the same consumer as a Kotlin failure result.
 */
package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ConfigReaderTask implements CollectorSource {
    public final ReduceOperations config;
    public final ShellCommandRunner reader;
    /**
     * Holds the normalized key set from the latest execute call and is reassigned on every run.
     */
    public Set extraKeys;
    public final Lazy name;

    @Override
    public String getName() {
        return (String) name.getValue();
    }

    @Override
    public void execute(ConditionalJsonDispatcher action, ResultHandler2 consumer) {
        Object result;
        try {
            // The default list is the fallback when the settings hold no entry under patternsKey.
            ArrayList allPatterns = this.config.settings.getStringList(ReduceOperations.patternsKey, ReduceOperations.defaultPatterns);

            // Converting to a set drops duplicate patterns, so merging the defaults adds only new
            // ones.
            Set patterns = CollectionsKt.toMutableSet(allPatterns);
            // The defaults are added only when the flag is present and true; a missing flag counts
            // as false.
            if (((JSONObject) this.config.settings.json.get()).optBoolean(ReduceOperations.includeDefaultsKey, false)) {
                patterns.addAll(ReduceOperations.defaultPatterns);
            }
            this.extraKeys = KeySets.normalize(CollectionsKt.toMutableSet(patterns));

            ArrayList lines = this.reader.runFilteredCommand((String) LazyStrings.commandQuery.getValue(), this.extraKeys);

            ListValueAction action2 = new ListValueAction(lines);
            result = new DeferredAction((String) name.getValue(), lines, new ListCallback(action2));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultDispatcher2.dispatchResult(result, consumer);
        Unit unit = Unit.INSTANCE;
    }

    public ConfigReaderTask(ReduceOperations config, ShellCommandRunner reader) {
        this.config = config;
        this.reader = reader;
        this.name = LazyKt.lazy(LazyStringSupplierA.INSTANCE);
    }
}

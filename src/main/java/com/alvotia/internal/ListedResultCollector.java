package com.alvotia.internal;

import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class ListedResultCollector implements CollectorSource {

    public final FileUtils fetcher;

    public final FieldSetProvider config;

    public final StoragePathScanner extras;

    public final Lazy nameLazy;

    public ListedResultCollector(FileUtils fetcher, FieldSetProvider config, StoragePathScanner extras) {
        this.fetcher = fetcher;
        this.config = config;
        this.extras = extras;
        this.nameLazy = LazyKt.lazy(LazyStringSupplier1.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher dispatcher, ResultHandler2 resultHandler) {
        Object result;
        try {
            Set fields = SetsKt.plus(config.getPrimaryFields(), config.getSecondaryFields());
            FieldSetProvider provider = config;
            JsonConfig jsonConfig = provider.jsonConfig;
            String listKey = FieldSetProvider.LIST_KEY;
            List defaults = FieldSetProvider.DEFAULT_LIST;
            Set listed = CollectionsKt.toMutableSet(jsonConfig.getStringList(listKey, defaults));
            JsonConfig flagConfig = provider.jsonConfig;
            String includeDefaultsKey = FieldSetProvider.INCLUDE_DEFAULTS_KEY;
            // The default list is added on top when the config asks for it
            if (((JSONObject) flagConfig.json.get()).optBoolean(includeDefaultsKey, false)) {
                listed.addAll(defaults);
            }
            List paths = CollectionsKt.toList(SetsKt.plus(SetsKt.plus(fields, listed), extras.getPaths()));
            FileUtils fileUtils = this.fetcher;
            Object fallback = null;
            Object found;
            try {
                found = ((Boolean) LazyHolder.collectApps.getValue()).booleanValue()
                        ? fileUtils.filterPaths(paths) : null;
            } catch (Throwable e) {
                found = ResultKt.createFailure(e);
            }
            List existing = (List) (!(found instanceof Result.Failure) ? found : fallback);
            String name = (String) this.nameLazy.getValue();
            PathList pathList = new PathList(existing);
            result = new PathListResult(name, existing, new PathListPayload(pathList));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ResultDelivery.deliver(result, resultHandler);
        Unit unit = Unit.a;
    }
}

package com.alvotia.internal;

import java.util.ArrayList;
import java.util.Set;
import org.json.JSONObject;
import pQ.m_2;
import pQ.t_2;
import qQ.B_2;

public final class PermissionsCollector implements CollectorSource {

    public Set permissions;

    public final ReduceOperations ops;

    public final ShellCommandRunner runner;

    public final pQ.l_2 nameLazy;

    public PermissionsCollector(ReduceOperations reduceOperations, ShellCommandRunner shellCommandRunner) {
        this.ops = reduceOperations;
        this.runner = shellCommandRunner;
        this.nameLazy = m_2.lazy(PermissionsNameSupplier.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) nameLazy.getValue();
    }

    @Override
    public final void collect(ConditionalJsonDispatcher scope, ResultHandler callback) {
        Object result;
        try {
            int i = pQ.s_2.b;
            ReduceOperations ops = this.ops;
            JsonConfig config = ops.config;
            String listKey = ReduceOperations.LIST_KEY;
            ArrayList defaultList = ReduceOperations.DEFAULT_LIST;
            Set set = B_2.toMutableSet(config.getStringList(listKey, defaultList));
            JsonConfig flagConfig = ops.config;
            String flagKey = ReduceOperations.FLAG_KEY;
            // When the flag is on, the default entries are always included
            if (((JSONObject) flagConfig.json.get()).optBoolean(flagKey, false)) {
                set.addAll(defaultList);
            }
            this.permissions = SetWrapper.wrap(B_2.toMutableSet(set));
            ShellCommandRunner runner = this.runner;
            String key = (String) LazyServices.permissionsKeyLazy.getValue();
            Set permissions = this.permissions;
            ArrayList values = runner.run(key, permissions == null ? null : permissions);
            String name = (String) nameLazy.getValue();
            StringListValue listValue = new StringListValue(values);
            result = pQ.s_2.constructor_impl(new CollectedValue(name, values, new StringListEntry(listValue)));
        } catch (Throwable th) {
            int i2 = pQ.s_2.b;
            result = pQ.s_2.constructor_impl(t_2.createFailure(th));
        }
        ResultDispatcher2.dispatchResult(result, callback);
        pQ.H_2 unit = pQ.H_2.a;
    }
}

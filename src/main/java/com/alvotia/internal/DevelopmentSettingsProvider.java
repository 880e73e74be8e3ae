/*
 * Collector source that reads the development_settings_enabled setting and reports it. execute
 * looks the setting up through SettingsReader and builds a DeferredAction from three things: the
 * lazily supplied name, the setting value and a NameSupplier that wraps the value. It boxes the
 * outcome and passes it to resultHandler, and any exception becomes a Kotlin failure result
 * instead.
 */
package com.alvotia.internal;

import app.util2.ResultBoxing;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;

public final class DevelopmentSettingsProvider implements CollectorSource
{
    public final SettingsReader settings;

    public final Lazy lazyValue;

    @Override
    public final String getValue()
    {
        return (String) lazyValue.getValue();
    }

    @Override
    public final void execute(ConditionalJsonDispatcher callback, ResultHandler2 resultHandler)
    {
        Object result;

        try
        {
            String key = settings.getString("development_settings_enabled");
            String str = (String) lazyValue.getValue();
            StringFieldSetter setQueue = new StringFieldSetter(key);
            NameSupplier payload = new NameSupplier(setQueue);

            result = new DeferredAction(str, key, payload);
            result = result;
        }
        catch (Throwable e)
        {
            result = ResultKt.createFailure(e);
            result = result;
        }

        result = ResultBoxing.box(result);

        resultHandler.invoke(result);
    }

    public DevelopmentSettingsProvider(SettingsReader settings)
    {
        this.settings = settings;
        // The name string comes from ConstantStringSupplier12; it is computed on first use and
        // reused afterwards.
        this.lazyValue = LazyKt.lazy(ConstantStringSupplier12.INSTANCE);
    }
}

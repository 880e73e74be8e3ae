/*
 * ComponentFactory whose collector is a RequestContext built from the config, the dispatcher and
 * the settings. Its sink is a SinkPair of SinkFactory and LongPairParser. isEnabled always returns
 * false, and every createMatcher call returns a new DefaultEmitter.
 */
package com.alvotia.internal;

public final class PrimaryComponentFactory implements ComponentFactory {

    public final SinkPair state;
    public final RequestContext requestContext;

    public PrimaryComponentFactory(
            JsonConfig jsonConfig,
            Dispatcher dispatcher,
            ContextSettings identitySettingsDataSource) {
        // The collector and sink are built once per factory, and the getters return these same
        // instances every time.
        this.requestContext = new RequestContext(jsonConfig, dispatcher, identitySettingsDataSource);
        this.state = new SinkPair(SinkFactory.INSTANCE, LongPairParser.INSTANCE);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final PairMatcher createMatcher() {
        return new DefaultEmitter();
    }

    @Override
    public final SinkHandle getSink() {
        return this.state;
    }

    @Override
    public final CollectorSource getCollector() {
        return this.requestContext;
    }
}

package com.alvotia.internal;

public final class ServiceModule implements ComponentFactory {
    public final ResultHolder settings;
    public final SinkPair policy;
    public final AlwaysEqual bufferState;

    public ServiceModule(ResultHolder resultHolder) { this.settings = resultHolder; this.policy = new SinkPair(ResultMapper.instance, ResultParser.INSTANCE); this.bufferState = new AlwaysEqual(); }

    @Override
    public final boolean isEnabled() { return true; }

    @Override
    public final PairMatcher createComparator() { return this.bufferState; }

    @Override
    public final SinkHandle getState() { return this.policy; }

    @Override
    public final CollectorSource getPipeline() { return this.settings; }
}

package com.alvotia.internal;

public final class SensorPipeline implements ComponentFactory {
    public final TimedRequestTask pipeline;
    public final SinkPair policy;
    public final LocationChangeComparator comparator;

    public SensorPipeline(JsonConfig jsonConfig, ThreadDispatcher threadDispatcher, SensorSettings sensorSettings, LocationCollector2 locationCollector, ConsentState consentState, LocationChangeConfig locationChangeConfig) {
        this.pipeline = new TimedRequestTask(jsonConfig, threadDispatcher, sensorSettings, locationCollector, consentState);
        this.policy = new SinkPair(LocationRequestJsonMapper.INSTANCE, LvParser.INSTANCE);
        this.comparator = new LocationChangeComparator(locationChangeConfig);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final PairMatcher createComparator() {
        return this.comparator;
    }

    @Override
    public final SinkHandle getState() {
        return this.policy;
    }

    @Override
    public final CollectorSource getPipeline() {
        return this.pipeline;
    }
}

package com.alvotia.internal;

public final class FeatureBundle implements ProviderContract {
    public final DeviceInfoCollector sensor;
    public final TripleDataSource dataSource;
    public final ListDifferComparator stateProvider;

    @Override
    public final PairMatcher createStatus() {
        return this.stateProvider;
    }

    @Override
    public final SinkHandle getSecondaryHandler() {
        return this.dataSource;
    }

    @Override
    public final CollectorSource getPrimaryHandler() {
        return this.sensor;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    public FeatureBundle(ListDiffer listDiffer) {
        this.sensor = new DeviceInfoCollector(listDiffer);
        this.dataSource = new TripleDataSource(JsonSerializer2.INSTANCE, StringTripleFromJson.INSTANCE, (String) LazyServices.dataSourceKey.getValue());
        this.stateProvider = new ListDifferComparator();
    }
}

/*
 * Supplies one set of session components, all created once and returned on every call. The
 * collector source is a ListedResultCollector built from the given config, fields and file helper.
 * The sink is a ListStringConverter named by the shared sessionName lazy, and the pair matcher is
 * a ListDifferComparator.
 */
package com.alvotia.internal;

public final class SessionComponents implements ComponentFactory {
    public final ListedResultCollector bridge;
    public final ListStringConverter config;
    public final ListDifferComparator store;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final PairMatcher getPairMatcher() {
        return this.store;
    }

    @Override
    public final SinkHandle createCollector() {
        return this.config;
    }

    @Override
    public final CollectorSource getCollectorSource() {
        return this.bridge;
    }

    public SessionComponents(FieldCollector fields, JsonConfig config, FileUtils jsonUtils) {
        this.bridge = new ListedResultCollector(config, new FieldSetProvider(fields), jsonUtils);
        // Reading the shared lazy here makes construction trigger its computation if that has not
        // happened yet.
        this.config = new ListStringConverter((String) LazyServices.sessionName.getValue());
        this.store = new ListDifferComparator();
    }
}

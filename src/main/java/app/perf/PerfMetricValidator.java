/*
 * Wraps one PerfSessionMetric and reports it valid only when it has a session id and at least some
 * measured data.
 */
package app.perf;

import app.perf.model.PerfSessionMetric;

public final class PerfMetricValidator extends PerfMetricBase {

    public final PerfSessionMetric metric;

    public PerfMetricValidator(final PerfSessionMetric metric) {
        super();
        this.metric = metric;
    }

    @Override
    public boolean isValidPerfMetric() {
        // A session id is required first; after that, one CPU reading, one memory reading, or a
        // max heap value in gauge metadata is enough.
        return this.metric.hasSessionId()
                && (this.metric.getCpuMetricReadingsCount() > 0
                || this.metric.getAndroidMemoryReadingsCount() > 0
                || (this.metric.hasGaugeMetadata() && this.metric.getGaugeMetadata().hasMaxAppJavaHeapMemoryKb()));
    }

}

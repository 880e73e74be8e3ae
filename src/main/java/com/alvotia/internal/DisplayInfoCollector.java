/*
 * Collects the display id, label, rotation and screen density from a NameSource into a
 * MetricRecord. It wraps that record with a lazily resolved name and hands the result or failure
 * to ResultDispatcher2. The id and density are best effort, with their own try blocks. An
 * exception from the label, the rotation or the record name fails the whole collection.
 */
package com.alvotia.internal;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class DisplayInfoCollector implements CollectorSource {

    public final NameSource collector;
    public final Lazy name;

    public DisplayInfoCollector(NameSource collector) {
        this.collector = collector;
        this.name = LazyKt.lazy(DisplayNameProvider.INSTANCE);
    }

    @Override
    public final String getName() {
        return (String) this.name.getValue();
    }

    @Override
    public final void collect(
            ConditionalJsonDispatcher dispatcher,
            ResultHandler2 resultHandler) {
        Object result;
        try {
            NameSource source = this.collector;
            // Both start as null and stay null if their inner try throws.
            Float density = null;
            String displayId = null;
            // Display id and density are optional; failures leave them null.
            try {
                Display display = (Display) source.display.getValue();
                // String.valueOf on a null Integer yields the text "null", not Java null. So a
                // null display still gives a non-null displayId string, and only an exception
                // leaves the field null.
                displayId = String.valueOf(display != null ? Integer.valueOf(display.getDisplayId()) : null);
            } catch (Throwable ignored) {
            }
            String label = this.collector.getLabel();
            Integer rotation = this.collector.getRotation();
            NameSource densitySource = this.collector;
            try {
                Resources resources = densitySource.context.getResources();
                // When getResources returns null, a freshly constructed DisplayMetrics supplies
                // its default density instead of throwing.
                density = (resources != null ? resources.getDisplayMetrics() : new DisplayMetrics()).density;
            } catch (Throwable ignored) {
            }
            MetricRecord metricRecord = new MetricRecord(displayId, label, rotation, density);
            String recordName = (String) LazyServices.lazy115.getValue();
            result = new NamedMetricRecord(recordName, metricRecord);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        ResultDispatcher2.dispatchResult(result, resultHandler);
        Unit unit = Unit.INSTANCE;
    }
}

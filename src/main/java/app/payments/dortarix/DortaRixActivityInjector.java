/*
 * Static helpers that set the analytics recorder and the Json instance directly on a
 * DortaRixActivity's fields, one helper per field.
 */
package app.payments.dortarix;

import in.porter.kmputils.payments.dortarix.DortaRixActivity;

import analytics6.AnalyticsRecorder;

public final class DortaRixActivityInjector {
    public static void injectAnalytics(DortaRixActivity dortaRixActivity, AnalyticsRecorder analyticsRecorder) {
        dortaRixActivity.analytics = analyticsRecorder;
    }

    public static void injectJson(DortaRixActivity dortaRixActivity, kotlinx.serialization.json.Json json) {
        dortaRixActivity.json = json;
    }
}

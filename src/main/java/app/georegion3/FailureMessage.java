/*
 * Builds the failure text for one of five geo-region API calls, but only when invoke runs, since
 * the constructor just stores its inputs. kind picks the API label, and the region id and the
 * exception's message follow. As a Kotlin Function0 it fits wherever a no-argument function
 * returning String is expected.
 */
package app.georegion3;

/**
 * Builds the failure message for an API call; kind selects which API failed.
 */
public final class FailureMessage implements kotlin.jvm.functions.Function0<String> {
    @Override
    public final String invoke() {
        switch (this.kind) {
            case 0:
                return "GeoRegion API failed for geoRegionId: " + this.geoRegionId + ", reason: " + error.getMessage();
            case 1:
                return "VehicleConfig API failed for geoRegionId: " + this.geoRegionId + ", reason: " + error.getMessage();
            case 2:
                return "AppConfig API failed for geoRegionId: " + this.geoRegionId + ", reason: " + error.getMessage();
            case 3:
                return "Restrictions API failed for geoRegionId: " + this.geoRegionId + ", reason: " + error.getMessage();
            // Any kind other than 0–3, negatives included, gets the FeatureConfig label; a null id
            // or a null message prints as "null".
            default:
                return "FeatureConfig API failed for geoRegionId: " + this.geoRegionId + ", reason: " + error.getMessage();
        }
    }

    public FailureMessage(final Integer n, final Exception error, final int kind) {
        this.kind = kind;
        this.geoRegionId = n;
        this.error = error;
    }

    public final Integer geoRegionId;

    public final Exception error;
    public final int kind;
}

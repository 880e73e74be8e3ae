/*
 * Streams DriverLocation for an order and role, and starts or stops handling of location uploads.
 */
package app.miberen;

public interface LocationTracker {

    @org.jetbrains.annotations.NotNull
    public kotlinx.coroutines.flow.Flow<app.driver.location.DriverLocation> getLocation(@org.jetbrains.annotations.NotNull
    java.lang.String crn, @org.jetbrains.annotations.NotNull
    java.lang.String userRole);

    /**
     * Takes userRole before crn, the reverse of getLocation, so check argument order when calling
     * it.
     */
    public void handleDriverShouldUploadLocations(@org.jetbrains.annotations.NotNull
    java.lang.String userRole, @org.jetbrains.annotations.NotNull
    java.lang.String crn);

    public void stopHandlingShouldUploadLocations();
}

/*
 * A suspend call that, for a user role string, completes with a Flow of DestinationDetails rather
 * than a single value.
 */
package app.miberen;

public interface DestinationDetailsSource {

    @org.jetbrains.annotations.Nullable
    public java.lang.Object getDestinationDetails(@org.jetbrains.annotations.NotNull
    java.lang.String userRole, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<app.driver.location.DestinationDetails>> continuation);
}

/*
 * A ValuesSource whose zone list can be refreshed for a given PorterLatLong through a suspend call
 * that completes with Unit.
 */
package app.locationvalues;

public interface RefreshableValues extends app.locationvalues.ValuesSource {

    @org.jetbrains.annotations.Nullable
    public java.lang.Object refresh(@org.jetbrains.annotations.NotNull
    in.porter.kmputils.commons.entities.PorterLatLong location, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}

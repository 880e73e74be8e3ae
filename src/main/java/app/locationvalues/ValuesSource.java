/*
 * Exposes lists of PickUpZone as a Flow that collectors can observe.
 */
package app.locationvalues;

public interface ValuesSource {

    @org.jetbrains.annotations.NotNull
    public kotlinx.coroutines.flow.Flow<java.util.List<app.pickup.PickUpZone>> getValues();
}

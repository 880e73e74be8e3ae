/*
 * Boolean state holder that also accepts new availability values through updateIsAvailable.
 */
package app.location5;

public interface AvailabilityUpdater extends BooleanState {
    void updateIsAvailable(boolean isAvailable);
}

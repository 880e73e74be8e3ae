/*
 * Presents an iterable of MaxTimeSelectedVehicle as a Kotlin Grouping keyed by each element
 * itself, so operations such as eachCount tally equal vehicles.
 */
package app.vehicleselection;

import kotlin.collections.Grouping;

import in.porter.customerapp.shared.loggedin.booking.pelterex.vehiclevariantselection.MaxTimeSelectedVehicle;

import java.util.Iterator;

public final class VehicleGroupingSource implements Grouping<MaxTimeSelectedVehicle, MaxTimeSelectedVehicle> {


    @Override
    public Iterator<MaxTimeSelectedVehicle> sourceIterator() {
        return this.iterable.iterator();
    }

    @Override
    public MaxTimeSelectedVehicle keyOf(MaxTimeSelectedVehicle element) {
        return element;
    }

    /**
     * Raw type. sourceIterator asks it for a new iterator on each call, so it must be re-iterable
     * if the grouping is read more than once.
     */
    public final Iterable iterable;

    public VehicleGroupingSource(Iterable iterable) {
        this.iterable = iterable;
    }
}

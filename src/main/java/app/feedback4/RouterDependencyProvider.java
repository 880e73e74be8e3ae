/*
 * Returns one repository from an application component, picking the accessor by the index fixed at
 * construction. Index 0 selects the LandeVo accessor and index 1 the trip-detail accessor. Any
 * other value, including a negative one, takes the third branch.
 */
package app.feedback4;

import app.di4.AppComponent;

import app.dialogs.TripDetailBuilder;

import app.solroza.UpdateOrderEldeNoBuilder;

import app.util.supplier.ValueSupplier;

public final class RouterDependencyProvider implements ValueSupplier {
    public final int  index;
    public final AppComponent component;

    public RouterDependencyProvider(AppComponent appComponent, int i) {
        this.index = i;
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        // Each branch casts the component, so it must implement the matching interface or a
        // ClassCastException is thrown.
        switch(this.index) {
            case 0:
                return ((LandeVoBuilder.Dependency)this.component).landeVoRepo();
            case 1:
                return ((TripDetailBuilder.ParentComponent)this.component).drareLixRepo();
            default:
                return ((UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies)this.component).updateOrderEldeNoRepo();
        }
    }
}

/*
 * Supplies a SearchLocationInteractorV2's current state each time it is invoked, as a Kotlin
 * no-argument function. The index given at construction is stored, but every branch returns the
 * same value.
 */
package app.searchlocation;

import kotlin.jvm.functions.Function0;

import in.porter.customerapp.shared.loggedin.searchlocation.seacrhlocationv2.SearchLocationInteractorV2;
import search.location.SearchLocationStateV2;

public final class CurrentStateSupplier implements Function0{
    /**
     * Selects the switch branch but does not change the result.
     */
    public final int index;
    public final SearchLocationInteractorV2 interactor;

    public CurrentStateSupplier(SearchLocationInteractorV2 interactor , int index) {
        this.index = index;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke() {
        // Every index reads the same current state.
        switch (this.index) {
            case 0:
                return this.interactor.getCurrState();
            case 1:
                return  this.interactor.getCurrState();
            default:
                return  this.interactor.getCurrState();
        }
    }
}

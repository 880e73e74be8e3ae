/*
 * Supplies SpecialHandlingPrefs from a ReadWriteKeyedPrefs by calling
 * CheckoutBuilder.CheckoutModule.providesSpecialHandlingRep, with the keyed store fetched from its
 * provider on each get() call. Its output feeds the last parameter of CheckoutInteractorFactory.
 */
package app.bill.items;

import app.booking.visibility.SpecialHandlingPrefs;
import app.prefs4.ReadWriteKeyedPrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SpecialHandlingRepFactory implements Factory<SpecialHandlingPrefs>{
   @Override
  public SpecialHandlingPrefs get() {
     return providesSpecialHandlingRep(paramsProvider.get());
   }

    
     private final Provider<ReadWriteKeyedPrefs> paramsProvider;
    
    public  SpecialHandlingRepFactory(
            
            Provider<ReadWriteKeyedPrefs> params
    ) {
        
        this.paramsProvider = params;
        
    }

    public static SpecialHandlingRepFactory create(
            
                Provider<ReadWriteKeyedPrefs> params
    ) {
    return new SpecialHandlingRepFactory(
                params
    );
        }
        
    /**
     * Static form for callers that already hold the keyed prefs; passes it to the module
     * unchanged.
     */
    public static SpecialHandlingPrefs providesSpecialHandlingRep(
            
                ReadWriteKeyedPrefs params
    ) {

    return Preconditions.checkNotNullFromProvides(CheckoutBuilder.CheckoutModule.providesSpecialHandlingRep(
                params
    ));
    }
}

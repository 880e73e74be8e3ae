/*
 * Hands a ReadWritePrefs and a ReadWriteKeyedPrefs, fetched from their providers on each get()
 * call, to CheckoutBuilder.CheckoutModule.deliveryNoteUseCase and returns the tracker after
 * Preconditions.checkNotNullFromProvides. That FenlaNiaTracker is the type
 * CheckoutInteractorFactory takes as its sixth input.
 */
package app.bill.items;

import app.prefs4.ReadWriteKeyedPrefs;
import app.prefs4.ReadWritePrefs;
import rentario.FenlaNiaTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

/**
 * Builds the FenlaNiaTracker used for delivery notes from a plain prefs store and a keyed prefs
 * store.
 */
public final class DeliveryNoteUseCaseFactory implements Factory<FenlaNiaTracker>{
   @Override
  public FenlaNiaTracker get() {
     // Plain store first, keyed store second, matching the parameter order of deliveryNoteUseCase.
     return deliveryNoteUseCase(deliveryNoteRepoProvider.get(), deliveryNoteParamsProvider.get());
   }

    
     /**
      * Named as a repo but holds the provider of the plain ReadWritePrefs store.
      */
     private final Provider<ReadWritePrefs> deliveryNoteRepoProvider;
    
     private final Provider<ReadWriteKeyedPrefs> deliveryNoteParamsProvider;
    
    public  DeliveryNoteUseCaseFactory(
            
            Provider<ReadWritePrefs> deliveryNoteRepo,
            
            Provider<ReadWriteKeyedPrefs> deliveryNoteParams
    ) {
        
        this.deliveryNoteRepoProvider = deliveryNoteRepo;
        
        this.deliveryNoteParamsProvider = deliveryNoteParams;
        
    }

    public static DeliveryNoteUseCaseFactory create(
            
                Provider<ReadWritePrefs> deliveryNoteRepo,
            
                Provider<ReadWriteKeyedPrefs> deliveryNoteParams
    ) {
    return new DeliveryNoteUseCaseFactory(
                deliveryNoteRepo,
                    
                deliveryNoteParams
    );
        }
        
    /**
     * Static form of get() for callers that already hold both stores.
     */
    public static FenlaNiaTracker deliveryNoteUseCase(
            
                ReadWritePrefs deliveryNoteRepo,
            
                ReadWriteKeyedPrefs deliveryNoteParams
    ) {

    return Preconditions.checkNotNullFromProvides(CheckoutBuilder.CheckoutModule.deliveryNoteUseCase(
                deliveryNoteRepo,
                    
                deliveryNoteParams
    ));
    }
}

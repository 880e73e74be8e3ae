/*
 * Supplies a TripInfoProceedListener by handing the imported CheckoutInteractor to
 * CheckoutBuilder.CheckoutModule.providesTripInfoListener and checking the result with
 * Preconditions.checkNotNullFromProvides. SubscriptionListenerFactory follows the same pattern for
 * its callbacks type, with one provider and no caching.
 */
package app.bill.items;

import app.tripinfo2.TripInfoProceedListener;

import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TripInfoListenerFactory implements Factory<TripInfoProceedListener>{
   @Override
  public TripInfoProceedListener get() {
     return providesTripInfoListener(checkoutInteractorProvider.get());
   }

    
     private final Provider<CheckoutInteractor> checkoutInteractorProvider;
    
    public  TripInfoListenerFactory(
            
            Provider<CheckoutInteractor> checkoutInteractor
    ) {
        
        this.checkoutInteractorProvider = checkoutInteractor;
        
    }

    public static TripInfoListenerFactory create(
            
                Provider<CheckoutInteractor> checkoutInteractor
    ) {
    return new TripInfoListenerFactory(
                checkoutInteractor
    );
        }
        
    /**
     * Static entry for callers with the interactor in hand; get() calls it with whatever the
     * provider returns on that call.
     */
    public static TripInfoProceedListener providesTripInfoListener(
            
                CheckoutInteractor checkoutInteractor
    ) {

    return Preconditions.checkNotNullFromProvides(CheckoutBuilder.CheckoutModule.providesTripInfoListener(
                checkoutInteractor
    ));
    }
}

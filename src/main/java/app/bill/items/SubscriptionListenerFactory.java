/*
 * Supplies the imported callbacks type by passing the imported CheckoutInteractor to
 * CheckoutBuilder.CheckoutModule.subscriptionListener, so the callbacks object is derived from an
 * interactor of the same type the checkout router receives. Each get() call fetches the interactor
 * from its provider and calls the module again.
 */
package app.bill.items;

import app.billdetails.PorterGoldCallbacks;

import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SubscriptionListenerFactory implements Factory<PorterGoldCallbacks>{
   @Override
  public PorterGoldCallbacks get() {
     return subscriptionListener(checkoutInteractorProvider.get());
   }

    
     private final Provider<CheckoutInteractor> checkoutInteractorProvider;
    
    public  SubscriptionListenerFactory(
            
            Provider<CheckoutInteractor> checkoutInteractor
    ) {
        
        this.checkoutInteractorProvider = checkoutInteractor;
        
    }

    public static SubscriptionListenerFactory create(
            
                Provider<CheckoutInteractor> checkoutInteractor
    ) {
    return new SubscriptionListenerFactory(
                checkoutInteractor
    );
        }
        
    /**
     * Static entry for callers already holding the interactor; get() calls it with whatever the
     * provider returns on that call.
     */
    public static PorterGoldCallbacks subscriptionListener(
            
                CheckoutInteractor checkoutInteractor
    ) {

    return Preconditions.checkNotNullFromProvides(CheckoutBuilder.CheckoutModule.subscriptionListener(
                checkoutInteractor
    ));
    }
}

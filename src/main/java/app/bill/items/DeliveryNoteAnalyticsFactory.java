/*
 * Supplies DeliveryNoteAnalytics from a single CheckoutBuilder.Dependency, passed to
 * CheckoutBuilder.CheckoutModule.deliveryNoteAnalytics and then through
 * Preconditions.checkNotNullFromProvides. get() asks the provider on every call, so repeated calls
 * reach the module again.
 */
package app.bill.items;

import analytics.deliverynote.DeliveryNoteAnalytics;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DeliveryNoteAnalyticsFactory implements Factory<DeliveryNoteAnalytics>{
   @Override
  public DeliveryNoteAnalytics get() {
     return deliveryNoteAnalytics(checkoutAnalyticsProvider.get());
   }

    
     private final Provider<CheckoutBuilder.Dependency> checkoutAnalyticsProvider;
    
    public  DeliveryNoteAnalyticsFactory(
            
            Provider<CheckoutBuilder.Dependency> checkoutAnalytics
    ) {
        
        this.checkoutAnalyticsProvider = checkoutAnalytics;
        
    }

    public static DeliveryNoteAnalyticsFactory create(
            
                Provider<CheckoutBuilder.Dependency> checkoutAnalytics
    ) {
    return new DeliveryNoteAnalyticsFactory(
                checkoutAnalytics
    );
        }
        
    /**
     * Callable directly with a dependency already in hand; get() calls it with the provider's
     * current value.
     */
    public static DeliveryNoteAnalytics deliveryNoteAnalytics(
            
                CheckoutBuilder.Dependency checkoutAnalytics
    ) {

    return Preconditions.checkNotNullFromProvides(CheckoutBuilder.CheckoutModule.deliveryNoteAnalytics(
                checkoutAnalytics
    ));
    }
}

/*
 * Supplies a CodAnalyticsLogger on demand: get() pulls an AnalyticsEventPublisher and a
 * CheckoutBuilder.Dependency from their providers and hands both to
 * CheckoutBuilder.CheckoutModule.cashOnDeliveryAnalytics, whose result passes through
 * Preconditions.checkNotNullFromProvides before it is returned. Nothing is cached here, so each
 * get() call queries both providers and calls the module again.
 */
package app.bill.items;

import analytics.AnalyticsEventPublisher;
import cod.analytics.CodAnalyticsLogger;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CashOnDeliveryAnalyticsFactory implements Factory<CodAnalyticsLogger>{
   @Override
  public CodAnalyticsLogger get() {
     return cashOnDeliveryAnalytics(dependenciesProvider.get(), checkoutAnalyticsProvider.get());
   }

    
     private final Provider<AnalyticsEventPublisher> dependenciesProvider;
    
     private final Provider<CheckoutBuilder.Dependency> checkoutAnalyticsProvider;
    
    public  CashOnDeliveryAnalyticsFactory(
            
            Provider<AnalyticsEventPublisher> dependencies,
            
            Provider<CheckoutBuilder.Dependency> checkoutAnalytics
    ) {
        
        this.dependenciesProvider = dependencies;
        
        this.checkoutAnalyticsProvider = checkoutAnalytics;
        
    }

    /**
     * Static entry point that builds the factory from the same two providers the constructor
     * takes, in the same order.
     */
    public static CashOnDeliveryAnalyticsFactory create(
            
                Provider<AnalyticsEventPublisher> dependencies,
            
                Provider<CheckoutBuilder.Dependency> checkoutAnalytics
    ) {
    return new CashOnDeliveryAnalyticsFactory(
                dependencies,
                    
                checkoutAnalytics
    );
        }
        
    /**
     * Usable without a factory instance by callers that already hold both values; get() is this
     * method applied to whatever the two providers return on that call.
     */
    public static CodAnalyticsLogger cashOnDeliveryAnalytics(
            
                AnalyticsEventPublisher dependencies,
            
                CheckoutBuilder.Dependency checkoutAnalytics
    ) {

    return Preconditions.checkNotNullFromProvides(CheckoutBuilder.CheckoutModule.cashOnDeliveryAnalytics(
                dependencies,
                    
                checkoutAnalytics
    ));
    }
}

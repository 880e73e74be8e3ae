/*
 * Supplies the checkout BaseViewProvider by combining the CheckoutView with an AnalyticsTracker
 * through CheckoutBuilder.CheckoutModule.viewProvider. get() fetches both providers on each call,
 * and CheckoutRouterFactory takes a BaseViewProvider as its last input.
 */
package app.bill.items;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CheckoutViewProviderFactory implements Factory<BaseViewProvider>{
   @Override
  public BaseViewProvider get() {
     // View first, tracker second, the order that viewProvider and the module method expect.
     return viewProvider(checkoutViewProvider.get(), analyticsProvider.get());
   }

    
     private final Provider<CheckoutView> checkoutViewProvider;
    
     private final Provider<AnalyticsTracker> analyticsProvider;
    
    public  CheckoutViewProviderFactory(
            
            Provider<CheckoutView> checkoutView,
            
            Provider<AnalyticsTracker> analytics
    ) {
        
        this.checkoutViewProvider = checkoutView;
        
        this.analyticsProvider = analytics;
        
    }

    public static CheckoutViewProviderFactory create(
            
                Provider<CheckoutView> checkoutView,
            
                Provider<AnalyticsTracker> analytics
    ) {
    return new CheckoutViewProviderFactory(
                checkoutView,
                    
                analytics
    );
        }
        
    /**
     * Static entry for callers with both values in hand; forwards them unchanged to the module and
     * checks the result with Preconditions.checkNotNullFromProvides.
     */
    public static BaseViewProvider viewProvider(
            
                CheckoutView checkoutView,
            
                AnalyticsTracker analytics
    ) {

    return Preconditions.checkNotNullFromProvides(CheckoutBuilder.CheckoutModule.viewProvider(
                checkoutView,
                    
                analytics
    ));
    }
}

/*
 * Supplies the CheckoutInteractor from the shared review package by gathering seven dependencies
 * from providers and passing them, in a fixed order, to
 * CheckoutBuilder.CheckoutModule.providesCheckoutInteractorMP. The constructor, create and the
 * static method all take the same seven arguments in the same order, and get() fetches each
 * provider once per call and forwards the values. The type of each provider, not its name, says
 * what it supplies.
 */
package app.bill.items;

import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView;

import in.porter.customerapp.shared.review.checkout.CheckoutInteractor;
import in.porter.customerapp.shared.review.checkout.CheckoutScreenListener;
import app.booking.visibility.SpecialHandlingPrefs;
import app.checkout5.CheckoutParams;
import rentario.FenlaNiaTracker;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CheckoutInteractorFactory implements Factory<CheckoutInteractor>{
   @Override
  public CheckoutInteractor get() {
     // Argument order must track providesCheckoutInteractorMP exactly: coroutine context, checkout
     // dependency, params, screen listener, view, tracker, prefs. Every provider is queried on
     // each call, so two get() calls share values only if the providers themselves return the same
     // objects.
     return providesCheckoutInteractorMP(analyticsProvider.get(), checkoutAnalyticsProvider.get(), userProvider.get(), checkoutHostProvider.get(), checkoutView.get(), deliveryNoteUseCaseProvider.get(), specialHandlingRepProvider.get());
   }

    
     /**
      * user provides CheckoutParams and deliveryNoteUseCase provides the FenlaNiaTracker. Only
      * argument position ties each one to its module parameter.
      */
     private final Provider<kotlin.coroutines.CoroutineContext> analyticsProvider;
    
     /**
      * Supplies the CheckoutBuilder.Dependency; providers of this same type also feed the
      * cash-on-delivery and delivery-note analytics factories.
      */
     private final Provider<CheckoutBuilder.Dependency> checkoutAnalyticsProvider;
    
     private final Provider<CheckoutParams> userProvider;
    
     /**
      * Supplies the CheckoutScreenListener passed as the module method's fourth argument.
      */
     private final Provider<CheckoutScreenListener> checkoutHostProvider;
    
     /**
      * Unlike the other fields it has no Provider suffix, yet it still holds a provider and get()
      * calls it like the rest.
      */
     private final Provider<CheckoutView> checkoutView;
    
     private final Provider<FenlaNiaTracker> deliveryNoteUseCaseProvider;
    
     /**
      * Supplies the SpecialHandlingPrefs, the type SpecialHandlingRepFactory builds from keyed
      * prefs.
      */
     private final Provider<SpecialHandlingPrefs> specialHandlingRepProvider;
    
    public  CheckoutInteractorFactory(
            
            Provider<kotlin.coroutines.CoroutineContext> analytics,
            
            Provider<CheckoutBuilder.Dependency> checkoutAnalytics,
            
            Provider<CheckoutParams> user,
            
            Provider<CheckoutScreenListener> checkoutHost,
            
            Provider<CheckoutView> checkoutView,
            
            Provider<FenlaNiaTracker> deliveryNoteUseCase,
            
            Provider<SpecialHandlingPrefs> specialHandlingRep
    ) {
        
        this.analyticsProvider = analytics;
        
        this.checkoutAnalyticsProvider = checkoutAnalytics;
        
        this.userProvider = user;
        
        this.checkoutHostProvider = checkoutHost;
        
        this.checkoutView = checkoutView;
        
        this.deliveryNoteUseCaseProvider = deliveryNoteUseCase;
        
        this.specialHandlingRepProvider = specialHandlingRep;
        
    }

    public static CheckoutInteractorFactory create(
            
                Provider<kotlin.coroutines.CoroutineContext> analytics,
            
                Provider<CheckoutBuilder.Dependency> checkoutAnalytics,
            
                Provider<CheckoutParams> user,
            
                Provider<CheckoutScreenListener> checkoutHost,
            
                Provider<CheckoutView> checkoutView,
            
                Provider<FenlaNiaTracker> deliveryNoteUseCase,
            
                Provider<SpecialHandlingPrefs> specialHandlingRep
    ) {
    return new CheckoutInteractorFactory(
                analytics,
                    
                checkoutAnalytics,
                    
                user,
                    
                checkoutHost,
                    
                checkoutView,
                    
                deliveryNoteUseCase,
                    
                specialHandlingRep
    );
        }
        
    /**
     * Static form for callers that already hold all seven values; it forwards them unchanged and
     * returns the module's result after Preconditions.checkNotNullFromProvides.
     */
    public static CheckoutInteractor providesCheckoutInteractorMP(
            
                kotlin.coroutines.CoroutineContext analytics,
            
                CheckoutBuilder.Dependency checkoutAnalytics,
            
                CheckoutParams user,
            
                CheckoutScreenListener checkoutHost,
            
                CheckoutView checkoutView,
            
                FenlaNiaTracker deliveryNoteUseCase,
            
                SpecialHandlingPrefs specialHandlingRep
    ) {

    return Preconditions.checkNotNullFromProvides(CheckoutBuilder.CheckoutModule.providesCheckoutInteractorMP(
                analytics,
                    
                checkoutAnalytics,
                    
                user,
                    
                checkoutHost,
                    
                checkoutView,
                    
                deliveryNoteUseCase,
                    
                specialHandlingRep
    ));
    }
}

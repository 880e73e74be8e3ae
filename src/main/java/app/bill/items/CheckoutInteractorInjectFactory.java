/*
 * Builds the imported CheckoutInteractor by wrapping the shared-package CheckoutInteractor, then
 * fills in two members before returning it. get() constructs through newInstance, sets the
 * presenter with rib.PresenterInjector.injectPresenter using a CheckoutEvents value, and sets
 * uiUtility through CheckoutInteractorMembersInjector. Callers of get() receive the instance only
 * after both injections have run.
 */
package app.bill.items;

import app.booking.strings.CheckoutEvents;
import app.notification.context.ScreenControls;

import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor;

import inject.Factory;
import inject.Provider;

public final class CheckoutInteractorInjectFactory implements Factory<CheckoutInteractor>{
   @Override
  public CheckoutInteractor get() {
     CheckoutInteractor instance = newInstance(checkoutInteractorProvider.get());
    
  // Injection comes after construction because the presenter and uiUtility are set on the built
  // instance rather than passed to its constructor.
  rib.PresenterInjector.injectPresenter(instance,presenterProvider.get());

    
  CheckoutInteractorMembersInjector.injectUiUtility(instance,uiUtilityProvider.get());

     return instance;
   }

    
     private final Provider<in.porter.customerapp.shared.review.checkout.CheckoutInteractor> checkoutInteractorProvider;
    
     private final Provider<CheckoutEvents> presenterProvider;
    
     private final Provider<ScreenControls> uiUtilityProvider;
    
    public  CheckoutInteractorInjectFactory(
            
            Provider<in.porter.customerapp.shared.review.checkout.CheckoutInteractor> checkoutInteractor,
            
            Provider<CheckoutEvents> presenter,
            
            Provider<ScreenControls> uiUtility
    ) {
        
        this.checkoutInteractorProvider = checkoutInteractor;
        
        this.presenterProvider = presenter;
        
        this.uiUtilityProvider = uiUtility;
        
    }

    public static CheckoutInteractorInjectFactory create(
            
                Provider<in.porter.customerapp.shared.review.checkout.CheckoutInteractor> checkoutInteractor,
            
                Provider<CheckoutEvents> presenter,
            
                Provider<ScreenControls> uiUtility
    ) {
    return new CheckoutInteractorInjectFactory(
                checkoutInteractor,
                    
                presenter,
                    
                uiUtility
    );
        }
        
    /**
     * Only the wrapped shared interactor goes through the constructor; presenter and uiUtility are
     * left for get() to set.
     */
    public static CheckoutInteractor newInstance(
            
                in.porter.customerapp.shared.review.checkout.CheckoutInteractor checkoutInteractor
    ) {

    return new CheckoutInteractor(
                checkoutInteractor
    );
    }
}

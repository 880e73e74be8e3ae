/*
 * Supplies a CheckoutRouter by fetching five dependencies from providers and forwarding them to
 * CheckoutBuilder.CheckoutModule.router. The router receives the component builder, the
 * CheckoutView, the imported CheckoutInteractor, a ScreenStackFactory and a BaseViewProvider, the
 * same view-provider and interactor types that other checkout factories in this package produce.
 * Each get() call fetches all five values again.
 */
package app.bill.items;

import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutInteractor;
import com.zenrevan.android.customerapp.loggedin.review.checkout.CheckoutView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CheckoutRouterFactory implements Factory<CheckoutRouter>{
   @Override
  public CheckoutRouter get() {
     // The order is builder, view, interactor, screen stack factory, view provider, which router()
     // and the module method both expect.
     return router(routerDepsProvider.get(), checkoutView.get(), checkoutInteractorProvider.get(), paramsProvider.get(), presenterProvider.get());
   }

    
     /**
      * Named routerDeps but typed as CheckoutBuilder.ComponentBuilder; it becomes the module
      * method's first argument.
      */
     private final Provider<CheckoutBuilder.ComponentBuilder> routerDepsProvider;
    
     private final Provider<CheckoutView> checkoutView;
    
     private final Provider<CheckoutInteractor> checkoutInteractorProvider;
    
     /**
      * Holds the ScreenStackFactory provider despite the params name; its value is the module's
      * fourth argument.
      */
     private final Provider<ScreenStackFactory> paramsProvider;
    
     /**
      * Holds the BaseViewProvider provider despite the presenter name; CheckoutViewProviderFactory
      * builds that type.
      */
     private final Provider<BaseViewProvider> presenterProvider;
    
    public  CheckoutRouterFactory(
            
            Provider<CheckoutBuilder.ComponentBuilder> routerDeps,
            
            Provider<CheckoutView> checkoutView,
            
            Provider<CheckoutInteractor> checkoutInteractor,
            
            Provider<ScreenStackFactory> params,
            
            Provider<BaseViewProvider> presenter
    ) {
        
        this.routerDepsProvider = routerDeps;
        
        this.checkoutView = checkoutView;
        
        this.checkoutInteractorProvider = checkoutInteractor;
        
        this.paramsProvider = params;
        
        this.presenterProvider = presenter;
        
    }

    public static CheckoutRouterFactory create(
            
                Provider<CheckoutBuilder.ComponentBuilder> routerDeps,
            
                Provider<CheckoutView> checkoutView,
            
                Provider<CheckoutInteractor> checkoutInteractor,
            
                Provider<ScreenStackFactory> params,
            
                Provider<BaseViewProvider> presenter
    ) {
    return new CheckoutRouterFactory(
                routerDeps,
                    
                checkoutView,
                    
                checkoutInteractor,
                    
                params,
                    
                presenter
    );
        }
        
    /**
     * Static form for callers that already hold the five values; returns the module's router after
     * Preconditions.checkNotNullFromProvides.
     */
    public static CheckoutRouter router(
            
                CheckoutBuilder.ComponentBuilder routerDeps,
            
                CheckoutView checkoutView,
            
                CheckoutInteractor checkoutInteractor,
            
                ScreenStackFactory params,
            
                BaseViewProvider presenter
    ) {

    return Preconditions.checkNotNullFromProvides(CheckoutBuilder.CheckoutModule.router(
                routerDeps,
                    
                checkoutView,
                    
                checkoutInteractor,
                    
                params,
                    
                presenter
    ));
    }
}

/*
 * Supplies a BaseViewProvider for the IxroTro screen by passing an IxroTroView and an
 * AnalyticsTracker to IxroTroBuilder.IxroTroModule.viewProvider. DaggerIxroTroComponent builds it
 * from the view instance and the parent's analytics tracker and feeds its result to the router
 * factory.
 */
package ixrotro;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroView;

public final class PaytmViewProviderFactory implements Factory<BaseViewProvider>{
   @Override
  public BaseViewProvider get() {
     return viewProvider(viewProvider.get(), analyticsProvider.get());
   }

    
     /**
      * Shares its name with the static viewProvider method; in get(), viewProvider.get() reads
      * this field while the outer viewProvider(...) call resolves to the method.
      */
     private final Provider<IxroTroView> viewProvider;
    
     private final Provider<AnalyticsTracker> analyticsProvider;
    
    public  PaytmViewProviderFactory(
            
            Provider<IxroTroView> view,
            
            Provider<AnalyticsTracker> analytics
    ) {
        
        this.viewProvider = view;
        
        this.analyticsProvider = analytics;
        
    }

    public static PaytmViewProviderFactory create(
            
                Provider<IxroTroView> view,
            
                Provider<AnalyticsTracker> analytics
    ) {
    return new PaytmViewProviderFactory(
                view,
                    
                analytics
    );
        }
        
    public static BaseViewProvider viewProvider(
            
                IxroTroView view,
            
                AnalyticsTracker analytics
    ) {

    return Preconditions.checkNotNullFromProvides(IxroTroBuilder.IxroTroModule.viewProvider(
                view,
                    
                analytics
    ));
    }
}

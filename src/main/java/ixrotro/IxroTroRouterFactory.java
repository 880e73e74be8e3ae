/*
 * Feeds IxroTroBuilder.IxroTroModule.router with the subcomponent, view, interactor, an
 * ElemWrapperFactory and a BaseViewProvider. DaggerIxroTroComponent creates it through create()
 * with the component itself, the view, the interactor, the screen factory and the view provider,
 * then wraps it with DoubleCheck. get() fetches every provider on each call, so any reuse of the
 * router comes from that wrapper.
 */
package ixrotro;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroInteractor;
import com.zenrevan.android.customerapp.loggedin.dorreno.ixrotro.IxroTroView;

/**
 * Builds IxroTroRouter by pulling each dependency from its provider and passing them to
 * IxroTroModule.router.
 */
public final class IxroTroRouterFactory implements Factory<IxroTroRouter>{
   @Override
  public IxroTroRouter get() {
     // Provider order is subcomponent, view, interactor, params, presenter; router(), the module
     // method and the create() call in DaggerIxroTroComponent all use this order.
     return router(subcomponentProvider.get(), viewProvider.get(), interactorProvider.get(), paramsProvider.get(), presenterProvider.get());
   }

    
     /**
      * In DaggerIxroTroComponent this wraps the component instance itself, so the router can reach
      * the component that built it.
      */
     private final Provider<IxroTroBuilder.IxroTroComponent> subcomponentProvider;
    
     private final Provider<IxroTroView> viewProvider;
    
     private final Provider<IxroTroInteractor> interactorProvider;
    
     /**
      * Holds the ElemWrapperFactory provider despite the params name; DaggerIxroTroComponent fills
      * it with a ScreenFactory built over the parent's viewElemFactory().
      */
     private final Provider<ElemWrapperFactory> paramsProvider;
    
     /**
      * Holds the BaseViewProvider provider despite the presenter name; in DaggerIxroTroComponent
      * it is the view provider built from the view and the parent's analytics tracker.
      */
     private final Provider<BaseViewProvider> presenterProvider;
    
    public  IxroTroRouterFactory(
            
            Provider<IxroTroBuilder.IxroTroComponent> subcomponent,
            
            Provider<IxroTroView> view,
            
            Provider<IxroTroInteractor> interactor,
            
            Provider<ElemWrapperFactory> params,
            
            Provider<BaseViewProvider> presenter
    ) {
        
        this.subcomponentProvider = subcomponent;
        
        this.viewProvider = view;
        
        this.interactorProvider = interactor;
        
        this.paramsProvider = params;
        
        this.presenterProvider = presenter;
        
    }

    public static IxroTroRouterFactory create(
            
                Provider<IxroTroBuilder.IxroTroComponent> subcomponent,
            
                Provider<IxroTroView> view,
            
                Provider<IxroTroInteractor> interactor,
            
                Provider<ElemWrapperFactory> params,
            
                Provider<BaseViewProvider> presenter
    ) {
    return new IxroTroRouterFactory(
                subcomponent,
                    
                view,
                    
                interactor,
                    
                params,
                    
                presenter
    );
        }
        
    /**
     * Static form for callers holding all five values; returns the module's router after
     * Preconditions.checkNotNullFromProvides.
     */
    public static IxroTroRouter router(
            
                IxroTroBuilder.IxroTroComponent subcomponent,
            
                IxroTroView view,
            
                IxroTroInteractor interactor,
            
                ElemWrapperFactory params,
            
                BaseViewProvider presenter
    ) {

    return Preconditions.checkNotNullFromProvides(IxroTroBuilder.IxroTroModule.router(
                subcomponent,
                    
                view,
                    
                interactor,
                    
                params,
                    
                presenter
    ));
    }
}

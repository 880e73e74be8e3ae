/*
 * Produces the LandeVo screen's router. get() pulls one value from each of three providers and
 * passes them to router(). router() delegates to LandeVoBuilder.Module.router and passes the
 * result through checkNotNullFromProvides. It can also be called directly by a caller that already
 * holds the three values.
 */
package app.feedback4;

import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<LandeVoRouter> {

     public final Provider<LandeVoBuilder.Component> componentProvider;


     public final Provider<LandeVoView> viewProvider;


     public final Provider<LandeVoInteractor> interactorProvider;

     @Override
     public LandeVoRouter get() {
         // The provider order must match the component, view and interactor parameters of
         // router().
         return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
     }

     /**
      * Stores the providers unresolved; none of them is called until get().
      */
     public RouterFactory(Provider<LandeVoBuilder.Component> componentProvider, Provider<LandeVoView> viewProvider, Provider<LandeVoInteractor> interactorProvider) {
         this.componentProvider = componentProvider;
         this.viewProvider = viewProvider;
         this.interactorProvider = interactorProvider;
     }

     public static RouterFactory create(Provider<LandeVoBuilder.Component> componentProvider, Provider<LandeVoView> viewProvider, Provider<LandeVoInteractor> interactorProvider) {
         return new RouterFactory(componentProvider, viewProvider, interactorProvider);
     }

     public static LandeVoRouter router(LandeVoBuilder.Component landeVoComponent, LandeVoView landeVoView, LandeVoInteractor landeVoInteractor) {
         return Preconditions.checkNotNullFromProvides(LandeVoBuilder.Module.router(landeVoComponent, landeVoView, landeVoInteractor));
     }
}

/*
 * Dependency-injection factory for the slot-selection router, fed by five providers: view,
 * interactor, parent component, modal element factory and view provider. Each get call takes one
 * value from every provider and passes them to the static router method. That method calls the
 * module's router method and wraps the result in a not-null check. create is a static alias for
 * the constructor.
 */
package slotselection;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.slotselectionflow.SlotSelectionView;

public final class RouterFactory implements Factory<SlotSelectionRouter> {
    /**
     * Providers are stored instead of values, so each get resolves them at call time; whether a
     * value is reused depends on the provider.
     */
    public final Provider<SlotSelectionView> view;

    public final Provider<SlotSelectionInteractor> interactor;

    public final Provider<SlotSelectionBuilder.SlotSelectionParentComponent> builder;

    public final Provider<ModalElemFactory> elemFactory;


    public final Provider<BaseViewProvider> viewProvider;

    public RouterFactory(Provider<SlotSelectionView> view,
                         Provider<SlotSelectionInteractor> interactor,
                         Provider<SlotSelectionBuilder.SlotSelectionParentComponent> builder,
                         Provider<ModalElemFactory> elemFactory,
                         Provider<BaseViewProvider> viewProvider) {


        this.view = view;
        this.interactor = interactor;
        this.builder = builder;

        this.elemFactory = elemFactory;
        this.viewProvider = viewProvider;

    }

    @Override
    public SlotSelectionRouter get() {
        // The providers are queried in argument order, and each is queried once per router built.
        return router(view.get(),
                interactor.get(),
                builder.get(),
                elemFactory.get(),
                viewProvider.get());
    }

    public static RouterFactory create(Provider<SlotSelectionView> view,
                                       Provider<SlotSelectionInteractor> interactor,
                                       Provider<SlotSelectionBuilder.SlotSelectionParentComponent> builder,
                                       Provider<ModalElemFactory> elemFactory,
                                       Provider<BaseViewProvider> viewProvider) {


        return new RouterFactory(view, interactor, builder, elemFactory,  viewProvider);
    }

    public static SlotSelectionRouter router(
            SlotSelectionView view,
            SlotSelectionInteractor interactor,
            SlotSelectionBuilder.SlotSelectionParentComponent builder,
            ModalElemFactory elemFactory,
            BaseViewProvider viewProvider
    ) {
        // The module method's result goes through checkNotNullFromProvides before it is returned.
        return Preconditions.checkNotNullFromProvides(SlotSelectionBuilder.SlotSelectionModule.router(view, interactor, builder, elemFactory, viewProvider));
    }


}

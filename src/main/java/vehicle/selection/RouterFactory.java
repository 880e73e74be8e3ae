/*
 * Supplies the vehicle variant selection router by pulling six dependencies from providers and
 * passing them to the module's router method. The component wraps the result of create in
 * DoubleCheck.provider and asks that wrapper for the router in router(). get resolves every
 * provider on each call and holds no result of its own. Any reuse of one router instance therefore
 * comes from that wrapper, not from this class.
 */
package vehicle.selection;

import app.provider.ModalElemFactory;
import app.provider.ScreenStackFactory;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.vehiclevariantselection.VehicleVariantSelectionView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<VehicleVariantSelectionRouter> {

    /**
     * The six provider fields are set once in the constructor and read only in get, in the same
     * order as router's parameters.
     */
    public final Provider<VehicleVariantSelectionBuilder.Component> builderProvider;

    public final Provider<VehicleVariantSelectionView> viewProvider;

    public final Provider<VehicleVariantSelectionInteractor> interactorProvider;

    public final Provider<ModalElemFactory> presenterProvider;

    public final Provider<BaseViewProvider> viewHolderProvider;

    public final Provider<ScreenStackFactory> listenerProvider;

    @Override
    public VehicleVariantSelectionRouter get() {
        return RouterFactory.router(builderProvider.get(), viewProvider.get(), interactorProvider.get(), presenterProvider.get(), viewHolderProvider.get(), listenerProvider.get());
    }

    public RouterFactory(final Provider<VehicleVariantSelectionBuilder.Component> builderProvider, final Provider<VehicleVariantSelectionView> viewProvider, final Provider<VehicleVariantSelectionInteractor> interactorProvider, final Provider<ModalElemFactory> presenterProvider, final Provider<BaseViewProvider> viewHolderProvider, final Provider<ScreenStackFactory> listenerProvider) {
        super();
        this.builderProvider = builderProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.viewHolderProvider = viewHolderProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Static entry point used by the component; it adds nothing beyond the constructor.
     */
    public static RouterFactory create(Provider<VehicleVariantSelectionBuilder.Component> builderProvider,
                                       Provider<VehicleVariantSelectionView> viewProvider,
                                       Provider<VehicleVariantSelectionInteractor> interactorProvider,
                                       Provider<ModalElemFactory> presenterProvider,
                                       Provider<BaseViewProvider> viewHolderProvider,
                                       Provider<ScreenStackFactory> listenerProvider) {
        return new RouterFactory(builderProvider, viewProvider, interactorProvider, presenterProvider, viewHolderProvider, listenerProvider);
    }

    /**
     * Usable without a factory instance when all six values are already at hand. The module's
     * result passes through checkNotNullFromProvides before it is returned.
     */
    public static VehicleVariantSelectionRouter router(
            VehicleVariantSelectionBuilder.Component component,
            VehicleVariantSelectionView view,
            VehicleVariantSelectionInteractor interactor,
            ModalElemFactory modalElemFactory,
            BaseViewProvider baseViewProvider,
            ScreenStackFactory screenStackFactory) {
        return Preconditions.checkNotNullFromProvides(VehicleVariantSelectionBuilder.VehicleVariantSelectionModule.router(component, view, interactor, modalElemFactory, baseViewProvider, screenStackFactory));
    }
}

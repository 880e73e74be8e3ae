/*
 * Kotlin function that shows the loader through the interactor's UI utility when given a
 * Disposable and returns Unit, so it fits wherever a (Disposable) -> Unit callback is taken.
 */
package app.alrotix;

import com.zenrevan.android.customerapp.loggedin.torvedor.TorveDorInteractor;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowLoaderAction implements Function1<Disposable, Unit> {
    // Selects the lambda body; every variant shows the loader.
    public final int variant;
    public final TorveDorInteractor interactor;

    public ShowLoaderAction(TorveDorInteractor interactor, int variant) {
        this.variant = variant;
        this.interactor = interactor;
    }

    @Override
    public final Unit invoke(Disposable disposable) {
        switch (variant) {
            case 0:
                interactor.getUiUtility().showLoader();
                return Unit.INSTANCE;
            default:
                interactor.getUiUtility().showLoader();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Writes the given bottom-sheet presenter into the interactor's platformPresenter field, and
 * ComponentImpl.inject() calls it with the screen's view.
 */
package app.pelvora;

import com.zenrevan.android.customerapp.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

public final class PlatformPresenterInjector {
    public static void injectPlatformPresenter(MibeRenDetailsInteractor mibeRenDetailsInteractor, BottomSheetPresenter bottomSheetPresenter) {
        mibeRenDetailsInteractor.platformPresenter = bottomSheetPresenter;
    }
}

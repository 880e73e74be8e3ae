package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.language7.BrivoZoVM;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import language.selection.BrivoZoKtKt;

import logout2.LogoutConfirmationViewModel;

/**
 * Recomposition callback that calls a composable again with the captured arguments.
 * <p></p>
 * Mode 0 renders the logout confirmation bottom sheet content, mode 1 the app language selection view.
 */
public final class ComposeContentWrapper implements Function2 {
    public final int mode;
    public final Object viewOrViewModel;
    public final Modifier modifier;
    public final boolean isAppLargeScreen;
    public final float bottomSpace;
    public final Function0 onDismissBrivoZoView;
    /**
     * Holds the LogoutConfirmationViewModel in mode 0 and the submit callback in mode 1.
     */
    public final Object stateOrListener;
    public final Function0 onRetry;
    public final int flags;

    /**
     * Builds the wrapper for the logout bottom sheet content (mode 0). The sheet goes in
     * viewOrViewModel and the view model in stateOrListener; invoke casts them back by mode, so
     * this pairing must hold.
     */
    public ComposeContentWrapper(
        LogoutConfirmationBottomSheet bottomSheet,
        LogoutConfirmationViewModel state,
        boolean isAppLargeScreen,
        float bottomSpace,
        Function0 onDismissBrivoZoView,
        Function0 onRetry,
        Modifier modifier,
        int flags
    ) {
        this.mode = 0;
        this.viewOrViewModel = bottomSheet;
        this.stateOrListener = state;
        this.isAppLargeScreen = isAppLargeScreen;
        this.bottomSpace = bottomSpace;
        this.onDismissBrivoZoView = onDismissBrivoZoView;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.flags = flags;
    }

    /**
     * Constructs the wrapper for the app language selection view.
     *
     * @param modifier Compose UI modifier.
     * @param bottomSpace The free space between the content and the bottom of the screen.
     * @param isAppLargeScreen Whether this screen is shown over a large display.
     * @param viewModel The app language selection view model.
     * @param onDismissBrivoZoView Called when the view is dismissed.
     * @param onLanguageRequestSubmitted Called when the app language selection is submitted.
     * @param onRetry Passed on to the language selection view.
     * @param flags The changed flags of the original call.
     */
    public ComposeContentWrapper(
        Modifier modifier,
        float bottomSpace,
        boolean isAppLargeScreen,
        BrivoZoVM viewModel,
        Function0 onDismissBrivoZoView,
        Function1 onLanguageRequestSubmitted,
        Function0 onRetry,
        int flags
    ) {
        this.mode = 1;
        this.modifier = modifier;
        this.bottomSpace = bottomSpace;
        this.isAppLargeScreen = isAppLargeScreen;
        this.viewOrViewModel = viewModel;
        this.onDismissBrivoZoView = onDismissBrivoZoView;
        this.stateOrListener = onLanguageRequestSubmitted;
        this.onRetry = onRetry;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The casts below rely on mode matching the constructor that filled the fields; a mismatch
        // throws ClassCastException. The second argument is only unboxed, so it must be an
        // Integer.
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    // Setting the lowest bit of the changed flags marks this call as forced, so
                    // the re-invoked composable runs instead of skipping itself; the stored flags
                    // field stays unchanged.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((LogoutConfirmationBottomSheet) viewOrViewModel).Content(
                        (LogoutConfirmationViewModel) stateOrListener,
                        isAppLargeScreen,
                        bottomSpace,
                        onDismissBrivoZoView,
                        onRetry,
                        modifier,
                        composer,
                        updateChangedFlags
                    );
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o2).intValue();
                    // Same flag handling as mode 0; any mode other than 0 takes this branch.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    BrivoZoKtKt.BrivoZoComposeView(
                        modifier,
                        bottomSpace,
                        isAppLargeScreen,
                        (BrivoZoVM) viewOrViewModel,
                        onDismissBrivoZoView,
                        (Function1) stateOrListener,
                        onRetry,
                        composer,
                        updateChangedFlags
                    );
                    return Unit.INSTANCE;
                }
        }
    }
}

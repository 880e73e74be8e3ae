package app.auth.truecaller2;

import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import popup.PopupLifecycleEvent;

public interface TruecallerLoginHandler {
    @NotNull
    Flow<PopupLifecycleEvent> getPopupLifecycleStream();

    boolean isSupported();

    void onDestroy();

    /**
     * Suspending-style call: the TruecallerAuthResult is delivered through the continuation, and
     * the return value is nullable.
     */
    @Nullable
    Object showTruecallerOAuthDialog(@NotNull Locale locale, @NotNull Continuation<? super TruecallerAuthResult> continuation);
}

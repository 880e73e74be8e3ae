package app.telvelio;

/**
 * These signatures match the ones in MibeRenAttachments and MibeRenDetachments, so one method
 * can implement both interfaces.
 */
public interface TelvelioWebViewHost {

    @org.jetbrains.annotations.Nullable
    public java.lang.Object attachTelvelioWebView(@org.jetbrains.annotations.NotNull
    app.pelvenex.TelvelioWebViewParams webViewParams, @org.jetbrains.annotations.NotNull
    app.pelvenex.BackDismissListener backDismissListener, @org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);

    @org.jetbrains.annotations.Nullable
    public java.lang.Object detachTelvelioWebView(@org.jetbrains.annotations.NotNull
    kotlin.coroutines.Continuation<? super kotlin.Unit> result);
}

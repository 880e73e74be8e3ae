package app.loggedout.checkexists;

import app.auth2.RetryListener;
import app.auth2.SessionExpiredParams;
import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions;
import in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams;
import webview.UrlChangeListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Every attach has a matching detach, so callers should pair them. Each takes a Continuation and
 * may return the suspended marker instead of finishing at once.
 */
public interface CheckExistsOverlays {
    @Nullable
    Object attachWebView(@NotNull String url, @NotNull String toolbarTitle, boolean isPrivacyPolicy, @NotNull UrlChangeListener urlChangeListener, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object detachWebView(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object attachSessionExpired(@NotNull RetryListener retryListener, @NotNull SessionExpiredParams sessionExpiredParams, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object detachSessionExpired(@NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object attachCalnoTor(@NotNull CalnoTorActions calnoTorActions, @NotNull CalnoTorParams calnoTorParams, @NotNull Continuation<? super Unit> $completion);

    @Nullable
    Object detachCalnoTor(@NotNull Continuation<? super Unit> $completion);
}

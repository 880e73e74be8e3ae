/*
 * Declares the objects an activity-level component exposes: the activity and its context, country
 * and locale sources, an interactor coroutine exception handler, a permission requester and a UI
 * controller, each marked @NotNull.
 */
package app.di.activity;

import app.country3.CountryRepo;
import app.flux.InteractorCoroutineExceptionHandler;
import app.localization2.LocaleProvider;
import app.permission2.PermissionRequester;
import app.ui.controls.UiController;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

public interface ActivityDependencies {
    @NotNull
    AppCompatActivity appCompatActivity();

    @NotNull
    Context context();

    @NotNull
    CountryRepo getCountryRepo();

    @NotNull
    LocaleProvider getLocaleProvider();

    @NotNull
    InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler();

    /**
     * Typed as PermissionRequester; ActivityComponentFactory returns a newly built
     * ResolvingPermissionChecker on each call.
     */
    @NotNull
    PermissionRequester resolvingPermissionChecker();

    @NotNull
    UiController uiUtility();
}

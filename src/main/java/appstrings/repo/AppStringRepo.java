package appstrings.repo;

import in.porter.kmputils.commons.localization.Locale;

import app.navigation.NavigationTarget;
import app.text.LocalizedStrings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppStringRepo {
    /**
     * Both refreshes suspend. The nullable Object return can carry the coroutine suspension marker
     * instead of a finished result.
     */
    @Nullable
    Object refresh(@NotNull Locale locale, @NotNull Continuation<? super Unit> completion) throws Exception;

    @Nullable
    Object refresh_kOy6pzs(@NotNull Locale locale, double timeStamp, @NotNull Continuation<? super Unit> completion) throws Exception;

    /**
     * Strings are looked up per navigation target.
     */
    @NotNull
    <T extends LocalizedStrings> T getScreenViewStrings(@NotNull NavigationTarget target) throws Exception;
}

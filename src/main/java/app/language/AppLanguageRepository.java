package app.language;

import in.porter.customerapp.shared.applanguage.data.model.AppLanguage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AppLanguageRepository {

    /**
     * Kotlin suspend signature: completion arrives through the continuation, or directly when the
     * call does not suspend.
     */
    @Nullable
    public Object updateAppLanguage(@NotNull AppLanguage userInputLanguage, @NotNull Continuation<? super Unit> continuation);
}

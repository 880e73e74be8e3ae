/*
 * Stream of UserConfig values that adds a refresh. refreshUserConfig is a Kotlin suspend function
 * that resumes with the fetched UserConfig.
 */
package userconfig2;

import in.porter.customerapp.shared.root.userconfig.data.model.UserConfig;

import composite.repo.ValueStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface UserConfigRepository extends ValueStream<UserConfig> {
    @Nullable
    Object refreshUserConfig(@NotNull Continuation<? super UserConfig> continuation2);
}

package userconfig2;

import in.porter.customerapp.shared.root.userconfig.data.model.UserConfig;

import composite.repo.ValueStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import vQ.d_2;

/**
 * Besides streaming UserConfig values, implementers offer refreshUserConfig, whose result is typed
 * UserConfig.
 */
public interface UserConfigRepository extends ValueStream<UserConfig> {
    @Nullable
    Object refreshUserConfig(@NotNull d_2<? super UserConfig> continuation2);
}

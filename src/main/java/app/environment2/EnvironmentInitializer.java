/*
 * Generic initializer that is handed the current app environment, which must be non-null.
 */
package app.environment2;

import org.jetbrains.annotations.NotNull;

public interface EnvironmentInitializer<I, O> {
    void  initWithEnvironement(@NotNull AppEnvironment appEnvValue);
}

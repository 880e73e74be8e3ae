/*
 * Exposes one method returning a non-null AWSCognitoConfig.
 */
package cognito;

import org.jetbrains.annotations.NotNull;

public interface ComponentSupplier {
    @NotNull
    AWSCognitoConfig get();
}

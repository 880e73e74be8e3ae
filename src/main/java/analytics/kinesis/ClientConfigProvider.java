/*
 * Narrows the inherited provider so callers always get a non-null KinesisClientConfig.
 */
package analytics.kinesis;

import org.jetbrains.annotations.NotNull;

public interface ClientConfigProvider extends analytics7.ClientConfigProvider {
    @NotNull
    KinesisClientConfig provideClientConfig();
}

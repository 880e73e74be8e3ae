package analytics.kinesis;

import core.ClientConfigProvider7;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a KinesisClientConfig, which must be non-null per its annotation.
 */
public interface ClientConfigProvider extends ClientConfigProvider7 {
    @NotNull
    KinesisClientConfig provideClientConfig();
}

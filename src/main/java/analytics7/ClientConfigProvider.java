package analytics7;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the tracker client configuration
 */
public interface ClientConfigProvider {

    @NotNull
    ClientConfig provideClientConfig();

}

/*
 * Holds the current FeatureConfig as a ValueHolder, answers one wallet feature check, and takes a
 * replacement config and a ConnectionState through its update methods.
 */
package app.config.feature;

import app.state7.ValueHolder;
import app.status.ConnectionState;

import in.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig;

import org.jetbrains.annotations.NotNull;

public interface FeatureConfigHandler extends ValueHolder<FeatureConfig> {
    boolean isPaytmWalletEnabled();

    void updateRepoStatus(@NotNull ConnectionState connectionState);

    void updateValue(@NotNull FeatureConfig featureConfig);
}

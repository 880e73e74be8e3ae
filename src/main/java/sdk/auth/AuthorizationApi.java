/*
 * Declares the SDK's network calls: fetching configuration, adding a device, verifying a token,
 * adding a report, listing authorities for a data center, sending logs and authorising a device.
 * deviceAdd and verifyAuthorizationToken return a boolean and sendLog returns nothing.
 */
package sdk.auth;

import com.moengage.core.internal.model.network.AuthorityRequest;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

import sdk.core.ConfigResponse;
import sdk.model.AuthorizationResult;
import sdk.model.ConfigRequest;
import sdk.model.DeviceAddRequest;
import sdk.model.LogRequest;
import sdk.model.ReportRequest;
import sdk.model.ReportResult;

public interface  AuthorizationApi {

    @NotNull
    ConfigResponse configApi(@NotNull ConfigRequest configRequest);


    boolean deviceAdd(@NotNull DeviceAddRequest deviceAddRequest);

    boolean verifyAuthorizationToken(@NotNull String networkToken);


    @NotNull
    ReportResult reportAdd(@NotNull ReportRequest reportRequest);

    @NotNull
    List<String> fetchAuthoritiesForDataCenter(@NotNull AuthorityRequest authorityRequest);

    void sendLog(@NotNull LogRequest logRequest);

    @NotNull
    AuthorizationResult authorizeDevice() throws JSONException;
}

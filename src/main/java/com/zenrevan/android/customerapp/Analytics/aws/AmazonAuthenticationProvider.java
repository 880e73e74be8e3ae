package com.zenrevan.android.customerapp.Analytics.aws;

import hosts.BackendOverride;
import io.ktor.http.Url;
import android.util.Log;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.regions.Regions;
import com.amazonaws.util.IOUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import app.common2.JsonSerializer;

import org.apache.http.client.utils.URIBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class AmazonAuthenticationProvider extends AWSAbstractCognitoDeveloperIdentityProvider {
	private static final String logTag = "AppLog.CustomerApp." + AmazonAuthenticationProvider.class.getSimpleName();
	private final String mobile;
	private final String authToken;

	/**
	 * Creates a new {@link AmazonAuthenticationProvider}.
	 *
	 * @param accountId      The AWS account id
	 * @param identityPoolId The Cognito identity pool id
	 * @param region         The Amazon region
	 * @param mobile		 The mobile number of the customer
	 * @param authToken      The authentication token for the customer
	 */
	public AmazonAuthenticationProvider(String accountId, String identityPoolId, Regions region, String mobile, String authToken) {
		super(accountId, identityPoolId, region);

		Map<String, String> loginsMap = new HashMap<>();
		loginsMap.put("com.zenrevan.android.customerapp", mobile);
		// key is the developer provider name
		this.mobile = mobile;
		this.authToken = authToken;
		setLogins(loginsMap);
		refresh();
	}

	@Override
	public String getProviderName() {
		// The developer provider name: the key of the logins map.
		return "com.zenrevan.android.customerapp";
	}

	@Override
	public String refresh() {
		Log.i(logTag, "Refresh called");
		setToken(null);

		//Fetch the stuff from the server and set the values.
		HttpURLConnection conn = null;
		try {
			// URIBuilder percent-encodes mobile and auth_token as query parameters; instrument
			// wraps the connection for Firebase Performance monitoring.
			// The porter.backend setting, when set, gives scheme, host and port instead.
			Url backend = BackendOverride.INSTANCE.getUrl();
			URIBuilder server = backend == null ? new URIBuilder().setScheme("https").setHost("auth-backend.example")
				: new URIBuilder().setScheme(backend.getProtocol().getName()).setHost(backend.getHost()).setPort(backend.getPort());
			conn = (HttpURLConnection) FirebasePerfUrlConnection
				.instrument(server.setPath("/customers/amazon_cognito.json").addParameter("mobile", mobile)
					.addParameter("auth_token", authToken).build().toURL().openConnection());
			conn.setRequestMethod("GET");
			conn.setDoInput(true);
			conn.connect();
			// The status is only logged. An error status makes getInputStream throw IOException,
			// which the catch turns into a null return.
			int response = conn.getResponseCode();

			Log.d(logTag, "The response is: " + response);
			String json;
			try (InputStream in = conn.getInputStream()) {
				json = IOUtils.toString(in);
			}
			Log.d(logTag, "Cognito response received");
			// Expects a JSON object with identity_id and token fields.
			AmazonCognitoResponse result = JsonSerializer.getInstance().fromString(json, AmazonCognitoResponse.class);
			Log.d(logTag, "Parsing of response complete");
			String identityId = result.getIdentityId();
			String token = result.getToken();
			Log.d(logTag, "Received amazon identity id: " + identityId);
			//Set the identityId and the token.
			update(identityId, token);
			// Returns the token as stored by update.
			return this.token;
		} catch (URISyntaxException | IOException e) {
			Log.e(logTag, "Failed to fetch identity id and token from server", e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	@Override
	public String getIdentityId() {
		// Returns the cached field as is and never starts a fetch itself.
		Log.i(logTag, "getIdentityId() called");
		if (identityId == null) { // Identity id is not cached
			return identityId;
		}
		return identityId;
	}

	private static class AmazonCognitoResponse {
		private final String identityId;

		private final String token;

		/**
		 * Jackson builds this through the constructor, so both fields can stay final.
		 */
		@JsonCreator
		public AmazonCognitoResponse(@JsonProperty("identity_id") String identityId, @JsonProperty("token") String token) {
			this.identityId = identityId;
			this.token = token;
		}

		@JsonProperty("identity_id")
		public String getIdentityId() {
			return identityId;
		}

		@JsonProperty("token")
		public String getToken() {
			return token;
		}
	}
}

/*
 * Wraps the Google Play services FIDO2 API so a caller can ask for a registration PendingIntent
 * for a public-key credential creation request. The static block builds the shared API descriptor
 * before any instance exists. getRegisterPendingIntent hands a RegisterRequestExecutor to doRead,
 * which runs it against the connected client and completes the returned Task.
 */
package app.fido;

import android.app.Activity;
import android.app.PendingIntent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.Fido2ClientBuilder;
import com.google.android.gms.tasks.Task;

public final class Fido2Client extends GoogleApi<Api.ApiOptions.NoOptions> {
	/**
	 * Built once in the static block and passed to the GoogleApi constructor by every instance.
	 */
	public static final Api<Api.ApiOptions.NoOptions> API;

	@Deprecated
	public Fido2Client(@NonNull final Activity activityContext) {
		// ApiExceptionMapper turns failed Status results into exceptions on the tasks this client
		// returns.
		super(activityContext, API, Api.ApiOptions.NO_OPTIONS, new ApiExceptionMapper());
	}

	@NonNull
	public Task<PendingIntent> getRegisterPendingIntent(@NonNull final PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions) {
		return this.doRead(TaskApiCall.builder().run(new RegisterRequestExecutor(this, publicKeyCredentialCreationOptions)).setMethodKey(5407).build());
	}

	static {
		// The client key links the API descriptor to the client that Fido2ClientBuilder creates.
		final Api.ClientKey clientKey = new Api.ClientKey<>();
		API = new Api<>("Fido.FIDO2_API", new Fido2ClientBuilder(), clientKey);
	}
}

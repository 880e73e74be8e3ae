package app.truecaller;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.truecaller.android.sdk.common.models.TrueProfile;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * API to fetch and create the truecaller profile
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface TrueProfileApi {
    /**
     * Fetch truecaller profile details
     *
     * @param accessToken value sent in the Authorization header.
     */
    @GET("profile")
    Call<TrueProfile> fetchProfile(@Header("Authorization") @NonNull String accessToken);

    /**
     * Create truecaller profile for the user
     *
     * @param accessToken value sent in the Authorization header.
     * @param profile     the truecaller profile sent as the request body.
     */
    @POST("profile")
    Call<JSONObject> createProfile(@Header("Authorization") @NonNull String accessToken,
            @Body @NonNull TrueProfile profile);
}

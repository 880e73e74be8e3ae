package app.referral;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the installation id, an optional referral code, UTM params, and upload flags kept per
 * country alongside a general isUploaded flag.
 */
public interface InstallTracker {
    @NotNull
    String getInstallationId();

    @Nullable
    String getReferralCode();

    void setReferralCode(@NotNull String referralCode);

    void clearReferralCode();

    boolean isUploaded();

    void migrateMarkUploadForIndia();

    void markUploadedForIndia();

    void markUploadedForBangladesh();

    void markUploadedForTurkey();

    void markUploadedForUAE();

    boolean isUploadedForIndia();

    boolean isUploadedForBangladesh();

    boolean isUploadedForTurkey();

    boolean isUploadedForUAE();

    @Nullable
    UtmParams getUtmParams();

    /**
     * Source may be null, but the raw parameter string is always required.
     */
    void setUtmParams(@Nullable String source, @NotNull String rawParams);
}

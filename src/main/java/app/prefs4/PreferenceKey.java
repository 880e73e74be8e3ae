/*
 * Enumerates 34 named keys as constants, with getEntries exposing all of them in declaration order
 * through an EnumEntries list built once from values().
 */
package app.prefs4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PreferenceKey {
    DEVICE_ID_KEY,
    OKHTTP_RETRIES_ENABLED,
    REFERRER_KEY,
    ALL_UTM_PARAMS,
    IDS_REPO__LOGIN_ID,
    INSTALLATION_ID,
    INSTALLATION_DETAILS_TRACKED,
    INSTALLATION_DETAILS_TRACKED_FOR_INDIA,
    INSTALLATION_DETAILS_TRACKED_FOR_UAE,
    INSTALLATION_DETAILS_TRACKED_FOR_BANGLADESH,
    INSTALLATION_DETAILS_TRACKED_FOR_TURKEY,
    INSTALLATION_REFERRAL_CODE,
    UNPROCESSED_NOTIFICATIONS,
    /**
     * name() returns each constant exactly as spelled, so this one, SendbirdUserId and
     * LastAppForegroundTs yield mixed or lower-case strings, unlike the upper-case rest. Renaming
     * a constant changes its name(), and inserting or moving an entry shifts the ordinal of every
     * entry after it.
     */
    change_location_hint_shown,
    FIREBASE_APP_INSTANCE_ID,
    CACHED_FEATURE_CONFIG,
    CACHED_BOOKED_PLACES,
    STAGING_MACHINE,
    CAG_STAGING_MACHINE,
    REMOTE_CONFIG_DETAILS,
    PREFERRED_LANGUAGE,
    PREFERRED_LANGUAGE_SYNCED,
    SHOW_SPLASH_ANIMATION,
    DELIVERY_NOTE_NUDGE_CLICKED,
    DELIVERY_NOTE_TOOLTIP,
    COURIER_DIMENSIONS_COACH_MARK_COUNT,
    COURIER_GUIDELINES_COACH_MARK_COUNT,
    CACHE_NUDGE_AVAILABILITY,
    HINDI_LANGUAGE_ENABLED,
    SendbirdUserId,
    LOAD_ASSIST_AWARENESS_COUNT,
    LastAppForegroundTs,
    MAX_TIME_SELECTED_VEHICLE,
    SPECIAL_HANDLING_SHOWN;

    @NotNull
    public static EnumEntries<PreferenceKey> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}

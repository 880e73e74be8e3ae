/*
 * Parcelable subtype whose only addition is the public string constant NULL.
 */
package app.parcel;

import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface SafeParcelable extends Parcelable {
    @NonNull
    public static final String NULL = "SAFE_PARCELABLE_NULL_STRING";
}

/*
 * Base for SafeParcelable types that fixes describeContents at 0, meaning no special contents.
 */
package app.parcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}

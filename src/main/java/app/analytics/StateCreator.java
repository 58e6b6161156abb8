/*
 * Parcelable creator that rebuilds RunningApp objects from a Parcel and allocates RunningApp
 * arrays; both return null instead of throwing when construction fails.
 */
package app.analytics;

import android.os.Parcel;
import android.os.Parcelable;

public final class StateCreator implements
        Parcelable.Creator {

    public RunningApp createState(Parcel parcel) {
        try {
            return new RunningApp(parcel);
        } catch (Throwable unused) {
            return null;
        }
    }

    public RunningApp[] newStateArray(int size) {
        try {
            // A negative size throws NegativeArraySizeException, which is caught and turned into
            // null.
            return new RunningApp[size];
        } catch (Throwable unused) {
            return null;
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newStateArray(size);
    }
}

// Stand-in for AndroidX's ParcelImpl (served only as an AAR): a Parcelable that carries a VersionedParcelable
// within a process; it writes nothing to a Parcel.
package androidx.versionedparcelable

import android.os.Parcel
import android.os.Parcelable

class ParcelImpl(val mParcel: VersionedParcelable?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}

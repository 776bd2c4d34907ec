// Stand-in for AndroidX's VersionedParcelable (served only as an AAR): the type of what ParcelImpl carries.
package androidx.versionedparcelable

interface VersionedParcelable

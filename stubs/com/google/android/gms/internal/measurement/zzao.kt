// Stand-in for the interpreter's value type (from a library served only as an AAR): zze() is its truth.
package com.google.android.gms.internal.measurement

interface zzao {
    fun zze(): Boolean
}

// Stand-in for the interpreter's failed or undefined value (from a library served only as an AAR).
package com.google.android.gms.internal.measurement

object zzag : zzao {
    override fun zze() = false
}

// Stand-in for the interpreter's number value (from a library served only as an AAR): false only for 0 and NaN.
package com.google.android.gms.internal.measurement

data class zzah(val value: Double) : zzao {
    override fun zze() = value != 0.0 && !value.isNaN()
}

// Stand-in for the interpreter's array value (from a library served only as an AAR): a sparse array whose
// length runs to its highest set index.
package com.google.android.gms.internal.measurement

import java.util.TreeMap

class zzae : zzao {
    private val elements = TreeMap<Int, zzao>()

    override fun zze() = true

    /** The length. */
    fun zzh(): Int = if (elements.isEmpty()) 0 else elements.lastKey() + 1

    /** The value at [index], or undefined. */
    fun zzl(index: Int): zzao = elements[index] ?: zzag

    /** Whether [index] holds a value. */
    fun zzo(index: Int): Boolean = elements.containsKey(index)

    /** The indices that hold a value, in order. */
    fun zzg(): Iterator<Int> = elements.keys.iterator()

    /** Sets [index] to [value]. */
    fun zzn(index: Int, value: zzao) {
        elements[index] = value
    }
}

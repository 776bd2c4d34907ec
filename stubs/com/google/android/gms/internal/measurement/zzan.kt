// Stand-in for the interpreter's callable (from a library served only as an AAR).
package com.google.android.gms.internal.measurement

import androidx.emoji2.text.MetadataRepo

fun interface zzan {
    fun zza(scope: MetadataRepo, args: List<zzao?>): zzao
}

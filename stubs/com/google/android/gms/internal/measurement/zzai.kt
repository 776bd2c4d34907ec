// Stand-in for the interpreter's method value (from a library served only as an AAR): calling it runs its body.
package com.google.android.gms.internal.measurement

import androidx.emoji2.text.MetadataRepo

class zzai(private val body: zzan) : zzao, zzan {
    override fun zze() = true

    override fun zza(scope: MetadataRepo, args: List<zzao?>) = body.zza(scope, args)
}

// Stand-in for the interpreter's evaluator (from a library served only as an AAR): this interpreter has only
// literal values, and each evaluates to itself.
package com.google.android.gms.internal.measurement

import androidx.emoji2.text.MetadataRepo

class zzz {
    fun zzb(scope: MetadataRepo, value: zzao): zzao = value
}

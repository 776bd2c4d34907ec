// Stand-in for the interpreter's scope, under the name the project calls it by: it holds the evaluator.
package androidx.emoji2.text

import com.google.android.gms.internal.measurement.zzz

class MetadataRepo(val mEmojiCharArray: Any = zzz())

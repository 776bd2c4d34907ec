/*
 * Declares an abstract class with four abstract hooks: building an Intent, parsing a result, and
 * reporting font retrieval success or failure. It also has an overridable synchronous-result
 * lookup that returns null by default, and a companion of independent static helpers. The
 * focus-search helpers take a View focus direction plus source and destination rectangles. Each of
 * them throws with DIRECTION_ERROR for any other direction, and beamBeats builds on beamsOverlap
 * and majorAxisDistance. readFrom and writeTo share one line-based text layout for a
 * NetworkResponse, so readFrom parses what writeTo emits. Other helpers concatenate arrays, run
 * SQL, search views, read bundles, rewrite URIs, map playlists, and fold or filter zzae arrays
 * through callbacks.
 */
package androidx.room

import android.content.ComponentCallbacks
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.core.graphics.drawable.WrappedDrawableApi14
import androidx.core.math.MathUtils
import androidx.emoji2.text.MetadataRepo
import androidx.graphics.shapes.Cubic
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable

import coil3.Extras
import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse

import com.google.android.gms.internal.measurement.zzae
import com.google.android.gms.internal.measurement.zzag
import com.google.android.gms.internal.measurement.zzah
import com.google.android.gms.internal.measurement.zzai
import com.google.android.gms.internal.measurement.zzan
import com.google.android.gms.internal.measurement.zzao
import com.google.android.gms.internal.measurement.zzz
import com.google.android.gms.tasks.Tasks

import dev.valvimex.echo.common.models.Date
import dev.valvimex.echo.common.models.ImageHolder
import dev.valvimex.echo.common.models.Playlist
import dev.valvimex.echo.extensions.builtin.unified.UnifiedDatabase
import dev.valvimex.echo.utils.Serializer

import java.util.Arrays
import java.util.Locale

import kotlin.math.abs
import kotlin.math.max

import kotlinx.serialization.builtins.nullable

import okio.BufferedSink
import okio.BufferedSource

import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

abstract class TransactorKt {

    open fun getSynchronousResult(activity: AppCompatActivity?, input: Any?): Extras.Key<*>? {
        return null
    }

    abstract fun createIntent(activity: AppCompatActivity, input: Any?): Intent

    abstract fun onFontRetrievalFailed(reason: Int)

    abstract fun onFontRetrieved(typeface: Typeface, fromMainThread: Boolean)

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    companion object {
        // Message for the IllegalArgumentException thrown by every focus helper when direction is
        // not FOCUS_LEFT, FOCUS_UP, FOCUS_RIGHT or FOCUS_DOWN.
        private const val DIRECTION_ERROR =
            "direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."

        // The eight coordinates are packed in the order anchor0, control0, control1, anchor1, each
        // as an x,y pair, and handed to the Cubic constructor that takes a float array.
        @JvmStatic
        fun Cubic(
            anchor0X: Float,
            anchor0Y: Float,
            control0X: Float,
            control0Y: Float,
            control1X: Float,
            control1Y: Float,
            anchor1X: Float,
            anchor1Y: Float
        ): Cubic {
            return Cubic(
                floatArrayOf(anchor0X, anchor0Y, control0X, control0Y, control1X, control1Y, anchor1X, anchor1Y)
            )
        }

        /** Whether [rect1] is a better focus candidate than [rect2] when moving from [source] in [direction]. */
        @JvmStatic
        fun beamBeats(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
            // rect1 can only win when it alone overlaps the source beam, so the result is false if
            // rect2 also overlaps or rect1 does not.
            val rect1InSourceBeam = beamsOverlap(direction, source, rect1)
            if (beamsOverlap(direction, source, rect2) || !rect1InSourceBeam) {
                return false
            }
            // Whether rect2 lies wholly past the source's leading edge; for FOCUS_DOWN, rect2.top
            // must be at or below source.bottom.
            val rect2InDirection = when (direction) {
                View.FOCUS_LEFT -> source.left >= rect2.right
                View.FOCUS_UP -> source.top >= rect2.bottom
                View.FOCUS_RIGHT -> source.right <= rect2.left
                View.FOCUS_DOWN -> source.bottom <= rect2.top
                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }
            // If rect2 is not fully ahead of the source, the in-beam rect1 is preferred outright.
            if (!rect2InDirection) {
                return true
            }
            // For horizontal moves the in-beam rectangle always wins; only vertical moves go on to
            // compare distances.
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_RIGHT) {
                return true
            }
            val majorAxisDistance = majorAxisDistance(direction, source, rect1)
            val farEdgeDistance = when (direction) {
                View.FOCUS_LEFT -> source.left - rect2.left
                View.FOCUS_UP -> source.top - rect2.top
                View.FOCUS_RIGHT -> rect2.right - source.right
                View.FOCUS_DOWN -> rect2.bottom - source.bottom
                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }
            // rect1 wins only if its gap is shorter than the distance to rect2's far edge. For
            // FOCUS_DOWN with source.bottom 100, rect1.top 150 and rect2 spanning 110..140, the
            // gap is 50 and the far edge is 40, so the result is false. The floor of 1 lets a zero
            // gap win even when the far-edge distance is 0 or negative.
            return majorAxisDistance < max(1, farEdgeDistance)
        }

        @JvmStatic
        fun beamsOverlap(direction: Int, source: Rect, dest: Rect): Boolean {
            // The beam is the source's extent across the direction of travel. Edges are inclusive,
            // so for FOCUS_LEFT a source spanning top 0 to bottom 100 overlaps a dest spanning 100
            // to 200.
            return when (direction) {
                View.FOCUS_LEFT, View.FOCUS_RIGHT -> dest.bottom >= source.top && dest.top <= source.bottom
                View.FOCUS_UP, View.FOCUS_DOWN -> dest.right >= source.left && dest.left <= source.right
                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }
        }

        @JvmStatic
        fun concat(vararg arrays: LongArray): LongArray {
            // The sizes are summed as a Long so that a total beyond Int range shows up as a
            // mismatch between length and its truncated Int, which is passed as the condition.
            var length = 0L
            for (array in arrays) {
                length += array.size.toLong()
            }
            val size = length.toInt()
            Tasks.checkArgument(
                length,
                "the total number of elements (%s) in the arrays must fit in an int",
                length == size.toLong()
            )
            val result = LongArray(size)
            var position = 0
            for (array in arrays) {
                // Each array is copied at the running offset, keeping argument order; no arrays or
                // only empty ones give an empty result.
                System.arraycopy(array, 0, result, position, array.size)
                position += array.size
            }
            return result
        }

        @JvmStatic
        suspend fun execSQL(connection: PooledConnection, sql: String) {
            // step is called once and its result is dropped, so only the statement's first step
            // runs.
            connection.usePrepared(sql) { it.step() }
        }

        @JvmStatic
        fun findChildViewById(view: View?, id: Int): View? {
            // Only children are searched, not view itself; each child's findViewById covers that
            // child and its descendants, and the first match in child order is returned. A null or
            // non-ViewGroup view yields null.
            if (view is ViewGroup) {
                val childCount = view.childCount
                for (index in 0 until childCount) {
                    val found = view.getChildAt(index).findViewById<View>(id)
                    if (found != null) {
                        return found
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun ComponentCallbacks.getKoinScope(): Scope {
            // A KoinComponent uses its own Koin instance; anything else falls back to the global
            // context and throws if none has been started.
            if (this is KoinComponent) {
                return getKoin().scopeRegistry.rootScope
            }
            val koin = GlobalContext._koin ?: throw IllegalStateException("KoinApplication has not been started")
            return koin.scopeRegistry.rootScope
        }

        @JvmStatic
        fun getVersionedParcelable(bundle: Bundle): VersionedParcelable? {
            try {
                val tokenBundle = bundle.getParcelable<Bundle>("android.support.v4.media.session.SESSION_TOKEN2")
                if (tokenBundle != null) {
                    // The class loader is set before reading the inner parcelable so that the
                    // ParcelImpl can be unparceled.
                    tokenBundle.classLoader = TransactorKt::class.java.classLoader
                    val parcelable = tokenBundle.getParcelable<Parcelable>("a")
                    // This IllegalArgumentException is a RuntimeException, so the catch below
                    // turns it, like any other runtime failure or a missing token bundle, into a
                    // null result.
                    if (parcelable !is ParcelImpl) {
                        throw IllegalArgumentException("Invalid parcel")
                    }
                    return parcelable.mParcel
                }
            } catch (e: RuntimeException) {
            }
            return null
        }

        @JvmStatic
        fun hashCode(value: Long): Int {
            // Folds the high 32 bits into the low 32. For 1L shl 32 plus 1 the xor leaves 1 in the
            // low bits, giving 1; for -1L the low half becomes zero, giving 0.
            return (value xor (value ushr 32)).toInt()
        }

        @JvmStatic
        fun isCandidate(direction: Int, source: Rect, dest: Rect): Boolean {
            // dest must reach further in the direction than the source and must not span the
            // source's far edge. For FOCUS_LEFT with source 100..200, dest 50..150 qualifies, but
            // dest 50..250 does not, since 250 is neither below 200 nor at or below 100.
            return when (direction) {
                View.FOCUS_LEFT ->
                    (source.right > dest.right || source.left >= dest.right) && source.left > dest.left
                View.FOCUS_UP ->
                    (source.bottom > dest.bottom || source.top >= dest.bottom) && source.top > dest.top
                View.FOCUS_RIGHT ->
                    (source.left < dest.left || source.right <= dest.left) && source.right < dest.right
                View.FOCUS_DOWN ->
                    (source.top < dest.top || source.bottom <= dest.top) && source.bottom < dest.bottom
                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }
        }

        @JvmStatic
        fun majorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
            val distance = when (direction) {
                View.FOCUS_LEFT -> source.left - dest.right
                View.FOCUS_UP -> source.top - dest.bottom
                View.FOCUS_RIGHT -> dest.left - source.right
                View.FOCUS_DOWN -> dest.top - source.bottom
                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }
            // This is the gap from the source's leading edge to dest's nearest edge, clamped so
            // that overlap counts as 0. For FOCUS_RIGHT with source.right 100 and dest.left 80,
            // -20 becomes 0.
            return max(0, distance)
        }

        @JvmStatic
        fun minorAxisDistance(direction: Int, source: Rect, dest: Rect): Int {
            return when (direction) {
                // Measures the distance between centers on the axis across travel, using integer
                // halves. A source at top 0 with height 100 and a dest at top 30 with height 41
                // both center at 50, giving 0.
                View.FOCUS_LEFT, View.FOCUS_RIGHT ->
                    abs(source.height() / 2 + source.top - (dest.height() / 2 + dest.top))
                View.FOCUS_UP, View.FOCUS_DOWN ->
                    abs(source.width() / 2 + source.left - (dest.width() / 2 + dest.left))
                else -> throw IllegalArgumentException(DIRECTION_ERROR)
            }
        }

        @JvmStatic
        fun readFrom(source: BufferedSource): NetworkResponse {
            // The layout is the status code, request time, response time, header line count, then
            // one name:value line per header value. readUtf8LineStrict throws on a missing
            // newline, and toInt or toLong throw on malformed numbers.
            val code = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
            val requestMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val responseMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
            val headers = LinkedHashMap<String, MutableList<String>>()
            val headerCount = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
            for (i in 0 until headerCount) {
                val line = source.readUtf8LineStrict(Long.MAX_VALUE)
                val index = line.indexOf(':')
                require(index != -1) { "Unexpected header: $line" }
                // Names are trimmed and lowercased with Locale.ROOT, so repeated names collect
                // into one list. Values keep everything after the first colon untrimmed, so
                // "Content-Type: a:b" stores " a:b" under "content-type".
                val name = line.substring(0, index).trim().lowercase(Locale.ROOT)
                val value = line.substring(index + 1)
                headers.getOrPut(name) { ArrayList() }.add(value)
            }
            return NetworkResponse(code, requestMillis, responseMillis, NetworkHeaders(headers.toMap()), null, null)
        }

        /** Drops every CMCD query parameter from [uri], keeping the others. */
        @JvmStatic
        fun removeFromUri(uri: Uri): Uri {
            // With no CMCD parameter the same Uri is returned unchanged.
            if (uri.getQueryParameter("CMCD") == null) {
                return uri
            }
            val builder = uri.buildUpon()
            // The query is rebuilt from the remaining names in first-appearance order, each with
            // all its values, so ?a=1&b=2&a=3 becomes a=1&a=3&b=2.
            builder.clearQuery()
            for (name in uri.queryParameterNames) {
                if (name != "CMCD") {
                    for (value in uri.getQueryParameters(name)) {
                        builder.appendQueryParameter(name, value)
                    }
                }
            }
            return builder.build()
        }

        @JvmStatic
        fun setTint(drawable: Drawable, tint: Int) {
            drawable.setTint(tint)
        }

        @JvmStatic
        fun Playlist.toEntity(): UnifiedDatabase.PlaylistEntity {
            // The string id must parse as a Long, or this throws NumberFormatException.
            val id = id.toLong()
            val json = Serializer.json
            // The nullable serializer turns a missing creation date into the JSON text null,
            // whereas a missing cover stays a null column.
            val creationDate = json.encodeToString(Date.serializer().nullable, creationDate)
            val cover = cover?.let { json.encodeToString(ImageHolder.serializer(), it) }
            return UnifiedDatabase.PlaylistEntity(
                id,
                creationDate,
                title,
                description ?: "",
                cover,
                extras["listData"] ?: "[]",
                extras["actualId"] ?: ""
            )
        }

        @JvmStatic
        fun unwrap(drawable: Drawable?): Drawable? {
            // Unwraps only one level; the inner drawable is returned even if it is itself wrapped,
            // and null or unwrapped drawables come back as given.
            if (drawable is WrappedDrawable) {
                return (drawable as WrappedDrawableApi14).wrappedDrawable
            }
            return drawable
        }

        @JvmStatic
        fun writeTo(response: NetworkResponse, sink: BufferedSink) {
            sink.writeDecimalLong(response.code.toLong())
            sink.writeByte('\n'.code)
            sink.writeDecimalLong(response.requestMillis)
            sink.writeByte('\n'.code)
            sink.writeDecimalLong(response.responseMillis)
            sink.writeByte('\n'.code)
            val entries = response.headers.data.entries
            // The count is the number of values, not names, because each value gets its own line.
            // A header with two values counts as 2, matching readFrom's per-line loop.
            sink.writeDecimalLong(entries.sumOf { it.value.size }.toLong())
            sink.writeByte('\n'.code)
            for (entry in entries) {
                for (value in entry.value) {
                    sink.writeUtf8(entry.key)
                    sink.writeUtf8(":")
                    sink.writeUtf8(value)
                    sink.writeByte('\n'.code)
                }
            }
        }

        /** Folds [array] with the callback in [args], from the start when [leftToRight], else from the end. */
        @JvmStatic
        fun reduce(array: zzae, scope: MetadataRepo, args: ArrayList<*>, leftToRight: Boolean): zzao? {
            MathUtils.zzb("reduce", 1, args)
            MathUtils.zzc("reduce", 2, args)
            // The first argument is resolved through the scope and must be a zzai, which is called
            // once per element.
            val callback = (scope.mEmojiCharArray as zzz).zzb(scope, args[0] as zzao)
            if (callback !is zzai) {
                throw IllegalArgumentException("Callback should be a method")
            }
            var accumulator: zzao?
            if (args.size == 2) {
                accumulator = (scope.mEmojiCharArray as zzz).zzb(scope, args[1] as zzao)
                if (accumulator is zzag) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
            } else {
                // Without an initial value an empty array throws. With one, an empty array skips
                // the loop and the initial value is returned.
                if (array.zzh() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                accumulator = null
            }
            val length = array.zzh()
            var index = if (leftToRight) 0 else length - 1
            val end = if (leftToRight) length - 1 else 0
            val step = if (leftToRight) 1 else -1
            // Without an initial value the first element in travel order seeds the accumulator and
            // is not passed to the callback.
            if (accumulator == null) {
                accumulator = array.zzl(index)
                index += step
            }
            // (end - index) * step stays non-negative until index passes end in the travel
            // direction. For length 3 right to left without a seed, index starts at 2, the seed
            // takes it, then 1 and 0 run and -1 stops the loop.
            while ((end - index) * step >= 0) {
                // Positions where zzo is false are skipped, but the index still advances.
                if (array.zzo(index)) {
                    val element = array.zzl(index)
                    // The callback receives the accumulator, the element, the index as a zzah
                    // double, and the array; a zzag result aborts the fold.
                    accumulator = callback.zza(
                        scope,
                        Arrays.asList(accumulator, element, zzah(index.toDouble()), array)
                    )
                    if (accumulator is zzag) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                index += step
            }
            return accumulator
        }

        /**
         * Calls [callback] on each present element of [array]; stops when the result equals [stopOn]
         * and keeps only results equal to [keepOnly], or all of them when it is null.
         */
        @JvmStatic
        fun iterateWithCallback(
            array: zzae,
            scope: MetadataRepo,
            callback: zzan,
            stopOn: Boolean?,
            keepOnly: Boolean?
        ): zzae {
            val result = zzae()
            val indices = array.zzg()
            while (indices.hasNext()) {
                val index = indices.next()
                // Indices come from zzg, and those failing zzo are skipped without calling the
                // callback.
                if (!array.zzo(index)) {
                    continue
                }
                val element = array.zzl(index)
                val value = callback.zza(scope, Arrays.asList(element, zzah(index.toDouble()), array))
                if (value.zze().equals(stopOn)) {
                    // The result that matches stopOn is itself not stored.
                    break
                }
                if (keepOnly != null && !value.zze().equals(keepOnly)) {
                    continue
                }
                // Each kept result is passed to zzn with its source index rather than a compacted
                // position.
                result.zzn(index, value)
            }
            return result
        }
    }
}

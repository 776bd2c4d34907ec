/*
 * Calls TransactorKt's helpers directly and checks their results, under Robolectric so that Rect,
 * Bundle, Uri, views and SQLiteDatabase behave as on a device. The cases cover focus-search
 * geometry around one fixed source square, small value conversions, a NetworkResponse written to a
 * buffer and read back, and array reduce and iterate operations driven by callback objects. Koin's
 * GlobalContext is the only global state touched, and its test clears it in a finally block.
 */
package androidx.room

import android.app.Application
import android.content.res.ColorStateList
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.graphics.drawable.WrappedDrawableApi14
import androidx.emoji2.text.MetadataRepo
import androidx.room.TransactorKt.Companion.getKoinScope
import androidx.room.TransactorKt.Companion.toEntity
import androidx.versionedparcelable.ParcelImpl
import androidx.versionedparcelable.VersionedParcelable

import coil3.network.NetworkHeaders
import coil3.network.NetworkResponse

import com.google.android.gms.internal.measurement.zzae
import com.google.android.gms.internal.measurement.zzag
import com.google.android.gms.internal.measurement.zzah
import com.google.android.gms.internal.measurement.zzai
import com.google.android.gms.internal.measurement.zzan
import com.google.android.gms.internal.measurement.zzao

import dev.valvimex.echo.common.models.Date
import dev.valvimex.echo.common.models.ImageHolder
import dev.valvimex.echo.common.models.Playlist
import dev.valvimex.echo.extensions.builtin.unified.UnifiedDatabase

import kotlinx.coroutines.runBlocking

import okio.Buffer

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactorKtTest {
    /**
     * A 100 by 100 square from (100, 100) to (200, 200); every focus case measures from its edges.
     */
    private val source = Rect(100, 100, 200, 200)

    @Test
    fun focusSearchMeasuresInEachDirection() {
        // Each candidate sits 50 past the source, shifted 10 along the minor axis.
        val candidates = mapOf(
            View.FOCUS_LEFT to Rect(-50, 110, 50, 210),
            View.FOCUS_UP to Rect(110, -50, 210, 50),
            View.FOCUS_RIGHT to Rect(250, 110, 350, 210),
            View.FOCUS_DOWN to Rect(110, 250, 210, 350)
        )
        // Major distance is the gap between facing edges, e.g. RIGHT 250 - 200 = 50; minor
        // distance compares centers on the other axis, 150 against 160.
        for ((direction, dest) in candidates) {
            assertTrue(TransactorKt.beamsOverlap(direction, source, dest))
            assertTrue(TransactorKt.isCandidate(direction, source, dest))
            assertEquals(50, TransactorKt.majorAxisDistance(direction, source, dest))
            assertEquals(10, TransactorKt.minorAxisDistance(direction, source, dest))
        }
        assertFalse(TransactorKt.isCandidate(View.FOCUS_LEFT, source, candidates.getValue(View.FOCUS_RIGHT)))
        // Touching edges still count as overlapping beams: a top of 201 misses the source's bottom
        // of 200, a top of exactly 200 does not.
        assertFalse(TransactorKt.beamsOverlap(View.FOCUS_RIGHT, source, Rect(250, 201, 350, 300)))
        assertTrue(TransactorKt.beamsOverlap(View.FOCUS_RIGHT, source, Rect(250, 200, 350, 300)))
        // The candidate overlaps the source by 10 (190 - 200 = -10), and the distance is clamped
        // to 0.
        assertEquals(0, TransactorKt.majorAxisDistance(View.FOCUS_RIGHT, source, Rect(190, 100, 290, 200)))

        val checks = listOf<(Int) -> Any>(
            { TransactorKt.beamBeats(it, source, source, source) },
            { TransactorKt.beamsOverlap(it, source, source) },
            { TransactorKt.isCandidate(it, source, source) },
            { TransactorKt.majorAxisDistance(it, source, source) },
            { TransactorKt.minorAxisDistance(it, source, source) }
        )
        for (check in checks) {
            // FOCUS_FORWARD is not one of the four directions, so each helper must reject it with
            // the same message.
            val error = assertThrows(IllegalArgumentException::class.java) { check(View.FOCUS_FORWARD) }
            assertEquals("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.", error.message)
        }
    }

    @Test
    fun beamBeatsPrefersTheInBeamRect() {
        // Spans the source's 100 to 200 horizontally, so it lies in the downward beam; its near
        // edge is 30 and its far edge 40 below the source.
        val inBeamBelow = Rect(100, 230, 200, 240)
        // rect2 fully below and out of the beam: rect1's near edge (30) beats rect2's far edge (60).
        assertTrue(TransactorKt.beamBeats(View.FOCUS_DOWN, source, inBeamBelow, Rect(300, 210, 400, 260)))
        // rect2's far edge (20) is nearer than rect1's near edge (30).
        assertFalse(TransactorKt.beamBeats(View.FOCUS_DOWN, source, inBeamBelow, Rect(300, 205, 400, 220)))
        // rect2 not past the source: the in-beam rect1 wins.
        assertTrue(TransactorKt.beamBeats(View.FOCUS_DOWN, source, inBeamBelow, Rect(300, 150, 400, 220)))
        // Horizontal: an in-beam rect1 always wins.
        assertTrue(TransactorKt.beamBeats(View.FOCUS_RIGHT, source, Rect(400, 100, 500, 200), Rect(210, 300, 220, 310)))
        // Both in beam, or rect1 out of it: beam position does not decide.
        assertFalse(TransactorKt.beamBeats(View.FOCUS_DOWN, source, inBeamBelow, Rect(150, 300, 160, 310)))
        assertFalse(TransactorKt.beamBeats(View.FOCUS_DOWN, source, Rect(300, 210, 400, 260), inBeamBelow))
    }

    @Test
    fun concatJoinsInOrder() {
        assertArrayEquals(longArrayOf(1, 2, 3), TransactorKt.concat(longArrayOf(1, 2), longArrayOf(), longArrayOf(3)))
    }

    @Test
    fun execSQLRunsOnARealDatabase() {
        val database = SQLiteDatabase.create(null)
        val connection = PooledConnection(database)
        runBlocking {
            TransactorKt.execSQL(connection, "CREATE TABLE song (title TEXT)")
        }
        // Finding the table in sqlite_master proves the statement ran on this same database; use
        // closes the cursor.
        database.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name = ?", arrayOf("table", "song")).use {
            assertEquals(1, it.count)
        }
    }

    @Test
    fun findChildViewByIdSearchesDescendantsOnly() {
        val context = RuntimeEnvironment.getApplication()
        val target = View(context).apply { id = 3 }
        val child = FrameLayout(context).apply { id = 2; addView(target) }
        val parent = LinearLayout(context).apply { id = 1; addView(child) }
        assertSame(target, TransactorKt.findChildViewById(parent, 3))
        assertSame(child, TransactorKt.findChildViewById(parent, 2))
        // Only descendants are searched: the root's own ID never matches, and a childless view
        // finds nothing.
        assertNull(TransactorKt.findChildViewById(parent, 1))
        assertNull(TransactorKt.findChildViewById(target, 3))
    }

    @Test
    fun getKoinScopePrefersTheComponentsOwnKoin() {
        // Never registered globally, so finding its root scope can only come from the component
        // itself.
        val own = Koin()
        val component = object : Application(), KoinComponent {
            override fun getKoin() = own
        }
        val application = RuntimeEnvironment.getApplication()
        try {
            GlobalContext._koin = null
            assertSame(own.scopeRegistry.rootScope, component.getKoinScope())
            // A plain Application is not a KoinComponent, so it falls back to the global context,
            // which throws while none is started.
            val error = assertThrows(IllegalStateException::class.java) { application.getKoinScope() }
            assertEquals("KoinApplication has not been started", error.message)
            val global = Koin()
            GlobalContext._koin = global
            assertSame(global.scopeRegistry.rootScope, application.getKoinScope())
        } finally {
            // Clears the global context even if an assertion failed, so later tests start without
            // Koin.
            GlobalContext._koin = null
        }
    }

    @Test
    fun getVersionedParcelableReadsTheSessionToken() {
        val parcelable = object : VersionedParcelable {}
        // Stores the value under key "a" of a bundle held under the session token key.
        fun withToken(a: android.os.Parcelable) = Bundle().apply {
            putParcelable("android.support.v4.media.session.SESSION_TOKEN2", Bundle().apply { putParcelable("a", a) })
        }
        // A ParcelImpl yields what it carries; any other value, or no token at all, gives null.
        assertSame(parcelable, TransactorKt.getVersionedParcelable(withToken(ParcelImpl(parcelable))))
        assertNull(TransactorKt.getVersionedParcelable(withToken(Bundle())))
        assertNull(TransactorKt.getVersionedParcelable(Bundle()))
    }

    @Test
    fun hashCodeFoldsTheHighHalf() {
        // 4294967297 is 2^32 + 1, so both 32-bit halves are 1 and folding them by XOR gives 0.
        assertEquals(0, TransactorKt.hashCode(4294967297L))
        assertEquals(java.lang.Long.hashCode(-123456789012L), TransactorKt.hashCode(-123456789012L))
    }

    @Test
    fun networkResponseRoundTrips() {
        val headers = linkedMapOf("Content-Type" to listOf("audio/mpeg"), "Set-Cookie" to listOf("a=1", "b=2:3"))
        val buffer = Buffer()
        TransactorKt.writeTo(NetworkResponse(206, 10L, 20L, NetworkHeaders(headers), null, null), buffer)
        val response = TransactorKt.readFrom(buffer)
        assertEquals(206, response.code)
        assertEquals(10L, response.requestMillis)
        assertEquals(20L, response.responseMillis)
        // Names come back lower-cased and "b=2:3" stays whole, so only a line's first colon splits
        // name from value.
        assertEquals(mapOf("content-type" to listOf("audio/mpeg"), "set-cookie" to listOf("a=1", "b=2:3")), response.headers.data)
        assertThrows(IllegalArgumentException::class.java) {
            // After the status and timing lines, a header line with no colon must throw rather
            // than be skipped.
            TransactorKt.readFrom(Buffer().writeUtf8("200\n1\n2\n1\nno colon\n"))
        }
    }

    @Test
    fun removeFromUriDropsOnlyCmcd() {
        val uri = Uri.parse("https://example.org/a.m3u8?x=1&CMCD=br%3D300&y=2&CMCD=sid")
        val cleaned = TransactorKt.removeFromUri(uri)
        assertEquals(setOf("x", "y"), cleaned.queryParameterNames)
        assertEquals("1", cleaned.getQueryParameter("x"))
        assertEquals("2", cleaned.getQueryParameter("y"))
        val plain = Uri.parse("https://example.org/a.m3u8?x=1")
        // With no CMCD parameter, the same Uri instance comes back rather than a rebuilt copy.
        assertSame(plain, TransactorKt.removeFromUri(plain))
    }

    @Test
    fun setTintAndUnwrap() {
        var tint: ColorStateList? = null
        val drawable = object : ColorDrawable() {
            override fun setTintList(list: ColorStateList?) {
                tint = list
            }
        }
        TransactorKt.setTint(drawable, Color.RED)
        assertEquals(Color.RED, tint!!.defaultColor)

        // unwrap returns a wrapper's inner drawable, any other drawable itself, and null for null.
        assertSame(drawable, TransactorKt.unwrap(WrappedDrawableApi14(drawable)))
        assertSame(drawable, TransactorKt.unwrap(drawable))
        assertNull(TransactorKt.unwrap(null))
    }

    @Test
    fun playlistToEntityMapsEveryField() {
        val full = Playlist("42", "Mix", Date(5), ImageHolder("https://example.org/c.png"), "About",
            mapOf("listData" to "[1]", "actualId" to "p42"))
        // The id string becomes a Long, date and cover become JSON text, and listData and actualId
        // come from extras.
        assertEquals(
            UnifiedDatabase.PlaylistEntity(42, """{"epochMillis":5}""", "Mix", "About",
                """{"url":"https://example.org/c.png"}""", "[1]", "p42"),
            full.toEntity()
        )
        val bare = Playlist("7", "Empty", null, null, null, emptyMap())
        // Without values: the date becomes the text "null", description "", cover stays null,
        // listData "[]" and actualId "".
        assertEquals(UnifiedDatabase.PlaylistEntity(7, "null", "Empty", "", null, "[]", ""), bare.toEntity())
        // An id that is not a number cannot become the entity's Long id.
        assertThrows(NumberFormatException::class.java) { bare.copy(id = "seven").toEntity() }
    }

    private val scope = MetadataRepo()

    /** An array of numbers; a null leaves a hole at its index. */
    private fun array(vararg values: Double?) = zzae().apply {
        // Null entries leave their index unset, so array(1.0, 2.0, null, 4.0) holds indices 0, 1
        // and 3.
        values.forEachIndexed { index, value -> if (value != null) zzn(index, zzah(value)) }
    }

    private fun number(value: zzao?) = (value as zzah).value

    @Test
    fun reduceFoldsBothWaysSkippingHoles() {
        // The third callback argument is the index; recording it shows which elements the fold
        // visits.
        val visited = mutableListOf<Int>()
        // accumulator * 10 + element shows the order of the fold.
        val digits = zzai { _, args ->
            visited.add(number(args[2]).toInt())
            zzah(number(args[0]) * 10 + number(args[1]))
        }
        val values = array(1.0, 2.0, null, 4.0)
        // Left to right with no initial value: 1 seeds the accumulator, then 1*10+2 = 12, the hole
        // is skipped, 12*10+4 = 124; right to left gives 4, 42, 421.
        assertEquals(124.0, number(TransactorKt.reduce(values, scope, arrayListOf(digits), true)), 0.0)
        // Index 0 only seeded the accumulator, and index 2 is a hole, so neither reaches the
        // callback.
        assertEquals(listOf(1, 3), visited)
        assertEquals(421.0, number(TransactorKt.reduce(values, scope, arrayListOf(digits), false)), 0.0)
        // A second argument is the initial value, so all three elements are folded: 91, 912, 9124,
        // and 94, 942, 9421 in reverse.
        assertEquals(9124.0, number(TransactorKt.reduce(values, scope, arrayListOf(digits, zzah(9.0)), true)), 0.0)
        assertEquals(9421.0, number(TransactorKt.reduce(values, scope, arrayListOf(digits, zzah(9.0)), false)), 0.0)
        assertEquals(7.0, number(TransactorKt.reduce(array(7.0), scope, arrayListOf(digits), true)), 0.0)
    }

    @Test
    fun reduceRejectsBadInput() {
        val digits = zzai { _, args -> args[1]!! }
        val failing = zzai { _, _ -> zzag }
        val values = array(1.0, 2.0)
        // Runs reduce left to right, by default on values, and returns the thrown message.
        fun message(args: ArrayList<zzao>, array: zzae = values) =
            assertThrows(RuntimeException::class.java) { TransactorKt.reduce(array, scope, args, true) }.message
        // Each failure has its own message: empty array without initial value, non-callable first
        // argument, zzag as initial value, callback returning zzag.
        assertEquals("Empty array with no initial value error", message(arrayListOf(digits), zzae()))
        assertEquals("Callback should be a method", message(arrayListOf(zzah(1.0))))
        assertEquals("Failed to parse initial value", message(arrayListOf(digits, zzag)))
        assertEquals("Reduce operation failed", message(arrayListOf(failing)))
        // No arguments and three arguments both fail the count checks; one or two are accepted.
        for (args in listOf(arrayListOf(), arrayListOf(digits, zzah(0.0), zzah(0.0)))) {
            assertThrows(IllegalArgumentException::class.java) { TransactorKt.reduce(values, scope, args, true) }
        }
    }

    @Test
    fun iterateWithCallbackStopsAndFilters() {
        // element - 2 is false only for the element 2, at index 1.
        val minusTwo = zzan { _, args -> zzah(number(args[0]) - 2) }
        val values = array(1.0, 2.0, null, 4.0, 5.0)

        // Stops at the first false result: only index 0 (1 - 2 = -1) is kept, and the 0 that
        // stopped it is not stored.
        val stopped = TransactorKt.iterateWithCallback(values, scope, minusTwo, false, null)
        assertEquals(listOf(0), stopped.zzg().asSequence().toList())
        assertEquals(-1.0, number(stopped.zzl(0)), 0.0)

        // Filtering instead of stopping keeps every non-false result at its original index: index
        // 1 is dropped, the hole at 2 stays empty, and 5 gives 3 at index 4.
        val kept = TransactorKt.iterateWithCallback(values, scope, minusTwo, null, true)
        assertEquals(listOf(0, 3, 4), kept.zzg().asSequence().toList())
        assertEquals(listOf(-1.0, 2.0, 3.0), listOf(0, 3, 4).map { number(kept.zzl(it)) })
    }

    @Test
    fun cubicPacksItsPoints() {
        val cubic = TransactorKt.Cubic(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f)
        assertArrayEquals(floatArrayOf(1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f), cubic.points, 0f)
    }
}

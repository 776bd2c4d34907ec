/*
 * Checks that a shelf sort State survives a JSON round trip through the shared Serializer, with
 * all fields set and with defaults.
 */
package dev.valvimex.echo.ui.shelf.adapter.other

import dev.valvimex.echo.utils.Serializer

import org.junit.Assert.assertEquals
import org.junit.Test

class ShelfSortStateTest {
    @Test
    fun stateRoundTripsThroughJson() {
        val json = Serializer.json
        val state = State(ShelfSort.Date, reversed = true, save = true)
        assertEquals(state, json.decodeFromString(State.serializer(), json.encodeToString(State.serializer(), state)))
        assertEquals(State(), json.decodeFromString(State.serializer(), json.encodeToString(State.serializer(), State())))
        // An empty object must decode, so every field needs a default.
        assertEquals(State(), json.decodeFromString(State.serializer(), "{}"))
    }
}

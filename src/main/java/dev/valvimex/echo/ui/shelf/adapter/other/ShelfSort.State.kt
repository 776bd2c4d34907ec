/*
 * Serializable record of a chosen shelf sort with reversed and save flags.
 */
package dev.valvimex.echo.ui.shelf.adapter.other

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields missing from input decode as null sort, false, false.
 */
@Serializable
@SerialName("dev.valvimex.echo.ui.shelf.adapter.other.ShelfSort.State")
data class State(
    val shelfSort: ShelfSort? = null,
    val reversed: Boolean = false,
    val save: Boolean = false
)

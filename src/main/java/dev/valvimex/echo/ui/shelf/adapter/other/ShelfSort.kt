package dev.valvimex.echo.ui.shelf.adapter.other

import kotlinx.serialization.Serializable

/**
 * The keys a shelf can be sorted by.
 */
@Serializable
enum class ShelfSort {
    Title,
    Subtitle,
    Date
}

package dev.valvimex.echo.common.models

import kotlinx.serialization.Serializable

/**
 * A point in time, in milliseconds since the epoch.
 */
@Serializable
data class Date(val epochMillis: Long)

/*
 * Shares the default kotlinx Json configuration for encoding and decoding.
 */
package dev.valvimex.echo.utils

import kotlinx.serialization.json.Json

object Serializer {
    val json: Json = Json
}

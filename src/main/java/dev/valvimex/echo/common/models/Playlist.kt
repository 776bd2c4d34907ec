/*
 * A serializable playlist; date, cover and description may be null, extras never.
 */
package dev.valvimex.echo.common.models

import kotlinx.serialization.Serializable

@Serializable
data class Playlist(
    val id: String,
    val title: String,
    val creationDate: Date?,
    val cover: ImageHolder?,
    val description: String?,
    val extras: Map<String, String>
)

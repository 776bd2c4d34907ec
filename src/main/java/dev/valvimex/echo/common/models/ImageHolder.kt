package dev.valvimex.echo.common.models

import kotlinx.serialization.Serializable

/**
 * Where an image is fetched from.
 */
@Serializable
data class ImageHolder(val url: String)

package dev.valvimex.echo.extensions.builtin.unified

class UnifiedDatabase {
    /**
     * A stored playlist; creationDate and cover hold JSON, listData the playlist's items.
     */
    data class PlaylistEntity(
        val id: Long,
        val creationDate: String,
        val title: String,
        val description: String,
        val cover: String?,
        val listData: String,
        val actualId: String
    )
}

// Stand-in for Room's PooledConnection (served only as an AAR): prepares statements on an
// android.database.sqlite database.
package androidx.room

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

class PooledConnection(private val database: SQLiteDatabase) {
    /** Prepares [sql], hands it to [block] and closes it afterwards. */
    suspend fun <R> usePrepared(sql: String, block: (Statement) -> R): R =
        database.compileStatement(sql).use { block(Statement(it)) }

    class Statement(private val statement: SQLiteStatement) {
        /** Runs the statement. */
        fun step() = statement.execute()
    }
}

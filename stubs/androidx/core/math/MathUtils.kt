// Stand-in for the interpreter's argument-count checks, under the name the project calls them by.
package androidx.core.math

object MathUtils {
    /** Throws unless [args] holds at least [count] arguments for [name]. */
    fun zzb(name: String, count: Int, args: List<*>) {
        if (args.size < count) {
            throw IllegalArgumentException("$name operation requires at least $count parameters found ${args.size}")
        }
    }

    /** Throws when [args] holds more than [count] arguments for [name]. */
    fun zzc(name: String, count: Int, args: List<*>) {
        if (args.size > count) {
            throw IllegalArgumentException("$name operation requires at most $count parameters found ${args.size}")
        }
    }
}

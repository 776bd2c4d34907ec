// Stand-in for the argument check the project calls as Tasks.checkArgument (its library is served only as an AAR).
package com.google.android.gms.tasks

object Tasks {
    /** Throws IllegalArgumentException with [template] filled from [value] when [condition] is false. */
    fun checkArgument(value: Any?, template: String, condition: Boolean) {
        if (!condition) {
            throw IllegalArgumentException(String.format(template, value))
        }
    }
}

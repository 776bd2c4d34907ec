// Stand-in for Coil's Target (its Android classes are served only as an AAR): what a request reports to.
package coil3.target

import coil3.Image

interface Target {
    fun onStart(placeholder: Image?)

    fun onError(error: Image?)

    fun onSuccess(result: Image)
}

// Stand-in for Coil's Image (its Android classes are served only as an AAR): an image held as a bitmap.
package coil3

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

class Image(val bitmap: Bitmap)

/** The image as a Drawable, scaled for [resources]' density. */
fun Image.asDrawable(resources: Resources): Drawable = BitmapDrawable(resources, bitmap)

// Stand-in for AndroidX Graphics Shapes' Cubic (its Android build is served only as an AAR): a cubic curve's
// four points, packed as x, y pairs.
package androidx.graphics.shapes

class Cubic(val points: FloatArray)

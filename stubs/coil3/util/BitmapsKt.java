// Stand-in for the corner-treatment type that ShapeAppearanceModel's corners hold (its library is served only as an AAR).
package coil3.util;

public class BitmapsKt {
}

// Stand-in for Material Components' AbsoluteCornerSize (served only as an AAR): a corner size in pixels.
package com.google.android.material.shape;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }
}

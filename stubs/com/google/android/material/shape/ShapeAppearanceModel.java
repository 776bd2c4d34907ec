// Stand-in for Material Components' ShapeAppearanceModel (served only as an AAR): the twelve slots of a shape.
package com.google.android.material.shape;

import androidx.paging.PagingConfig;

import coil3.util.BitmapsKt;

public final class ShapeAppearanceModel {
    public BitmapsKt topLeftCorner;
    public BitmapsKt topRightCorner;
    public BitmapsKt bottomRightCorner;
    public BitmapsKt bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public PagingConfig topEdge;
    public PagingConfig rightEdge;
    public PagingConfig bottomEdge;
    public PagingConfig leftEdge;

    /** The slots start empty; the builder fills them. */
    public ShapeAppearanceModel(int unused) {
    }
}

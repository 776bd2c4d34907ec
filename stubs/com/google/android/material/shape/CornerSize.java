// Stand-in for Material Components' CornerSize (served only as an AAR): the type of a corner's size.
package com.google.android.material.shape;

public interface CornerSize {
}

// Stand-in for Material Components' RoundedCornerTreatment (served only as an AAR): a rounded corner.
package com.google.android.material.shape;

import coil3.util.BitmapsKt;

public final class RoundedCornerTreatment extends BitmapsKt {
}

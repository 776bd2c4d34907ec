package androidx.activity;

import android.view.WindowManager;

/**
 * Keeps the API 28 field access out of EdgeToEdgeApi28 itself.
 */
public final class EdgeToEdgeApi28$$ExternalSyntheticApiModelOutline0 {
    public static void m(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}

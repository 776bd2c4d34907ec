/*
 * Holds the MaterialButton that is the root of an inflated item layout.
 */
package dev.valvimex.echo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import dev.valvimex.echo.nightly.R;

public final class ItemMoreButtonBinding {
    public final MaterialButton rootView;

    public ItemMoreButtonBinding(MaterialButton rootView) {
        this.rootView = rootView;
    }

    /**
     * attachToRoot is false, so parent only supplies layout parameters and the caller adds the
     * button itself. The layout's root must be a MaterialButton, or the cast throws.
     */
    public static ItemMoreButtonBinding inflate(LayoutInflater inflater, MaterialButtonToggleGroup parent) {
        View view = inflater.inflate(R.layout.item_extension_button, parent, false);
        if (view != null) {
            return new ItemMoreButtonBinding((MaterialButton) view);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * layout is not kept; only the button is stored.
     */
    public ItemMoreButtonBinding(LinearLayout layout, MaterialButton rootView) {
        this.rootView = rootView;
    }
}

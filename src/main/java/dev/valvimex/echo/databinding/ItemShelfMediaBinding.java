package dev.valvimex.echo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.room.TransactorKt;

import dev.valvimex.echo.nightly.R;

import org.koin.core.Koin;

public final class ItemShelfMediaBinding {
    public final LinearLayout rootView;

    public final Koin coverContainer;
    public final MaterialButton more;
    public final MaterialButton play;
    public final TextView subtitle;
    public final TextView title;

    public ItemShelfMediaBinding(LinearLayout linearLayout, Koin koin, MaterialButton materialButton, MaterialButton materialButton2, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.coverContainer = koin;
        this.more = materialButton;
        this.play = materialButton2;
        this.subtitle = textView;
        this.title = textView2;
    }

    /**
     * Each required child is looked up in turn, and i is set to the ID being sought before each
     * lookup. The exception then names the first missing child. view must be a LinearLayout, or
     * the final cast throws.
     */
    public static ItemShelfMediaBinding bind(View view) {
        int i = R.id.coverContainer;
        View childViewById = TransactorKt.findChildViewById(view, R.id.coverContainer);
        if (childViewById != null) {
            Koin bind = Koin.bind(childViewById);
            i = R.id.more;
            MaterialButton materialButton = (MaterialButton) TransactorKt.findChildViewById(view, R.id.more);
            if (materialButton != null) {
                i = R.id.play;
                MaterialButton materialButton2 = (MaterialButton) TransactorKt.findChildViewById(view, R.id.play);
                if (materialButton2 != null) {
                    i = R.id.subtitle;
                    TextView textView = (TextView) TransactorKt.findChildViewById(view, R.id.subtitle);
                    if (textView != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) TransactorKt.findChildViewById(view, R.id.title);
                        if (textView2 != null) {
                            return new ItemShelfMediaBinding((LinearLayout) view, bind, materialButton, materialButton2, textView, textView2);
                        }
                    }
                }
            }
        }
        // i is resolved to its full resource name, so a missing play button reports the name of
        // R.id.play rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

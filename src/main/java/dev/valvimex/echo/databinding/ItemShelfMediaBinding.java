package dev.valvimex.echo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.room.TransactorKt;

import com.google.android.material.button.MaterialButton;

import dev.valvimex.echo.nightly.R;

import org.koin.core.Koin;

public final class ItemShelfMediaBinding {
    public final LinearLayout rootView;

    public final Koin coverContainer;
    public final MaterialButton more;
    public final MaterialButton play;
    public final TextView subtitle;
    public final TextView title;

    public ItemShelfMediaBinding(LinearLayout rootView, Koin coverContainer, MaterialButton more, MaterialButton play, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.coverContainer = coverContainer;
        this.more = more;
        this.play = play;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Each required child is looked up in turn, and id is set to the ID being sought before each
     * lookup. The exception then names the first missing child. view must be a LinearLayout, or
     * the final cast throws.
     */
    public static ItemShelfMediaBinding bind(View view) {
        int id = R.id.coverContainer;
        View coverView = TransactorKt.findChildViewById(view, R.id.coverContainer);
        if (coverView != null) {
            Koin coverContainer = Koin.bind(coverView);
            id = R.id.more;
            MaterialButton more = (MaterialButton) TransactorKt.findChildViewById(view, R.id.more);
            if (more != null) {
                id = R.id.play;
                MaterialButton play = (MaterialButton) TransactorKt.findChildViewById(view, R.id.play);
                if (play != null) {
                    id = R.id.subtitle;
                    TextView subtitle = (TextView) TransactorKt.findChildViewById(view, R.id.subtitle);
                    if (subtitle != null) {
                        id = R.id.title;
                        TextView title = (TextView) TransactorKt.findChildViewById(view, R.id.title);
                        if (title != null) {
                            return new ItemShelfMediaBinding((LinearLayout) view, coverContainer, more, play, subtitle, title);
                        }
                    }
                }
            }
        }
        // id is resolved to its full resource name, so a missing play button reports the name of
        // R.id.play rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

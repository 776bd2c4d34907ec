/*
 * Assembles a ShapeAppearanceModel from twelve public fields that callers may overwrite between
 * construction and build: four corner treatments, four corner sizes and four edges. The
 * no-argument constructor seeds defaults. build copies each field into the model through a cast,
 * so the stored object types decide whether build succeeds.
 */
package dev.valvimex.echo.databinding;

import androidx.paging.PagingConfig;

import coil3.util.BitmapsKt;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Collects corner treatments, corner sizes and edge treatments and assembles them
 * into a {@link ShapeAppearanceModel}.
 */
public final class ItemMediaHeaderBinding {
    /**
     * rootView, buttonGroup, description and explicit feed the top-left, top-right, bottom-right
     * and bottom-left corners, in that order. The sizes and edges below follow the same clockwise
     * order.
     */
    public Object rootView;
    public Object buttonGroup;
    public Object description;
    public Object explicit;
    public Object followers;
    public Object followButton;
    public Object hideButton;
    public Object likeButton;
    public Object playButton;
    public Object radioButton;
    public Object savedButton;
    public Object shareButton;

    /**
     * The defaults are rounded treatments at size 0, so corners render square until a size is set.
     */
    public ItemMediaHeaderBinding() {
        this.rootView = new RoundedCornerTreatment();
        this.buttonGroup = new RoundedCornerTreatment();
        this.description = new RoundedCornerTreatment();
        this.explicit = new RoundedCornerTreatment();
        this.followers = new AbsoluteCornerSize(0.0F);
        this.followButton = new AbsoluteCornerSize(0.0F);
        this.hideButton = new AbsoluteCornerSize(0.0F);
        this.likeButton = new AbsoluteCornerSize(0.0F);
        this.playButton = new PagingConfig();
        this.radioButton = new PagingConfig();
        this.savedButton = new PagingConfig();
        this.shareButton = new PagingConfig();
    }

    /**
     * Each call returns a new model. If a field has been replaced by an object of another type,
     * its cast throws ClassCastException.
     */
    public ShapeAppearanceModel build() {
        ShapeAppearanceModel model = new ShapeAppearanceModel(0);
        model.topLeftCorner = (BitmapsKt) this.rootView;
        model.topRightCorner = (BitmapsKt) this.buttonGroup;
        model.bottomRightCorner = (BitmapsKt) this.description;
        model.bottomLeftCorner = (BitmapsKt) this.explicit;
        model.topLeftCornerSize = (CornerSize) this.followers;
        model.topRightCornerSize = (CornerSize) this.followButton;
        model.bottomRightCornerSize = (CornerSize) this.hideButton;
        model.bottomLeftCornerSize = (CornerSize) this.likeButton;
        model.topEdge = (PagingConfig) this.playButton;
        model.rightEdge = (PagingConfig) this.radioButton;
        model.bottomEdge = (PagingConfig) this.savedButton;
        model.leftEdge = (PagingConfig) this.shareButton;
        return model;
    }

    /**
     * Every field stays null. build still returns a model, because casting null does not throw,
     * and the model receives nulls.
     */
    public ItemMediaHeaderBinding(int i) {
    }
}

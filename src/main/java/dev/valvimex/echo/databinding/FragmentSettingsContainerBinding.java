/*
 * Binds the settings container layout. inflate turns the layout resource into views, looks up each
 * required child by its ID, and returns a binding holding them, with the root cast to
 * CoordinatorLayout. The lookups run in a fixed order, and the first one that finds nothing ends
 * the search and throws a NullPointerException naming the missing ID. The constructor only stores
 * what it is given.
 */
package dev.valvimex.echo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.room.TransactorKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import dev.valvimex.echo.nightly.R;

public final class FragmentSettingsContainerBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView extensionIcon;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialToolbar toolBar;

  @NonNull
  public final View toolbarOutline;

  public FragmentSettingsContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView extensionIcon,
      @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialToolbar toolBar,
      @NonNull View toolbarOutline) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.extensionIcon = extensionIcon;
    this.fragmentContainer = fragmentContainer;
    this.toolBar = toolBar;
    this.toolbarOutline = toolbarOutline;
  }

  @NonNull
  public static FragmentSettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller decides when
    // to add the root to it; parent may be null.
    View rootView = inflater.inflate(R.layout.fragment_settings_container, parent, false);
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) TransactorKt.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The layout's root must be a CoordinatorLayout, or this cast throws ClassCastException.
      CoordinatorLayout resultRoot = (CoordinatorLayout) rootView;

      id = R.id.extensionIcon;
      ImageView extensionIcon = (ImageView) TransactorKt.findChildViewById(rootView, id);
      if (extensionIcon == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer =
          (FragmentContainerView) TransactorKt.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      FrameLayout iconContainer = (FrameLayout) TransactorKt.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = (MaterialToolbar) TransactorKt.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbarOutline;
      View toolbarOutline = TransactorKt.findChildViewById(rootView, id);
      if (toolbarOutline == null) {
        break missingId;
      }

      return new FragmentSettingsContainerBinding(resultRoot, appBarLayout,
          extensionIcon, fragmentContainer, toolBar, toolbarOutline);
    }
    // For example, if the toolBar lookup returned null, id still equals R.id.toolBar and
    // getResourceName gives its full name in package:id/toolBar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds final references to the views of a login screen, from its CoordinatorLayout root to a
 * toolbar, a toggle group, a custom input form with a submit button and a nested-scrolling web
 * view. The sole constructor assigns each argument to its field unchanged, so whoever builds the
 * binding must already have found every view, and the references never change afterwards.
 */
package dev.valvimex.echo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.telefonica.nestedscrollwebview.NestedScrollWebView;

import org.koin.core.Koin;

public final class FragmentLoginBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout customInput;

  @NonNull
  public final NestedScrollView customInputContainer;

  @NonNull
  public final ImageView extensionIcon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final Koin loadingContainer;

  @NonNull
  public final NestedScrollView loginContainer;

  @NonNull
  public final Button loginCustomSubmit;

  @NonNull
  public final MaterialButtonToggleGroup loginToggleGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View toolbarOutline;

  /**
   * A web view that supports nested scrolling, so its scroll movement can be shared with an
   * enclosing CoordinatorLayout.
   */
  @NonNull
  public final NestedScrollWebView webView;

  public FragmentLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout customInput,
      @NonNull NestedScrollView customInputContainer, @NonNull ImageView extensionIcon,
      @NonNull FrameLayout iconContainer, @NonNull Koin loadingContainer,
      @NonNull NestedScrollView loginContainer, @NonNull Button loginCustomSubmit,
      @NonNull MaterialButtonToggleGroup loginToggleGroup, @NonNull MaterialToolbar toolbar,
      @NonNull View toolbarOutline, @NonNull NestedScrollWebView webView) {
    // The @NonNull marks only inform static analysis; nothing here checks the arguments, so a null
    // passed in is stored as is.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.customInput = customInput;
    this.customInputContainer = customInputContainer;
    this.extensionIcon = extensionIcon;
    this.iconContainer = iconContainer;
    this.loadingContainer = loadingContainer;
    this.loginContainer = loginContainer;
    this.loginCustomSubmit = loginCustomSubmit;
    this.loginToggleGroup = loginToggleGroup;
    this.toolbar = toolbar;
    this.toolbarOutline = toolbarOutline;
    this.webView = webView;
  }
}

/*
 * Binds the fragment_web_view layout: a ConstraintLayout root holding a WebView, a
 * MaterialToolbar, a ProgressBar, a Button and several text, image and ConstraintLayout views.
 * inflate reads the layout and forwards its root to bind, which can also be called on a root
 * inflated elsewhere. bind looks up the nine required children by id in sequence and either builds
 * an instance through the private constructor or throws with the name of the first missing id. The
 * binding only finds these views and sets no state on them, so page loading and any showing or
 * hiding are up to callers.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.oblatro.drumpadapps.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only located by bind; no settings, client or URL are applied to it here.
   */
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A nested ConstraintLayout bound separately from the root; its visibility is not touched here.
   */
  @NonNull
  public final ConstraintLayout noInternetConstraintLayout;

  @NonNull
  public final ImageView noInternetImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView shadowImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as MaterialToolbar from Material Components, so the layout must use that class or a
   * subclass at this id for the cast in bind to succeed.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Private, so instances come only from bind once all nine lookups have returned views.
   */
  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView contentWebView, @NonNull TextView descriptionTextView,
      @NonNull ConstraintLayout noInternetConstraintLayout, @NonNull ImageView noInternetImageView,
      @NonNull ProgressBar progressBar, @NonNull ImageView shadowImageView,
      @NonNull TextView titleTextView, @NonNull MaterialToolbar toolbar,
      @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.contentWebView = contentWebView;
    this.descriptionTextView = descriptionTextView;
    this.noInternetConstraintLayout = noInternetConstraintLayout;
    this.noInternetImageView = noInternetImageView;
    this.progressBar = progressBar;
    this.shadowImageView = shadowImageView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires it to be non-null,
    // because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The checks run from content_web_view to try_again_button; if only the toolbar were missing,
   * seven checks would pass and the eighth would break with R.id.toolbar.
   */
  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.content_web_view;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.no_internet_constraint_layout;
      ConstraintLayout noInternetConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (noInternetConstraintLayout == null) {
        break missingId;
      }

      id = R.id.no_internet_image_view;
      ImageView noInternetImageView = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shadow_image_view;
      ImageView shadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (shadowImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, contentWebView,
          descriptionTextView, noInternetConstraintLayout, noInternetImageView, progressBar,
          shadowImageView, titleTextView, toolbar, tryAgainButton);
    }
    // id holds the id whose check broke, and getResourceName turns it into the full resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

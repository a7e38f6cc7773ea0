/*
 * Binds the fragment_main layout, a LinearLayout root containing a bottom navigation view and
 * three fragment container views, to typed fields. inflate builds the tree and calls bind. bind
 * finds the four required views by id in a fixed order and only then constructs the binding. The
 * first id not found is reported through a NullPointerException.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.oblatro.drumpadapps.R;

/**
 * getRoot returns the LinearLayout type directly, so callers needing layout-specific methods need
 * no cast.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * The three FragmentContainerView fields share one type, so a view placed under the wrong one of
   * these ids would still bind. Only the id decides which field gets which container.
   */
  @NonNull
  public final FragmentContainerView libraryFragmentContainerView;

  @NonNull
  public final FragmentContainerView myMusicFragmentContainerView;

  @NonNull
  public final FragmentContainerView settingsFragmentContainerView;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FragmentContainerView libraryFragmentContainerView,
      @NonNull FragmentContainerView myMusicFragmentContainerView,
      @NonNull FragmentContainerView settingsFragmentContainerView) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.libraryFragmentContainerView = libraryFragmentContainerView;
    this.myMusicFragmentContainerView = myMusicFragmentContainerView;
    this.settingsFragmentContainerView = settingsFragmentContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params. Attaching, when
    // requested, is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Order here is bottom navigation, then library, my music, settings. For example, with both
    // the settings and library containers absent, the error names library_fragment_container_view
    // because its lookup runs first.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.library_fragment_container_view;
      FragmentContainerView libraryFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (libraryFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.my_music_fragment_container_view;
      FragmentContainerView myMusicFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (myMusicFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.settings_fragment_container_view;
      FragmentContainerView settingsFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (settingsFragmentContainerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; anything else throws a
      // ClassCastException after all lookups pass.
      return new FragmentMainBinding((LinearLayout) rootView, bottomNavigationView,
          libraryFragmentContainerView, myMusicFragmentContainerView, settingsFragmentContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

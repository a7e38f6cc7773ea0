/*
 * Wraps the fragment_track_lesson_wrapper layout, whose root is itself a FragmentContainerView, so
 * there are no child views to look up. inflate turns the layout into a view and passes it to bind,
 * which casts the root and stores it twice, as the private root and as the public
 * wrapperFragmentContainerView; both fields therefore refer to the same object.
 */
package com.oblatro.drumpadapps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.oblatro.drumpadapps.R;

public final class FragmentTrackLessonWrapperBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView wrapperFragmentContainerView;

  private FragmentTrackLessonWrapperBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView wrapperFragmentContainerView) {
    this.rootView = rootView;
    this.wrapperFragmentContainerView = wrapperFragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackLessonWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackLessonWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it after
    // inflating.
    View root = inflater.inflate(R.layout.fragment_track_lesson_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackLessonWrapperBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view passed in that is not a FragmentContainerView fails this cast with
    // ClassCastException.
    FragmentContainerView wrapperFragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentTrackLessonWrapperBinding((FragmentContainerView) rootView, wrapperFragmentContainerView);
  }
}

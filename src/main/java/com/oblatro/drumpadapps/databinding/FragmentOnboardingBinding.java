/*
 * Binds the fragment_onboarding layout, whose root is itself the only bound view: a
 * FragmentContainerView exposed both as the root and as slideFragmentContainerView. bind performs
 * no id lookups, only a null check and a cast.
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

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView slideFragmentContainerView;

  private FragmentOnboardingBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView slideFragmentContainerView) {
    this.rootView = rootView;
    this.slideFragmentContainerView = slideFragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // The null check is explicit because the single field comes from rootView itself rather than
    // from a lookup that would fail on its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields reference the same object. The cast throws a ClassCastException if the root is
    // not a FragmentContainerView.
    FragmentContainerView slideFragmentContainerView = (FragmentContainerView) rootView;

    return new FragmentOnboardingBinding((FragmentContainerView) rootView,
        slideFragmentContainerView);
  }
}

/*
 * Binds the fragment_dummy layout, whose binding exposes nothing but its ConstraintLayout root.
 * inflate builds the tree and passes it to bind, which checks only that root.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class FragmentDummyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDummyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDummyBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not checked at run time, and a null would pass the cast unchanged.
    // This test stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up, so any tree works as long as its root is a ConstraintLayout;
    // otherwise the cast throws ClassCastException.
    return new FragmentDummyBinding((ConstraintLayout) rootView);
  }
}

/*
 * Wraps the activity_for_fragment layout so callers get its RelativeLayout root and the
 * mainContent FrameLayout as typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind, the one place that checks the required child exists and
 * constructs an instance. bind can also be called directly on a tree that was inflated elsewhere.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class ActivityForFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout mainContent;

  private ActivityForFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can produce matching layout params. Attaching is
    // done separately below, so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_for_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainContent;
      FrameLayout mainContent = rootView.findViewById(id);
      // A null here means the tree has no view with this ID, and the break skips the return and
      // reports the ID below.
      if (mainContent == null) {
        break missingId;
      }

      return new ActivityForFragmentBinding((RelativeLayout) rootView, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

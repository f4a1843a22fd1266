/*
 * Binds the options layout's header view and its RecyclerView to fields. It uses the same
 * inflate-then-bind path as the other bindings, and it throws, naming the id, when either lookup
 * fails.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class FragmentOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View header;

  @NonNull
  public final RecyclerView rView;

  private FragmentOptionsBinding(@NonNull RelativeLayout rootView, @NonNull View header,
      @NonNull RecyclerView rView) {
    this.rootView = rootView;
    this.header = header;
    this.rView = rView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Only two lookups, header first. If both are missing, the message names header.
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      return new FragmentOptionsBinding((RelativeLayout) rootView, header, rView);
    }
    // Reached only after a break. The id still holds the failed lookup, which is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_choose_color layout: a RelativeLayout root, exposed also as rlCircle,
 * containing one required ImageView. inflate builds the tree and calls bind. bind checks for the
 * image, casts the root and constructs the binding.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class AdapterChooseColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCircle;

  /**
   * The root itself, not a child; it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlCircle;

  private AdapterChooseColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCircle,
      @NonNull RelativeLayout rlCircle) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.rlCircle = rlCircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, and attaching is handled separately
    // below.
    View root = inflater.inflate(R.layout.adapter_choose_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgCircle;
      ImageView imgCircle = rootView.findViewById(id);
      if (imgCircle == null) {
        // imgCircle is the only child looked up, so any missing-view failure from this class names
        // imgCircle.
        break missingId;
      }

      // The cast comes after the lookup, so a non-RelativeLayout root that lacks the image still
      // reports the missing ID rather than a ClassCastException.
      RelativeLayout rlCircle = (RelativeLayout) rootView;

      return new AdapterChooseColorBinding((RelativeLayout) rootView, imgCircle, rlCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the adapter_half_btn layout: a RelativeLayout root holding the one required button,
 * btnItem. inflate creates the tree, optionally adds it to a parent, and passes it to bind. bind
 * finds the button and constructs the binding.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class AdapterHalfBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnItem;

  private AdapterHalfBtnBinding(@NonNull RelativeLayout rootView, @NonNull Button btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHalfBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHalfBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the inflated root is what gets attached and bound.
    View root = inflater.inflate(R.layout.adapter_half_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHalfBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnItem;
      Button btnItem = rootView.findViewById(id);
      // With a single lookup, the error path can only ever report btnItem.
      if (btnItem == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type surfaces only once the button
      // has been found.
      return new AdapterHalfBtnBinding((RelativeLayout) rootView, btnItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

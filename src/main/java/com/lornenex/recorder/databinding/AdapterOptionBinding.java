/*
 * Inflates or wraps the adapter_option layout and keeps typed references to its root and the
 * txtName label. Both inflate overloads hand the inflated root to bind, which checks that txtName
 * exists and builds the holder. rlName is the root itself, so it and getRoot give the same object.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class AdapterOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView txtName;

  private AdapterOptionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlName,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.rlName = rlName;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams to the inflater. Attaching is done afterwards, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.adapter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOptionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup, so a root of another type throws
      // ClassCastException before any id check.
      RelativeLayout rlName = (RelativeLayout) rootView;

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new AdapterOptionBinding((RelativeLayout) rootView, rlName, txtName);
    }
    // Here id can only be R.id.txtName, the one view that is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the adapter_link_file layout: a text view, a link image, and a remove control
 * with its own image, all inside a RelativeLayout root that is also exposed as rlLinkFile. inflate
 * builds the row and forwards it to bind. bind looks up the four child IDs in order, stops at the
 * first one missing with an exception naming it, and otherwise constructs a binding with every
 * field set.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class AdapterLinkFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout, so click handling for removal attaches to the layout, and imgRemove is a
   * separate child that is looked up on its own.
   */
  @NonNull
  public final RelativeLayout btnRemove;

  @NonNull
  public final ImageView imgLinkFile;

  @NonNull
  public final ImageView imgRemove;

  /**
   * Filled with the root view itself rather than a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlLinkFile;

  @NonNull
  public final TextView txtLinkFile;

  private AdapterLinkFileBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnRemove, @NonNull ImageView imgLinkFile,
      @NonNull ImageView imgRemove, @NonNull RelativeLayout rlLinkFile,
      @NonNull TextView txtLinkFile) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.imgLinkFile = imgLinkFile;
    this.imgRemove = imgRemove;
    this.rlLinkFile = rlLinkFile;
    this.txtLinkFile = txtLinkFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLinkFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLinkFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root, which bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.adapter_link_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLinkFileBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break carries the ID that failed out of the block.
    int id;
    missingId: {
      id = R.id.btnRemove;
      RelativeLayout btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imgLinkFile;
      ImageView imgLinkFile = rootView.findViewById(id);
      if (imgLinkFile == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      // The cast needs no lookup or id update; no break can occur before id is reassigned to
      // txtLinkFile.
      RelativeLayout rlLinkFile = (RelativeLayout) rootView;

      id = R.id.txtLinkFile;
      TextView txtLinkFile = rootView.findViewById(id);
      if (txtLinkFile == null) {
        break missingId;
      }

      // rootView and rlLinkFile receive the same view.
      return new AdapterLinkFileBinding((RelativeLayout) rootView, btnRemove, imgLinkFile, imgRemove,
          rlLinkFile, txtLinkFile);
    }
    // Lookups run in the order btnRemove, imgLinkFile, imgRemove, txtLinkFile. For example, if
    // imgLinkFile and txtLinkFile are both absent, only imgLinkFile is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

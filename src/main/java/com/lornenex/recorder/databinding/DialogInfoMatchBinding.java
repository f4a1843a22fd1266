/*
 * Inflates or wraps the dialog_info_match layout and keeps typed references to the llTile
 * container and two text views. The inflate overloads pass their root to bind, which checks each
 * child in turn and builds the holder. If a child is absent, bind throws a NullPointerException
 * naming the first one missing. getRoot returns the root RelativeLayout.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class DialogInfoMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final TextView taggingLayout;

  @NonNull
  public final TextView txtComment;

  /**
   * Called only from bind, once all three lookups succeed.
   */
  private DialogInfoMatchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTile,
      @NonNull TextView taggingLayout, @NonNull TextView txtComment) {
    this.rootView = rootView;
    this.llTile = llTile;
    this.taggingLayout = taggingLayout;
    this.txtComment = txtComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams without attaching it. Attachment is the separate
    // addView step below.
    View root = inflater.inflate(R.layout.dialog_info_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoMatchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // If llTile exists but taggingLayout does not, id holds R.id.taggingLayout and txtComment is
    // never searched.
    missingId: {
      id = R.id.llTile;
      LinearLayout llTile = rootView.findViewById(id);
      if (llTile == null) {
        break missingId;
      }

      id = R.id.taggingLayout;
      TextView taggingLayout = rootView.findViewById(id);
      if (taggingLayout == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      // The cast follows the lookups, so a non-RelativeLayout root fails here with
      // ClassCastException.
      return new DialogInfoMatchBinding((RelativeLayout) rootView, llTile, taggingLayout,
          txtComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

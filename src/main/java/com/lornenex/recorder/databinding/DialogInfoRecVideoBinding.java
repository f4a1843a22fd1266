/*
 * Inflates or wraps the dialog_info_rec_video layout and holds typed references to its views: the
 * cancelLayout and okLayout text views, the llTile container, a plain separator view and
 * txtComment. Both inflate overloads call bind, which looks up the five children in order and
 * builds the holder only when all exist. getRoot returns the root RelativeLayout.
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

public final class DialogInfoRecVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelLayout;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final TextView okLayout;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtComment;

  private DialogInfoRecVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelLayout, @NonNull LinearLayout llTile, @NonNull TextView okLayout,
      @NonNull View separator, @NonNull TextView txtComment) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.llTile = llTile;
    this.okLayout = okLayout;
    this.separator = separator;
    this.txtComment = txtComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoRecVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no LayoutParams taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoRecVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means bind receives the layout root rather than the parent.
    // addView attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_info_rec_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoRecVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Order is cancelLayout, llTile, okLayout, separator, txtComment. A missing separator, for
    // example, leaves id at R.id.separator for the message.
    missingId: {
      id = R.id.cancelLayout;
      TextView cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.llTile;
      LinearLayout llTile = rootView.findViewById(id);
      if (llTile == null) {
        break missingId;
      }

      id = R.id.okLayout;
      TextView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtComment;
      TextView txtComment = rootView.findViewById(id);
      if (txtComment == null) {
        break missingId;
      }

      // The root cast follows the lookups, so a root of another type throws ClassCastException
      // here.
      return new DialogInfoRecVideoBinding((RelativeLayout) rootView, cancelLayout, llTile,
          okLayout, separator, txtComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

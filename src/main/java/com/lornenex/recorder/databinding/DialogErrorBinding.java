/*
 * Inflates or wraps the dialog_error layout and keeps typed references to its image, the llTile
 * container and two text views. Both inflate overloads call bind, which looks up the four children
 * in order and builds the holder only if all exist. getRoot returns the root RelativeLayout.
 * taggingLayout is looked up and typed as a TextView.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final TextView taggingLayout;

  @NonNull
  public final TextView txtComment;

  private DialogErrorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout llTile, @NonNull TextView taggingLayout, @NonNull TextView txtComment) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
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
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so bind always gets the layout's own root. addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookup order is imageView2, llTile, taggingLayout, txtComment. The id of the first one that
    // comes back null reaches the exception.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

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

      // The cast happens only after the lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new DialogErrorBinding((RelativeLayout) rootView, imageView2, llTile, taggingLayout,
          txtComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

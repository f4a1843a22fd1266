/*
 * Inflates or wraps the adapter_upload_video_match layout and holds typed references to its image,
 * progress bar and five text views. The inflate overloads feed the inflated root to bind, which
 * looks up the children in a fixed order. bind builds the immutable holder only when all of them
 * are found. playerLayout is not a child lookup but the root itself, so it and getRoot return the
 * same RelativeLayout.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class AdapterUploadVideoMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIsDone;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView txtLessTime;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final TextView txtTimeFile;

  /**
   * Private so that instances come only from bind, whose null checks guarantee every field is set.
   */
  private AdapterUploadVideoMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgIsDone, @NonNull RelativeLayout playerLayout,
      @NonNull ProgressBar progress, @NonNull TextView txtLessTime, @NonNull TextView txtPercent,
      @NonNull TextView txtPeriod, @NonNull TextView txtSize, @NonNull TextView txtTimeFile) {
    this.rootView = rootView;
    this.imgIsDone = imgIsDone;
    this.playerLayout = playerLayout;
    this.progress = progress;
    this.txtLessTime = txtLessTime;
    this.txtPercent = txtPercent;
    this.txtPeriod = txtPeriod;
    this.txtSize = txtSize;
    this.txtTimeFile = txtTimeFile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUploadVideoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUploadVideoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater size the root from the
    // parent's LayoutParams. addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.adapter_upload_video_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUploadVideoMatchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The shared id variable records the view being looked up, so a break carries the first
    // missing one out. For example, with imgIsDone and progress present but txtLessTime absent,
    // the error names R.id.txtLessTime and the later views are never searched.
    missingId: {
      id = R.id.imgIsDone;
      ImageView imgIsDone = rootView.findViewById(id);
      if (imgIsDone == null) {
        break missingId;
      }

      // Taken from the root by cast. A root of another type throws ClassCastException, not the
      // message below.
      RelativeLayout playerLayout = (RelativeLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txtLessTime;
      TextView txtLessTime = rootView.findViewById(id);
      if (txtLessTime == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView txtPeriod = rootView.findViewById(id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TextView txtSize = rootView.findViewById(id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtTimeFile;
      TextView txtTimeFile = rootView.findViewById(id);
      if (txtTimeFile == null) {
        break missingId;
      }

      return new AdapterUploadVideoMatchBinding((RelativeLayout) rootView, imgIsDone, playerLayout,
          progress, txtLessTime, txtPercent, txtPeriod, txtSize, txtTimeFile);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

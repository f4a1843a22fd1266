/*
 * Gives typed access to the views of the activity_start layout: a header with a back control and
 * image, a title, a row of three buttons inside a LinearLayout, and a RecyclerView. The inflate
 * overloads produce the view tree and delegate to bind. bind looks up each required ID in turn and
 * either builds the binding with all nine children or throws naming the first missing ID. The
 * binding keeps its own reference to the root, which getRoot returns.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout rather than a Button, so its handlers are set on the layout itself.
   */
  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final ImageView backTagsImg;

  @NonNull
  public final Button btnDownloadManager;

  @NonNull
  public final Button btnShooting;

  @NonNull
  public final Button btnShootingLastMatch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout llbtnShootings;

  /**
   * A RecyclerView located by ID only; no adapter or layout manager is set up here.
   */
  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so callers cannot build a binding that skips the lookups in bind.
   */
  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout backButton, @NonNull ImageView backTagsImg,
      @NonNull Button btnDownloadManager, @NonNull Button btnShooting,
      @NonNull Button btnShootingLastMatch, @NonNull RelativeLayout header,
      @NonNull LinearLayout llbtnShootings, @NonNull RecyclerView rView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backTagsImg = backTagsImg;
    this.btnDownloadManager = btnDownloadManager;
    this.btnShooting = btnShooting;
    this.btnShootingLastMatch = btnShootingLastMatch;
    this.header = header;
    this.llbtnShootings = llbtnShootings;
    this.rView = rView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate step, so root is always
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path after the block can name the
    // missing view.
    int id;
    // Labeled block: a break from any lookup jumps past the return to the exception, and falling
    // through to the return needs all nine lookups to succeed.
    missingId: {
      id = R.id.backButton;
      RelativeLayout backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.backTagsImg;
      ImageView backTagsImg = rootView.findViewById(id);
      if (backTagsImg == null) {
        break missingId;
      }

      id = R.id.btnDownloadManager;
      Button btnDownloadManager = rootView.findViewById(id);
      if (btnDownloadManager == null) {
        break missingId;
      }

      id = R.id.btnShooting;
      Button btnShooting = rootView.findViewById(id);
      if (btnShooting == null) {
        break missingId;
      }

      id = R.id.btnShootingLastMatch;
      Button btnShootingLastMatch = rootView.findViewById(id);
      if (btnShootingLastMatch == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.llbtnShootings;
      LinearLayout llbtnShootings = rootView.findViewById(id);
      if (llbtnShootings == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before
      // any type mismatch of the root.
      return new ActivityStartBinding((RelativeLayout) rootView, backButton, backTagsImg,
          btnDownloadManager, btnShooting, btnShootingLastMatch, header, llbtnShootings, rView,
          txtTitle);
    }
    // Only the first absent ID in lookup order is reported. If both header and txtTitle are
    // missing, the message names header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

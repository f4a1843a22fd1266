/*
 * Binds the tpl_progress_bar layout, whose RelativeLayout root is exposed twice, through getRoot
 * and as loaderLayout, together with one child, preloaderImg. bind casts the root and needs only a
 * single lookup. If that image is absent, it throws a NullPointerException that names the id.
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

public final class TplProgressBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root itself here. Changes made through
   * either reference show in both.
   */
  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ImageView preloaderImg;

  private TplProgressBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loaderLayout, @NonNull ImageView preloaderImg) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.preloaderImg = preloaderImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TplProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TplProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.tpl_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TplProgressBarBinding bind(@NonNull View rootView) {
    // The root view itself is the loader layout.
    RelativeLayout loaderLayout = (RelativeLayout) rootView;

    ImageView preloaderImg = rootView.findViewById(R.id.preloaderImg);
    if (preloaderImg == null) {
      // With a single lookup the failing id is always R.id.preloaderImg, so no label block is
      // needed to track it.
      String missingId = rootView.getResources().getResourceName(R.id.preloaderImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast again for the first argument. That argument and loaderLayout are the same
    // instance.
    return new TplProgressBarBinding((RelativeLayout) rootView, loaderLayout, preloaderImg);
  }
}

/*
 * Binds the 12 child views of the prepare-camera layout to typed fields, using the same flow as
 * the other bindings. inflate builds the view tree and can attach it to a parent. bind then
 * resolves each id in a fixed order and stops at the first one missing, throwing with that id's
 * name. Only a fully resolved tree reaches the private constructor, so no field of a returned
 * binding is null.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

/**
 * getRoot exposes the root view, and the public fields give direct access to the children without
 * repeated findViewById calls.
 */
public final class FragmentPrepareCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn1080;

  @NonNull
  public final TextView btn720;

  @NonNull
  public final RelativeLayout btnStartProtocol;

  @NonNull
  public final CheckBox checkBoxWIFI;

  @NonNull
  public final ProgressBar fLProgressBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final LinearLayout llTwoBtn;

  @NonNull
  public final RelativeLayout rlShootingQuality;

  @NonNull
  public final TextView txtNeedMemory;

  @NonNull
  public final TextView txtShootingQuality;

  @NonNull
  public final TextView txtStartProtocol;

  /**
   * Private, so bind is the only way to build an instance. Every argument has passed bind's null
   * checks before it arrives here.
   */
  private FragmentPrepareCameraBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn1080,
      @NonNull TextView btn720, @NonNull RelativeLayout btnStartProtocol,
      @NonNull CheckBox checkBoxWIFI, @NonNull ProgressBar fLProgressBar,
      @NonNull ImageView imageView, @NonNull ImageView imgHelp, @NonNull LinearLayout llTwoBtn,
      @NonNull RelativeLayout rlShootingQuality, @NonNull TextView txtNeedMemory,
      @NonNull TextView txtShootingQuality, @NonNull TextView txtStartProtocol) {
    this.rootView = rootView;
    this.btn1080 = btn1080;
    this.btn720 = btn720;
    this.btnStartProtocol = btnStartProtocol;
    this.checkBoxWIFI = checkBoxWIFI;
    this.fLProgressBar = fLProgressBar;
    this.imageView = imageView;
    this.imgHelp = imgHelp;
    this.llTwoBtn = llTwoBtn;
    this.rlShootingQuality = rlShootingQuality;
    this.txtNeedMemory = txtNeedMemory;
    this.txtShootingQuality = txtShootingQuality;
    this.txtStartProtocol = txtStartProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against the parent so that layout parameters are built for it, without
   * attaching the view yet.
   */
  @NonNull
  public static FragmentPrepareCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prepare_camera, parent, false);
    // The view is attached only when attachToParent is true. In that case parent must be non-null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The label lets each failed lookup leave the block with the id of the missing view still
    // stored in id.
    missingId: {
      id = R.id.btn1080;
      TextView btn1080 = rootView.findViewById(id);
      if (btn1080 == null) {
        break missingId;
      }

      id = R.id.btn720;
      TextView btn720 = rootView.findViewById(id);
      if (btn720 == null) {
        break missingId;
      }

      id = R.id.btnStartProtocol;
      RelativeLayout btnStartProtocol = rootView.findViewById(id);
      if (btnStartProtocol == null) {
        break missingId;
      }

      id = R.id.checkBoxWIFI;
      CheckBox checkBoxWIFI = rootView.findViewById(id);
      if (checkBoxWIFI == null) {
        break missingId;
      }

      // The id fLProgressBar is also used in the matches layout. This lookup finds only the one
      // under this rootView.
      id = R.id.fLProgressBar;
      ProgressBar fLProgressBar = rootView.findViewById(id);
      if (fLProgressBar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.llTwoBtn;
      LinearLayout llTwoBtn = rootView.findViewById(id);
      if (llTwoBtn == null) {
        break missingId;
      }

      id = R.id.rlShootingQuality;
      RelativeLayout rlShootingQuality = rootView.findViewById(id);
      if (rlShootingQuality == null) {
        break missingId;
      }

      id = R.id.txtNeedMemory;
      TextView txtNeedMemory = rootView.findViewById(id);
      if (txtNeedMemory == null) {
        break missingId;
      }

      id = R.id.txtShootingQuality;
      TextView txtShootingQuality = rootView.findViewById(id);
      if (txtShootingQuality == null) {
        break missingId;
      }

      // This is the last lookup. Passing this check means all 12 ids were found.
      id = R.id.txtStartProtocol;
      TextView txtStartProtocol = rootView.findViewById(id);
      if (txtStartProtocol == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Several arguments share a
      // type, such as the five TextViews, so the argument order must match the constructor's
      // parameter order.
      return new FragmentPrepareCameraBinding((RelativeLayout) rootView, btn1080, btn720,
          btnStartProtocol, checkBoxWIFI, fLProgressBar, imageView, imgHelp, llTwoBtn,
          rlShootingQuality, txtNeedMemory, txtShootingQuality, txtStartProtocol);
    }
    // Converts the failed numeric id into its resource name, so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the views of the fragment_recording_video layout to typed final fields, so callers
 * reach each widget without doing their own lookups. Both inflate overloads inflate that layout,
 * optionally add it to a parent, and pass the result to bind. bind is the only caller of the
 * private constructor. It resolves every id under the given root in a fixed order. It then either
 * returns a binding holding the root and all found views, or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;
import com.lornenex.recorder.customView.ControlRecordPanel;
import com.lornenex.recorder.customView.InfoMatchRecWidget;
import com.lornenex.recorder.helper.seekBar.VerticalSeekBar;
import com.lornenex.recorder.madia.AutoFitTextureView;

/**
 * Each field is final and set once by the constructor, so a binding keeps the view objects found
 * at bind time. Swapping a view in the hierarchy afterwards does not change what the field points
 * to.
 */
public final class FragmentRecordingVideoBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to bind, narrowed to RelativeLayout. getRoot hands
   * it back so callers can attach or return the whole hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView btnMaxZoom;

  @NonNull
  public final ImageView btnMinZoom;

  @NonNull
  public final ImageView btnZoomMinus;

  @NonNull
  public final ImageView btnZoomPlus;

  @NonNull
  public final ControlRecordPanel controlRecordPanel;

  @NonNull
  public final CardView crdErrorOrientation;

  /**
   * In this layout fLProgressBar is a RelativeLayout, while the search-team binding types its
   * field of the same name as a ProgressBar. Each binding follows the classes declared in its own
   * layout.
   */
  @NonNull
  public final RelativeLayout fLProgressBar;

  @NonNull
  public final ImageView imgQ1080;

  @NonNull
  public final ImageView imgRec;

  @NonNull
  public final ImageView imgWifi;

  @NonNull
  public final InfoMatchRecWidget infoMatchRecWidget;

  @NonNull
  public final LinearLayout llExposure;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTimePeriod;

  @NonNull
  public final LinearLayout llUpBar;

  @NonNull
  public final LinearLayout llWhiteBalance;

  @NonNull
  public final LinearLayout llZoom;

  @NonNull
  public final LinearLayout llZoomSetting;

  @NonNull
  public final LinearLayout llq1080;

  @NonNull
  public final LinearLayout llwifi;

  @NonNull
  public final AutoFitTextureView mTextureView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final RelativeLayout rlRightPanel;

  @NonNull
  public final SeekBar sbExposure;

  @NonNull
  public final SeekBar sbWhiteBalance;

  @NonNull
  public final VerticalSeekBar seekBarZoom;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final TextView txtErrorOrientation;

  @NonNull
  public final TextView txtLevelZoom;

  @NonNull
  public final TextView txtOffLine;

  @NonNull
  public final TextView txtOffWiFi;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtTimePeriod;

  @NonNull
  public final TextView txtZoom;

  private FragmentRecordingVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView btnMaxZoom, @NonNull ImageView btnMinZoom, @NonNull ImageView btnZoomMinus,
      @NonNull ImageView btnZoomPlus, @NonNull ControlRecordPanel controlRecordPanel,
      @NonNull CardView crdErrorOrientation, @NonNull RelativeLayout fLProgressBar,
      @NonNull ImageView imgQ1080, @NonNull ImageView imgRec, @NonNull ImageView imgWifi,
      @NonNull InfoMatchRecWidget infoMatchRecWidget, @NonNull LinearLayout llExposure,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTimePeriod,
      @NonNull LinearLayout llUpBar, @NonNull LinearLayout llWhiteBalance,
      @NonNull LinearLayout llZoom, @NonNull LinearLayout llZoomSetting,
      @NonNull LinearLayout llq1080, @NonNull LinearLayout llwifi,
      @NonNull AutoFitTextureView mTextureView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlProgressBar, @NonNull RelativeLayout rlRightPanel,
      @NonNull SeekBar sbExposure, @NonNull SeekBar sbWhiteBalance,
      @NonNull VerticalSeekBar seekBarZoom, @NonNull ImageView setting,
      @NonNull TextView txtErrorOrientation, @NonNull TextView txtLevelZoom,
      @NonNull TextView txtOffLine, @NonNull TextView txtOffWiFi, @NonNull TextView txtPercent,
      @NonNull TextView txtSpeed, @NonNull TextView txtTimePeriod, @NonNull TextView txtZoom) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.btnMaxZoom = btnMaxZoom;
    this.btnMinZoom = btnMinZoom;
    this.btnZoomMinus = btnZoomMinus;
    this.btnZoomPlus = btnZoomPlus;
    this.controlRecordPanel = controlRecordPanel;
    this.crdErrorOrientation = crdErrorOrientation;
    this.fLProgressBar = fLProgressBar;
    this.imgQ1080 = imgQ1080;
    this.imgRec = imgRec;
    this.imgWifi = imgWifi;
    this.infoMatchRecWidget = infoMatchRecWidget;
    this.llExposure = llExposure;
    this.llSetting = llSetting;
    this.llTimePeriod = llTimePeriod;
    this.llUpBar = llUpBar;
    this.llWhiteBalance = llWhiteBalance;
    this.llZoom = llZoom;
    this.llZoomSetting = llZoomSetting;
    this.llq1080 = llq1080;
    this.llwifi = llwifi;
    this.mTextureView = mTextureView;
    this.progressBar = progressBar;
    this.rlProgressBar = rlProgressBar;
    this.rlRightPanel = rlRightPanel;
    this.sbExposure = sbExposure;
    this.sbWhiteBalance = sbWhiteBalance;
    this.seekBarZoom = seekBarZoom;
    this.setting = setting;
    this.txtErrorOrientation = txtErrorOrientation;
    this.txtLevelZoom = txtLevelZoom;
    this.txtOffLine = txtOffLine;
    this.txtOffWiFi = txtOffWiFi;
    this.txtPercent = txtPercent;
    this.txtSpeed = txtSpeed;
    this.txtTimePeriod = txtTimePeriod;
    this.txtZoom = txtZoom;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater has no container to
   * build LayoutParams for, so the root's own layout_ attributes from the XML are not turned into
   * LayoutParams.
   */
  @NonNull
  public static FragmentRecordingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create LayoutParams that fit that container.
    // attachToRoot stays false because with true the inflater returns the parent, and bind would
    // then search from and cast the parent instead of the layout's own root.
    View root = inflater.inflate(R.layout.fragment_recording_video, parent, false);
    // A true attachToParent needs a non-null parent, since parent is dereferenced here. The
    // one-argument overload always passes false and so never enters this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only one from inflate. The view itself must be a
   * RelativeLayout, and its subtree must hold every required id with a compatible class.
   */
  @NonNull
  public static FragmentRecordingVideoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. For example, if both imgRec and
      // txtZoom are absent, the break after imgRec exits the block while id still holds
      // R.id.imgRec. The message then names imgRec only, and txtZoom is never checked.
      id = R.id.backImg;
      // A view of the wrong class fails here with a ClassCastException rather than through
      // the missing-view path. The same holds for every lookup below.
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btnMaxZoom;
      ImageView btnMaxZoom = rootView.findViewById(id);
      if (btnMaxZoom == null) {
        break missingId;
      }

      id = R.id.btnMinZoom;
      ImageView btnMinZoom = rootView.findViewById(id);
      if (btnMinZoom == null) {
        break missingId;
      }

      id = R.id.btnZoomMinus;
      ImageView btnZoomMinus = rootView.findViewById(id);
      if (btnZoomMinus == null) {
        break missingId;
      }

      id = R.id.btnZoomPlus;
      ImageView btnZoomPlus = rootView.findViewById(id);
      if (btnZoomPlus == null) {
        break missingId;
      }

      id = R.id.controlRecordPanel;
      ControlRecordPanel controlRecordPanel = rootView.findViewById(id);
      if (controlRecordPanel == null) {
        break missingId;
      }

      id = R.id.crdErrorOrientation;
      CardView crdErrorOrientation = rootView.findViewById(id);
      if (crdErrorOrientation == null) {
        break missingId;
      }

      id = R.id.fLProgressBar;
      RelativeLayout fLProgressBar = rootView.findViewById(id);
      if (fLProgressBar == null) {
        break missingId;
      }

      id = R.id.imgQ1080;
      ImageView imgQ1080 = rootView.findViewById(id);
      if (imgQ1080 == null) {
        break missingId;
      }

      id = R.id.imgRec;
      ImageView imgRec = rootView.findViewById(id);
      if (imgRec == null) {
        break missingId;
      }

      id = R.id.imgWifi;
      ImageView imgWifi = rootView.findViewById(id);
      if (imgWifi == null) {
        break missingId;
      }

      id = R.id.infoMatchRecWidget;
      InfoMatchRecWidget infoMatchRecWidget = rootView.findViewById(id);
      if (infoMatchRecWidget == null) {
        break missingId;
      }

      id = R.id.llExposure;
      LinearLayout llExposure = rootView.findViewById(id);
      if (llExposure == null) {
        break missingId;
      }

      id = R.id.llSetting;
      LinearLayout llSetting = rootView.findViewById(id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.llTimePeriod;
      LinearLayout llTimePeriod = rootView.findViewById(id);
      if (llTimePeriod == null) {
        break missingId;
      }

      id = R.id.llUpBar;
      LinearLayout llUpBar = rootView.findViewById(id);
      if (llUpBar == null) {
        break missingId;
      }

      id = R.id.llWhiteBalance;
      LinearLayout llWhiteBalance = rootView.findViewById(id);
      if (llWhiteBalance == null) {
        break missingId;
      }

      id = R.id.llZoom;
      LinearLayout llZoom = rootView.findViewById(id);
      if (llZoom == null) {
        break missingId;
      }

      id = R.id.llZoomSetting;
      LinearLayout llZoomSetting = rootView.findViewById(id);
      if (llZoomSetting == null) {
        break missingId;
      }

      id = R.id.llq1080;
      LinearLayout llq1080 = rootView.findViewById(id);
      if (llq1080 == null) {
        break missingId;
      }

      id = R.id.llwifi;
      LinearLayout llwifi = rootView.findViewById(id);
      if (llwifi == null) {
        break missingId;
      }

      id = R.id.mTextureView;
      AutoFitTextureView mTextureView = rootView.findViewById(id);
      if (mTextureView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = rootView.findViewById(id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.rlRightPanel;
      RelativeLayout rlRightPanel = rootView.findViewById(id);
      if (rlRightPanel == null) {
        break missingId;
      }

      id = R.id.sbExposure;
      SeekBar sbExposure = rootView.findViewById(id);
      if (sbExposure == null) {
        break missingId;
      }

      id = R.id.sbWhiteBalance;
      SeekBar sbWhiteBalance = rootView.findViewById(id);
      if (sbWhiteBalance == null) {
        break missingId;
      }

      id = R.id.seekBarZoom;
      VerticalSeekBar seekBarZoom = rootView.findViewById(id);
      if (seekBarZoom == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.txtErrorOrientation;
      TextView txtErrorOrientation = rootView.findViewById(id);
      if (txtErrorOrientation == null) {
        break missingId;
      }

      id = R.id.txtLevelZoom;
      TextView txtLevelZoom = rootView.findViewById(id);
      if (txtLevelZoom == null) {
        break missingId;
      }

      id = R.id.txtOffLine;
      TextView txtOffLine = rootView.findViewById(id);
      if (txtOffLine == null) {
        break missingId;
      }

      id = R.id.txtOffWiFi;
      TextView txtOffWiFi = rootView.findViewById(id);
      if (txtOffWiFi == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      TextView txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtTimePeriod;
      TextView txtTimePeriod = rootView.findViewById(id);
      if (txtTimePeriod == null) {
        break missingId;
      }

      // This is the last required lookup. Once txtZoom is found, every id has resolved and control
      // falls through to building the binding. A new required view needs its own lookup in this
      // pattern and a matching constructor argument in the same position.
      id = R.id.txtZoom;
      TextView txtZoom = rootView.findViewById(id);
      if (txtZoom == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root of another class therefore fails with a
      // ClassCastException only when every child was found; a missing child is reported first.
      return new FragmentRecordingVideoBinding((RelativeLayout) rootView, backImg, btnMaxZoom,
          btnMinZoom, btnZoomMinus, btnZoomPlus, controlRecordPanel, crdErrorOrientation,
          fLProgressBar, imgQ1080, imgRec, imgWifi, infoMatchRecWidget, llExposure, llSetting,
          llTimePeriod, llUpBar, llWhiteBalance, llZoom, llZoomSetting, llq1080, llwifi,
          mTextureView, progressBar, rlProgressBar, rlRightPanel, sbExposure, sbWhiteBalance,
          seekBarZoom, setting, txtErrorOrientation, txtLevelZoom, txtOffLine, txtOffWiFi,
          txtPercent, txtSpeed, txtTimePeriod, txtZoom);
    }
    // This line is reached only through a break, so id holds the resource whose lookup returned
    // null. getResourceName returns the full package:type/entry form, so a missing llZoom gives a
    // message ending in id/llZoom.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no try block. A layout that
    // lacks a required view fails at binding time rather than at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

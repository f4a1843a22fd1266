/*
 * Wraps one inflated fragment_setup_record layout and exposes its views as typed fields, so
 * callers do not need repeated findViewById calls. Control flows from inflate to bind to the
 * private constructor. inflate builds the view tree, bind looks up each id under the root once and
 * checks it, and the constructor only stores what bind found. Instances can only be made through
 * bind, so every field marked non-null really is non-null when a caller gets the binding. A
 * required view that cannot be found stops construction with a NullPointerException that names the
 * missing id.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

/**
 * The fields are strong references, so a kept instance keeps the root and every bound view
 * reachable even after that view tree is no longer shown.
 */
public final class FragmentSetupRecordBinding implements ViewBinding {
  /**
   * The layout's top-level view, which getRoot returns; bind casts it to RelativeLayout, so it is
   * always that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name; the reference is final,
   * but the view itself stays mutable.
   */
  @NonNull
  public final ImageView backTagsImg;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnLinkFileProtocol;

  @NonNull
  public final LinearLayout btnRec;

  @NonNull
  public final TextView btnRecTitle;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgArrow4;

  @NonNull
  public final ImageView imgArrow5;

  @NonNull
  public final ImageView imgArrow6;

  @NonNull
  public final ImageView imgArrow7;

  @NonNull
  public final ImageView imgKindRecHelp;

  @NonNull
  public final LinearLayout llBtnsProtocol;

  @NonNull
  public final LinearLayout llLinkFileProtocol;

  @NonNull
  public final RelativeLayout rlAccess;

  @NonNull
  public final RelativeLayout rlBitrate;

  @NonNull
  public final RelativeLayout rlCredits;

  @NonNull
  public final RelativeLayout rlHalf;

  @NonNull
  public final RelativeLayout rlKindRec;

  @NonNull
  public final RelativeLayout rlMatchProtocol;

  /**
   * May be null: bind stores whatever findViewById returned for this id without checking it, so
   * code using this field must test for null first.
   */
  @Nullable
  public final RelativeLayout rlOtt;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final RelativeLayout rlQuality;

  @NonNull
  public final RelativeLayout rlStream;

  @NonNull
  public final RelativeLayout rlWiFi;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchCredits;

  @NonNull
  public final Switch switchMatchProtocol;

  /**
   * Like rlOtt, this is passed through unchecked and may be null; it is looked up on its own, so
   * either one can be present while the other is null.
   */
  @Nullable
  public final Switch switchOtt;

  @NonNull
  public final Switch switchStream;

  @NonNull
  public final Switch switchWiFi;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAccess;

  @NonNull
  public final TextView txtBitrate;

  @NonNull
  public final TextView txtKindRec;

  @NonNull
  public final TextView txtPeriod;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final TextView txtQuality;

  /**
   * Private, so bind is the only way to build an instance; it copies references without checks and
   * relies on bind having rejected missing required views. Parameters are positional and many
   * share a type (seven ImageView arrows, many RelativeLayouts), so reordering them here or in
   * bind's call still compiles but wires fields to the wrong views.
   */
  private FragmentSetupRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTagsImg, @NonNull TextView btnAdd, @NonNull RelativeLayout btnBack,
      @NonNull Button btnLinkFileProtocol, @NonNull LinearLayout btnRec,
      @NonNull TextView btnRecTitle, @NonNull RelativeLayout header, @NonNull ImageView imgArrow1,
      @NonNull ImageView imgArrow2, @NonNull ImageView imgArrow3, @NonNull ImageView imgArrow4,
      @NonNull ImageView imgArrow5, @NonNull ImageView imgArrow6, @NonNull ImageView imgArrow7,
      @NonNull ImageView imgKindRecHelp, @NonNull LinearLayout llBtnsProtocol,
      @NonNull LinearLayout llLinkFileProtocol, @NonNull RelativeLayout rlAccess,
      @NonNull RelativeLayout rlBitrate, @NonNull RelativeLayout rlCredits,
      @NonNull RelativeLayout rlHalf, @NonNull RelativeLayout rlKindRec,
      @NonNull RelativeLayout rlMatchProtocol, @Nullable RelativeLayout rlOtt,
      @NonNull RelativeLayout rlProgressBar, @NonNull RelativeLayout rlQuality,
      @NonNull RelativeLayout rlStream, @NonNull RelativeLayout rlWiFi,
      @NonNull ScrollView scrollView, @NonNull Switch switchCredits,
      @NonNull Switch switchMatchProtocol, @Nullable Switch switchOtt, @NonNull Switch switchStream,
      @NonNull Switch switchWiFi, @NonNull TextView title, @NonNull TextView txtAccess,
      @NonNull TextView txtBitrate, @NonNull TextView txtKindRec, @NonNull TextView txtPeriod,
      @NonNull TextView txtProtocol, @NonNull TextView txtQuality) {
    this.rootView = rootView;
    this.backTagsImg = backTagsImg;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnLinkFileProtocol = btnLinkFileProtocol;
    this.btnRec = btnRec;
    this.btnRecTitle = btnRecTitle;
    this.header = header;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgArrow4 = imgArrow4;
    this.imgArrow5 = imgArrow5;
    this.imgArrow6 = imgArrow6;
    this.imgArrow7 = imgArrow7;
    this.imgKindRecHelp = imgKindRecHelp;
    this.llBtnsProtocol = llBtnsProtocol;
    this.llLinkFileProtocol = llLinkFileProtocol;
    this.rlAccess = rlAccess;
    this.rlBitrate = rlBitrate;
    this.rlCredits = rlCredits;
    this.rlHalf = rlHalf;
    this.rlKindRec = rlKindRec;
    this.rlMatchProtocol = rlMatchProtocol;
    // Apart from switchOtt below, this is the only assignment that can store null, because every
    // other argument passed a null check in bind.
    this.rlOtt = rlOtt;
    this.rlProgressBar = rlProgressBar;
    this.rlQuality = rlQuality;
    this.rlStream = rlStream;
    this.rlWiFi = rlWiFi;
    this.scrollView = scrollView;
    this.switchCredits = switchCredits;
    this.switchMatchProtocol = switchMatchProtocol;
    this.switchOtt = switchOtt;
    this.switchStream = switchStream;
    this.switchWiFi = switchWiFi;
    this.title = title;
    this.txtAccess = txtAccess;
    this.txtBitrate = txtBitrate;
    this.txtKindRec = txtKindRec;
    this.txtPeriod = txtPeriod;
    this.txtProtocol = txtProtocol;
    this.txtQuality = txtQuality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind was given, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static FragmentSetupRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller has to add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent, when
    // given, only supplies layout params. If the inflater attached the view itself, it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_setup_record, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the same inflated tree whether or not it was attached, so attaching does not
    // change which views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentSetupRecordBinding bind(@NonNull View rootView) {
    // rlOtt and switchOtt are optional; every other view is required.
    int id;
    // The labeled block is a single exit for missing views. Each required lookup stores its id
    // first, so after a break the variable id still holds the view that failed, and the code after
    // the block turns it into a message.
    missingId: {
      id = R.id.backTagsImg;
      // Each lookup assumes the view with this id has the declared type; a type change in the layout
      // throws ClassCastException rather than breaking out as missing.
      ImageView backTagsImg = rootView.findViewById(id);
      // Lookups run in this order and stop at the first null, so when several required views are
      // missing, only the earliest is reported. For example, if both btnAdd and title are absent,
      // the error names btnAdd.
      if (backTagsImg == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLinkFileProtocol;
      Button btnLinkFileProtocol = rootView.findViewById(id);
      if (btnLinkFileProtocol == null) {
        break missingId;
      }

      id = R.id.btnRec;
      LinearLayout btnRec = rootView.findViewById(id);
      if (btnRec == null) {
        break missingId;
      }

      id = R.id.btnRecTitle;
      TextView btnRecTitle = rootView.findViewById(id);
      if (btnRecTitle == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgArrow1;
      ImageView imgArrow1 = rootView.findViewById(id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.imgArrow2;
      ImageView imgArrow2 = rootView.findViewById(id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.imgArrow3;
      ImageView imgArrow3 = rootView.findViewById(id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = R.id.imgArrow4;
      ImageView imgArrow4 = rootView.findViewById(id);
      if (imgArrow4 == null) {
        break missingId;
      }

      id = R.id.imgArrow5;
      ImageView imgArrow5 = rootView.findViewById(id);
      if (imgArrow5 == null) {
        break missingId;
      }

      id = R.id.imgArrow6;
      ImageView imgArrow6 = rootView.findViewById(id);
      if (imgArrow6 == null) {
        break missingId;
      }

      id = R.id.imgArrow7;
      ImageView imgArrow7 = rootView.findViewById(id);
      if (imgArrow7 == null) {
        break missingId;
      }

      id = R.id.imgKindRecHelp;
      ImageView imgKindRecHelp = rootView.findViewById(id);
      if (imgKindRecHelp == null) {
        break missingId;
      }

      id = R.id.llBtnsProtocol;
      LinearLayout llBtnsProtocol = rootView.findViewById(id);
      if (llBtnsProtocol == null) {
        break missingId;
      }

      id = R.id.llLinkFileProtocol;
      LinearLayout llLinkFileProtocol = rootView.findViewById(id);
      if (llLinkFileProtocol == null) {
        break missingId;
      }

      id = R.id.rlAccess;
      RelativeLayout rlAccess = rootView.findViewById(id);
      if (rlAccess == null) {
        break missingId;
      }

      id = R.id.rlBitrate;
      RelativeLayout rlBitrate = rootView.findViewById(id);
      if (rlBitrate == null) {
        break missingId;
      }

      id = R.id.rlCredits;
      RelativeLayout rlCredits = rootView.findViewById(id);
      if (rlCredits == null) {
        break missingId;
      }

      id = R.id.rlHalf;
      RelativeLayout rlHalf = rootView.findViewById(id);
      if (rlHalf == null) {
        break missingId;
      }

      id = R.id.rlKindRec;
      RelativeLayout rlKindRec = rootView.findViewById(id);
      if (rlKindRec == null) {
        break missingId;
      }

      id = R.id.rlMatchProtocol;
      RelativeLayout rlMatchProtocol = rootView.findViewById(id);
      if (rlMatchProtocol == null) {
        break missingId;
      }

      // Read without updating id and without a null check, so a missing rlOtt neither stops
      // binding nor changes which id a later failure reports.
      RelativeLayout rlOtt = rootView.findViewById(R.id.rlOtt);
      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = rootView.findViewById(id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.rlQuality;
      RelativeLayout rlQuality = rootView.findViewById(id);
      if (rlQuality == null) {
        break missingId;
      }

      id = R.id.rlStream;
      RelativeLayout rlStream = rootView.findViewById(id);
      if (rlStream == null) {
        break missingId;
      }

      id = R.id.rlWiFi;
      RelativeLayout rlWiFi = rootView.findViewById(id);
      if (rlWiFi == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchCredits;
      Switch switchCredits = rootView.findViewById(id);
      if (switchCredits == null) {
        break missingId;
      }

      id = R.id.switchMatchProtocol;
      Switch switchMatchProtocol = rootView.findViewById(id);
      if (switchMatchProtocol == null) {
        break missingId;
      }

      // Like rlOtt, looked up directly; its result, null or not, goes straight to the constructor.
      Switch switchOtt = rootView.findViewById(R.id.switchOtt);
      id = R.id.switchStream;
      Switch switchStream = rootView.findViewById(id);
      if (switchStream == null) {
        break missingId;
      }

      id = R.id.switchWiFi;
      Switch switchWiFi = rootView.findViewById(id);
      if (switchWiFi == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtAccess;
      TextView txtAccess = rootView.findViewById(id);
      if (txtAccess == null) {
        break missingId;
      }

      id = R.id.txtBitrate;
      TextView txtBitrate = rootView.findViewById(id);
      if (txtBitrate == null) {
        break missingId;
      }

      id = R.id.txtKindRec;
      TextView txtKindRec = rootView.findViewById(id);
      if (txtKindRec == null) {
        break missingId;
      }

      id = R.id.txtPeriod;
      TextView txtPeriod = rootView.findViewById(id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txtProtocol;
      TextView txtProtocol = rootView.findViewById(id);
      if (txtProtocol == null) {
        break missingId;
      }

      id = R.id.txtQuality;
      TextView txtQuality = rootView.findViewById(id);
      if (txtQuality == null) {
        break missingId;
      }

      // Reached only when every required lookup returned non-null. The cast assumes the layout
      // root is a RelativeLayout; any other root type throws ClassCastException here instead of
      // the missing-view error.
      return new FragmentSetupRecordBinding((RelativeLayout) rootView, backTagsImg, btnAdd,
          btnBack, btnLinkFileProtocol, btnRec, btnRecTitle, header, imgArrow1, imgArrow2,
          imgArrow3, imgArrow4, imgArrow5, imgArrow6, imgArrow7, imgKindRecHelp, llBtnsProtocol,
          llLinkFileProtocol, rlAccess, rlBitrate, rlCredits, rlHalf, rlKindRec, rlMatchProtocol,
          rlOtt, rlProgressBar, rlQuality, rlStream, rlWiFi, scrollView, switchCredits,
          switchMatchProtocol, switchOtt, switchStream, switchWiFi, title, txtAccess, txtBitrate,
          txtKindRec, txtPeriod, txtProtocol, txtQuality);
    }
    // Reached only through a break. getResourceName gives the full resource name instead of the
    // raw integer; for example, a missing btnBack reports a name of the form package:id/btnBack,
    // which is easier to read in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's non-null return promise for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

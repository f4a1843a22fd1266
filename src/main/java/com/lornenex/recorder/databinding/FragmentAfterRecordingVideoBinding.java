/*
 * Binds the fragment_after_recording_video layout to typed references for a header with back and
 * delete controls, four buttons, a list, a progress area with bar and percent, speed and title
 * texts, and an error text. Either inflate builds the tree from the layout resource and passes it
 * to bind, or a caller gives bind an existing root. bind looks up all 25 ids in field order and
 * builds the object only when every one is found. Otherwise it throws naming the first absent id.
 * The fields then let the screen's code reach each view without further lookups.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class FragmentAfterRecordingVideoBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnBack and btnDelete are held as RelativeLayouts, unlike the four Button fields, so only View
   * and ViewGroup methods apply to them.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnBackToRecord;

  @NonNull
  public final RelativeLayout btnDelete;

  @NonNull
  public final Button btnLinkFileProtocol;

  @NonNull
  public final Button btnMoveMainView;

  @NonNull
  public final Button btnStartUpload;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout llBtnsProtocol;

  @NonNull
  public final LinearLayout llDoneTitle;

  @NonNull
  public final LinearLayout llLinkFileProtocol;

  /**
   * Held as a RelativeLayout, so the layout's view with this id must be one, or the lookup below
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llProgress;

  @NonNull
  public final LinearLayout llbtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final TextView txtDoneTitle;

  @NonNull
  public final TextView txtErrorConnect;

  @NonNull
  public final TextView txtPercent;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleInfo;

  /**
   * Parameters follow the same order as the lookups in bind. Because several share a type,
   * swapping two arguments of the same class would still compile but wire fields to the wrong
   * views.
   */
  private FragmentAfterRecordingVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull Button btnBackToRecord,
      @NonNull RelativeLayout btnDelete, @NonNull Button btnLinkFileProtocol,
      @NonNull Button btnMoveMainView, @NonNull Button btnStartUpload,
      @NonNull RelativeLayout header, @NonNull ImageView imgBack, @NonNull ImageView imgDelete,
      @NonNull LinearLayout llBtnsProtocol, @NonNull LinearLayout llDoneTitle,
      @NonNull LinearLayout llLinkFileProtocol, @NonNull RelativeLayout llProgress,
      @NonNull LinearLayout llbtn, @NonNull ProgressBar progressBar, @NonNull RecyclerView rView,
      @NonNull RelativeLayout rlProgressBar, @NonNull TextView txtDoneTitle,
      @NonNull TextView txtErrorConnect, @NonNull TextView txtPercent, @NonNull TextView txtProtocol,
      @NonNull TextView txtSpeed, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackToRecord = btnBackToRecord;
    this.btnDelete = btnDelete;
    this.btnLinkFileProtocol = btnLinkFileProtocol;
    this.btnMoveMainView = btnMoveMainView;
    this.btnStartUpload = btnStartUpload;
    this.header = header;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.llBtnsProtocol = llBtnsProtocol;
    this.llDoneTitle = llDoneTitle;
    this.llLinkFileProtocol = llLinkFileProtocol;
    this.llProgress = llProgress;
    this.llbtn = llbtn;
    this.progressBar = progressBar;
    this.rView = rView;
    this.rlProgressBar = rlProgressBar;
    this.txtDoneTitle = txtDoneTitle;
    this.txtErrorConnect = txtErrorConnect;
    this.txtPercent = txtPercent;
    this.txtProtocol = txtProtocol;
    this.txtSpeed = txtSpeed;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtTitleInfo = txtTitleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterRecordingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterRecordingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here, since attaching is never delegated to the
    // inflater. With attachToParent true, the addView below attaches the root and requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_after_recording_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterRecordingVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a break leaves id on the view that failed. For
    // example, if txtSpeed is absent, the first 21 found views are discarded, id is R.id.txtSpeed,
    // and txtSubTitle, txtTitle and txtTitleInfo are never looked up.
    missingId: {
      id = R.id.btnBack;
      // findViewById searches rootView and its descendants. The generic return is cast at each
      // assignment, so a view with the right id but a different class fails with
      // ClassCastException before any null check.
      RelativeLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackToRecord;
      Button btnBackToRecord = rootView.findViewById(id);
      if (btnBackToRecord == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      RelativeLayout btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLinkFileProtocol;
      Button btnLinkFileProtocol = rootView.findViewById(id);
      if (btnLinkFileProtocol == null) {
        break missingId;
      }

      id = R.id.btnMoveMainView;
      Button btnMoveMainView = rootView.findViewById(id);
      if (btnMoveMainView == null) {
        break missingId;
      }

      id = R.id.btnStartUpload;
      Button btnStartUpload = rootView.findViewById(id);
      if (btnStartUpload == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.llBtnsProtocol;
      LinearLayout llBtnsProtocol = rootView.findViewById(id);
      if (llBtnsProtocol == null) {
        break missingId;
      }

      id = R.id.llDoneTitle;
      LinearLayout llDoneTitle = rootView.findViewById(id);
      if (llDoneTitle == null) {
        break missingId;
      }

      id = R.id.llLinkFileProtocol;
      LinearLayout llLinkFileProtocol = rootView.findViewById(id);
      if (llLinkFileProtocol == null) {
        break missingId;
      }

      id = R.id.llProgress;
      RelativeLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llbtn;
      LinearLayout llbtn = rootView.findViewById(id);
      if (llbtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The ProgressBar is found by id like every other view; no range or progress value is read
      // or set here.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rView;
      // A RecyclerView found here has no adapter or layout manager set by this code; callers must
      // attach those before it shows items.
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = rootView.findViewById(id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.txtDoneTitle;
      TextView txtDoneTitle = rootView.findViewById(id);
      if (txtDoneTitle == null) {
        break missingId;
      }

      id = R.id.txtErrorConnect;
      TextView txtErrorConnect = rootView.findViewById(id);
      if (txtErrorConnect == null) {
        break missingId;
      }

      id = R.id.txtPercent;
      TextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txtProtocol;
      TextView txtProtocol = rootView.findViewById(id);
      if (txtProtocol == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      TextView txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = rootView.findViewById(id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleInfo;
      TextView txtTitleInfo = rootView.findViewById(id);
      if (txtTitleInfo == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The cast still requires the root itself to be a
      // RelativeLayout.
      return new FragmentAfterRecordingVideoBinding((RelativeLayout) rootView, btnBack,
          btnBackToRecord, btnDelete, btnLinkFileProtocol, btnMoveMainView, btnStartUpload, header,
          imgBack, imgDelete, llBtnsProtocol, llDoneTitle, llLinkFileProtocol, llProgress, llbtn,
          progressBar, rView, rlProgressBar, txtDoneTitle, txtErrorConnect, txtPercent, txtProtocol,
          txtSpeed, txtSubTitle, txtTitle, txtTitleInfo);
    }
    // getResourceName gives the id's full package:type/entry name for the message, and the
    // exception type is NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

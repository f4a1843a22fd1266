/*
 * Gives callers typed access to the twenty child views of the fragment_titles layout through final
 * fields, so they need no findViewById calls of their own. Both inflate overloads build the view
 * tree and pass it to bind. bind resolves every child by id in a fixed order and only then calls
 * the private constructor. The root must be a RelativeLayout because bind casts it. A missing
 * child ends in a NullPointerException naming that resource, so a built instance never holds a
 * null field.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

/**
 * The public fields are final, so callers can read the views but cannot replace them. The views
 * themselves stay mutable.
 */
public final class FragmentTitlesBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is typed RelativeLayout, so callers get the
   * concrete container type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTagsImg;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final ProgressBar fLProgressBar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgColorTeam1;

  @NonNull
  public final ImageView imgColorTeam2;

  @NonNull
  public final LinearLayout llColorTeam1;

  @NonNull
  public final LinearLayout llColorTeam2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCountType;

  @NonNull
  public final EditText txtDurationTime;

  @NonNull
  public final EditText txtHalfShortName;

  @NonNull
  public final EditText txtNameTeam1;

  @NonNull
  public final EditText txtNameTeam2;

  @NonNull
  public final TextView txtShowExtraTime;

  @NonNull
  public final TextView txtShowPeriod;

  @NonNull
  public final TextView txtSummarizeTime;

  @NonNull
  public final TextView txtTemplate;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores the references.
   */
  private FragmentTitlesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTagsImg,
      @NonNull RelativeLayout btnBack, @NonNull LinearLayout btnContinue,
      @NonNull ProgressBar fLProgressBar, @NonNull RelativeLayout header,
      @NonNull ImageView imgColorTeam1, @NonNull ImageView imgColorTeam2,
      @NonNull LinearLayout llColorTeam1, @NonNull LinearLayout llColorTeam2,
      @NonNull ScrollView scrollView, @NonNull TextView title, @NonNull TextView txtCountType,
      @NonNull EditText txtDurationTime, @NonNull EditText txtHalfShortName,
      @NonNull EditText txtNameTeam1, @NonNull EditText txtNameTeam2,
      @NonNull TextView txtShowExtraTime, @NonNull TextView txtShowPeriod,
      @NonNull TextView txtSummarizeTime, @NonNull TextView txtTemplate) {
    this.rootView = rootView;
    this.backTagsImg = backTagsImg;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.fLProgressBar = fLProgressBar;
    this.header = header;
    this.imgColorTeam1 = imgColorTeam1;
    this.imgColorTeam2 = imgColorTeam2;
    this.llColorTeam1 = llColorTeam1;
    this.llColorTeam2 = llColorTeam2;
    this.scrollView = scrollView;
    this.title = title;
    this.txtCountType = txtCountType;
    this.txtDurationTime = txtDurationTime;
    this.txtHalfShortName = txtHalfShortName;
    this.txtNameTeam1 = txtNameTeam1;
    this.txtNameTeam2 = txtNameTeam2;
    this.txtShowExtraTime = txtShowExtraTime;
    this.txtShowPeriod = txtShowPeriod;
    this.txtSummarizeTime = txtSummarizeTime;
    this.txtTemplate = txtTemplate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so nothing is attached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it.
   */
  @NonNull
  public static FragmentTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false. This lets the inflater build layout params
    // that match the parent's type without adding the view yet. Adding the view separately keeps
    // the returned root equal to the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all twenty ids. findViewById searches the whole
   * subtree, so what matters is the ids being present, not how deeply they are nested.
   */
  @NonNull
  public static FragmentTitlesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A break leaves this block with id still holding the id being searched, and the code after
    // the block reports that id. For example, if header is absent, the first four lookups succeed
    // and id equals R.id.header when the break runs, so the exception names that resource.
    missingId: {
      id = R.id.backTagsImg;
      // findViewById is generic. If a view with this id exists but is not an ImageView, the
      // implicit cast throws ClassCastException instead of taking the missing-id path.
      ImageView backTagsImg = rootView.findViewById(id);
      if (backTagsImg == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      LinearLayout btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.fLProgressBar;
      ProgressBar fLProgressBar = rootView.findViewById(id);
      if (fLProgressBar == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgColorTeam1;
      ImageView imgColorTeam1 = rootView.findViewById(id);
      if (imgColorTeam1 == null) {
        break missingId;
      }

      id = R.id.imgColorTeam2;
      ImageView imgColorTeam2 = rootView.findViewById(id);
      if (imgColorTeam2 == null) {
        break missingId;
      }

      id = R.id.llColorTeam1;
      LinearLayout llColorTeam1 = rootView.findViewById(id);
      if (llColorTeam1 == null) {
        break missingId;
      }

      id = R.id.llColorTeam2;
      LinearLayout llColorTeam2 = rootView.findViewById(id);
      if (llColorTeam2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtCountType;
      TextView txtCountType = rootView.findViewById(id);
      if (txtCountType == null) {
        break missingId;
      }

      id = R.id.txtDurationTime;
      EditText txtDurationTime = rootView.findViewById(id);
      if (txtDurationTime == null) {
        break missingId;
      }

      id = R.id.txtHalfShortName;
      EditText txtHalfShortName = rootView.findViewById(id);
      if (txtHalfShortName == null) {
        break missingId;
      }

      id = R.id.txtNameTeam1;
      EditText txtNameTeam1 = rootView.findViewById(id);
      if (txtNameTeam1 == null) {
        break missingId;
      }

      id = R.id.txtNameTeam2;
      EditText txtNameTeam2 = rootView.findViewById(id);
      if (txtNameTeam2 == null) {
        break missingId;
      }

      id = R.id.txtShowExtraTime;
      TextView txtShowExtraTime = rootView.findViewById(id);
      if (txtShowExtraTime == null) {
        break missingId;
      }

      id = R.id.txtShowPeriod;
      TextView txtShowPeriod = rootView.findViewById(id);
      if (txtShowPeriod == null) {
        break missingId;
      }

      id = R.id.txtSummarizeTime;
      TextView txtSummarizeTime = rootView.findViewById(id);
      if (txtSummarizeTime == null) {
        break missingId;
      }

      id = R.id.txtTemplate;
      TextView txtTemplate = rootView.findViewById(id);
      if (txtTemplate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, even when
      // every child was found.
      return new FragmentTitlesBinding((RelativeLayout) rootView, backTagsImg, btnBack, btnContinue,
          fLProgressBar, header, imgColorTeam1, imgColorTeam2, llColorTeam1, llColorTeam2,
          scrollView, title, txtCountType, txtDurationTime, txtHalfShortName, txtNameTeam1,
          txtNameTeam2, txtShowExtraTime, txtShowPeriod, txtSummarizeTime, txtTemplate);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so the
    // message identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

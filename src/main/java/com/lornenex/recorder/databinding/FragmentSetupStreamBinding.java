/*
 * Holds typed references to the views of an inflated fragment_setup_stream layout. It uses the
 * same path of inflate, then bind, then a private constructor: inflate creates the tree, bind
 * looks up each id under the root and checks it, and the constructor just stores the results.
 * Every view here is required, so the first id that findViewById cannot find stops binding with a
 * NullPointerException that names it.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

/**
 * Final, with a private constructor, so no subclass or outside caller can create an instance
 * holding unchecked views.
 */
public final class FragmentSetupStreamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTagsImg;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final Button btnLink;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RelativeLayout fLProgressBar;

  @NonNull
  public final RelativeLayout header;

  /**
   * RecyclerView comes from androidx, so the layout has to declare that class for this lookup's
   * cast to succeed.
   */
  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final RelativeLayout rlLink;

  @NonNull
  public final LinearLayout rlSave;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * An EditText, not a plain TextView, so callers can read and change the text the user enters.
   */
  @NonNull
  public final EditText txtDelayStream;

  /**
   * Positional parameters with repeated types: swapping btnLink and btnSave in bind's call still
   * compiles but swaps the two fields.
   */
  private FragmentSetupStreamBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTagsImg, @NonNull RelativeLayout btnBack, @NonNull Button btnLink,
      @NonNull Button btnSave, @NonNull RelativeLayout fLProgressBar,
      @NonNull RelativeLayout header, @NonNull RecyclerView rView, @NonNull RelativeLayout rlLink,
      @NonNull LinearLayout rlSave, @NonNull ScrollView scrollView, @NonNull TextView title,
      @NonNull EditText txtDelayStream) {
    this.rootView = rootView;
    this.backTagsImg = backTagsImg;
    this.btnBack = btnBack;
    this.btnLink = btnLink;
    this.btnSave = btnSave;
    this.fLProgressBar = fLProgressBar;
    this.header = header;
    this.rView = rView;
    this.rlLink = rlLink;
    this.rlSave = rlSave;
    this.scrollView = scrollView;
    this.title = title;
    this.txtDelayStream = txtDelayStream;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; attaching with addView
    // afterwards means bind still receives that root and not the parent.
    View root = inflater.inflate(R.layout.fragment_setup_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupStreamBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup, so after a break it names the missing view; checks
    // stop at the first null in this order.
    missingId: {
      id = R.id.backTagsImg;
      ImageView backTagsImg = rootView.findViewById(id);
      if (backTagsImg == null) {
        break missingId;
      }

      id = R.id.btnBack;
      RelativeLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLink;
      Button btnLink = rootView.findViewById(id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fLProgressBar;
      RelativeLayout fLProgressBar = rootView.findViewById(id);
      if (fLProgressBar == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rView;
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.rlLink;
      RelativeLayout rlLink = rootView.findViewById(id);
      if (rlLink == null) {
        break missingId;
      }

      id = R.id.rlSave;
      LinearLayout rlSave = rootView.findViewById(id);
      if (rlSave == null) {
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

      id = R.id.txtDelayStream;
      EditText txtDelayStream = rootView.findViewById(id);
      if (txtDelayStream == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded; the cast requires the layout root to be a
      // RelativeLayout.
      return new FragmentSetupStreamBinding((RelativeLayout) rootView, backTagsImg, btnBack, btnLink,
          btnSave, fLProgressBar, header, rView, rlLink, rlSave, scrollView, title,
          txtDelayStream);
    }
    // Turns the failing integer id into its resource name for the message; for example, a missing
    // rView reports a name ending in id/rView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

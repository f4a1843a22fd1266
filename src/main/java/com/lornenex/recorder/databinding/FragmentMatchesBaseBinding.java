/*
 * Binds the views of the matches layout to typed fields, so callers can reach 47 child views
 * without looking each one up themselves. Either inflate overload inflates the layout, attaches
 * the result to a parent only when asked, and passes the root to bind. bind looks up every child
 * id under that root in a fixed order and stops at the first one it cannot find. If all are found,
 * the private constructor stores them. A caller gets either a binding with every field set or an
 * exception naming the first missing id.
 */
package com.lornenex.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lornenex.recorder.R;

public final class FragmentMatchesBaseBinding implements ViewBinding {
  /**
   * Held privately and returned only through getRoot. bind casts the inflated root to
   * RelativeLayout, so a layout whose top element has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTagsImg;

  @NonNull
  public final LinearLayout body1;

  @NonNull
  public final LinearLayout body2;

  @NonNull
  public final LinearLayout body3;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final ImageView btnCloseSearchTeamA;

  @NonNull
  public final ImageView btnCloseSearchTeamB;

  @NonNull
  public final Button btnCreateNewMatch;

  @NonNull
  public final Button btnCreateTeam;

  @NonNull
  public final Button btnRec;

  @NonNull
  public final ProgressBar fLProgressBar;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final RecyclerView rViewMatches;

  @NonNull
  public final LinearLayout rlCreateNewMatch;

  @NonNull
  public final LinearLayout rlCreateTeam;

  @NonNull
  public final RelativeLayout rlDate;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlHomeTeam;

  @NonNull
  public final RelativeLayout rlProgressBar;

  @NonNull
  public final RelativeLayout rlSearchField;

  @NonNull
  public final RelativeLayout rlTeamA;

  @NonNull
  public final RelativeLayout rlTeamB;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText searchTeam;

  @NonNull
  public final EditText searchTeamA;

  @NonNull
  public final EditText searchTeamB;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleSearchMatch;

  @NonNull
  public final TextView titleSearchTeam;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtHomeTeam;

  @NonNull
  public final TextView txtSex;

  @NonNull
  public final TextView txtTeamA;

  @NonNull
  public final TextView txtTeamB;

  @NonNull
  public final TextView txtTitleTeamA;

  @NonNull
  public final TextView txtTitleTeamB;

  @NonNull
  public final TextView txtTypeSport;

  private FragmentMatchesBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backTagsImg, @NonNull LinearLayout body1, @NonNull LinearLayout body2,
      @NonNull LinearLayout body3, @NonNull TextView btnAdd, @NonNull RelativeLayout btnBack,
      @NonNull ImageView btnCloseSearch, @NonNull ImageView btnCloseSearchTeamA,
      @NonNull ImageView btnCloseSearchTeamB, @NonNull Button btnCreateNewMatch,
      @NonNull Button btnCreateTeam, @NonNull Button btnRec, @NonNull ProgressBar fLProgressBar,
      @NonNull RelativeLayout header, @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow2,
      @NonNull ProgressBar progress, @NonNull ProgressBar progress1, @NonNull ProgressBar progress2,
      @NonNull RecyclerView rView, @NonNull RecyclerView rViewMatches,
      @NonNull LinearLayout rlCreateNewMatch, @NonNull LinearLayout rlCreateTeam,
      @NonNull RelativeLayout rlDate, @NonNull RelativeLayout rlGender,
      @NonNull RelativeLayout rlHomeTeam, @NonNull RelativeLayout rlProgressBar,
      @NonNull RelativeLayout rlSearchField, @NonNull RelativeLayout rlTeamA,
      @NonNull RelativeLayout rlTeamB, @NonNull RelativeLayout rlType,
      @NonNull ScrollView scrollView, @NonNull EditText searchTeam, @NonNull EditText searchTeamA,
      @NonNull EditText searchTeamB, @NonNull TextView title, @NonNull TextView titleSearchMatch,
      @NonNull TextView titleSearchTeam, @NonNull TextView txtDate, @NonNull TextView txtHomeTeam,
      @NonNull TextView txtSex, @NonNull TextView txtTeamA, @NonNull TextView txtTeamB,
      @NonNull TextView txtTitleTeamA, @NonNull TextView txtTitleTeamB,
      @NonNull TextView txtTypeSport) {
    // Plain field copies with no further checks; the order of the assignments has no effect.
    this.rootView = rootView;
    this.backTagsImg = backTagsImg;
    this.body1 = body1;
    this.body2 = body2;
    this.body3 = body3;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnCloseSearch = btnCloseSearch;
    this.btnCloseSearchTeamA = btnCloseSearchTeamA;
    this.btnCloseSearchTeamB = btnCloseSearchTeamB;
    this.btnCreateNewMatch = btnCreateNewMatch;
    this.btnCreateTeam = btnCreateTeam;
    this.btnRec = btnRec;
    this.fLProgressBar = fLProgressBar;
    this.header = header;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.progress = progress;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.rView = rView;
    this.rViewMatches = rViewMatches;
    this.rlCreateNewMatch = rlCreateNewMatch;
    this.rlCreateTeam = rlCreateTeam;
    this.rlDate = rlDate;
    this.rlGender = rlGender;
    this.rlHomeTeam = rlHomeTeam;
    this.rlProgressBar = rlProgressBar;
    this.rlSearchField = rlSearchField;
    this.rlTeamA = rlTeamA;
    this.rlTeamB = rlTeamB;
    this.rlType = rlType;
    this.scrollView = scrollView;
    this.searchTeam = searchTeam;
    this.searchTeamA = searchTeamA;
    this.searchTeamB = searchTeamB;
    this.title = title;
    this.titleSearchMatch = titleSearchMatch;
    this.titleSearchTeam = titleSearchTeam;
    this.txtDate = txtDate;
    this.txtHomeTeam = txtHomeTeam;
    this.txtSex = txtSex;
    this.txtTeamA = txtTeamA;
    this.txtTeamB = txtTeamB;
    this.txtTitleTeamA = txtTitleTeamA;
    this.txtTitleTeamB = txtTitleTeamB;
    this.txtTypeSport = txtTypeSport;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout. Callers can use the
   * root's own type without a cast, for example when returning it as a fragment's content view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. The root's layout parameters are therefore not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMatchesBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchesBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attachToRoot set to false. The inflater then
    // builds layout parameters that suit the parent but does not add the view. The view is added
    // only on the next line, and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_matches_base, parent, false);
    // attachToParent true with a null parent fails at parent.addView with a NullPointerException.
    // When the flag is true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever branch ran, the new tree goes through the same lookups as any tree passed to bind
    // directly. A layout that lacks an id therefore fails here, at inflation time.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that already exists, for example one a fragment inflated
   * elsewhere. findViewById searches rootView and all of its descendants. When several ids are
   * missing, only the first in the order below is reported. For example, if both body1 and btnRec
   * were absent, the message would name body1.
   */
  @NonNull
  public static FragmentMatchesBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A labeled block stands in for 47 nested ifs. Each break jumps straight past the return to
    // the error code below, and the id variable still holds the lookup that failed.
    missingId: {
      // The order of the lookups decides only which missing id is reported, not what the binding
      // holds.
      id = R.id.backTagsImg;
      ImageView backTagsImg = rootView.findViewById(id);
      if (backTagsImg == null) {
        break missingId;
      }

      id = R.id.body1;
      LinearLayout body1 = rootView.findViewById(id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.body2;
      LinearLayout body2 = rootView.findViewById(id);
      if (body2 == null) {
        break missingId;
      }

      id = R.id.body3;
      LinearLayout body3 = rootView.findViewById(id);
      if (body3 == null) {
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

      id = R.id.btnCloseSearch;
      ImageView btnCloseSearch = rootView.findViewById(id);
      if (btnCloseSearch == null) {
        break missingId;
      }

      id = R.id.btnCloseSearchTeamA;
      ImageView btnCloseSearchTeamA = rootView.findViewById(id);
      if (btnCloseSearchTeamA == null) {
        break missingId;
      }

      id = R.id.btnCloseSearchTeamB;
      ImageView btnCloseSearchTeamB = rootView.findViewById(id);
      if (btnCloseSearchTeamB == null) {
        break missingId;
      }

      id = R.id.btnCreateNewMatch;
      Button btnCreateNewMatch = rootView.findViewById(id);
      if (btnCreateNewMatch == null) {
        break missingId;
      }

      id = R.id.btnCreateTeam;
      Button btnCreateTeam = rootView.findViewById(id);
      if (btnCreateTeam == null) {
        break missingId;
      }

      id = R.id.btnRec;
      Button btnRec = rootView.findViewById(id);
      if (btnRec == null) {
        break missingId;
      }

      // Both this layout and the prepare-camera layout use the id fLProgressBar, but each binding
      // finds it only under its own root, so the two never mix.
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

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      ProgressBar progress2 = rootView.findViewById(id);
      if (progress2 == null) {
        break missingId;
      }

      // rView and rViewMatches are two separate RecyclerViews with their own ids. Code using this
      // binding needs to give each one its own adapter.
      id = R.id.rView;
      RecyclerView rView = rootView.findViewById(id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.rViewMatches;
      RecyclerView rViewMatches = rootView.findViewById(id);
      if (rViewMatches == null) {
        break missingId;
      }

      id = R.id.rlCreateNewMatch;
      LinearLayout rlCreateNewMatch = rootView.findViewById(id);
      if (rlCreateNewMatch == null) {
        break missingId;
      }

      id = R.id.rlCreateTeam;
      LinearLayout rlCreateTeam = rootView.findViewById(id);
      if (rlCreateTeam == null) {
        break missingId;
      }

      id = R.id.rlDate;
      RelativeLayout rlDate = rootView.findViewById(id);
      if (rlDate == null) {
        break missingId;
      }

      id = R.id.rlGender;
      RelativeLayout rlGender = rootView.findViewById(id);
      if (rlGender == null) {
        break missingId;
      }

      id = R.id.rlHomeTeam;
      RelativeLayout rlHomeTeam = rootView.findViewById(id);
      if (rlHomeTeam == null) {
        break missingId;
      }

      id = R.id.rlProgressBar;
      RelativeLayout rlProgressBar = rootView.findViewById(id);
      if (rlProgressBar == null) {
        break missingId;
      }

      id = R.id.rlSearchField;
      RelativeLayout rlSearchField = rootView.findViewById(id);
      if (rlSearchField == null) {
        break missingId;
      }

      id = R.id.rlTeamA;
      RelativeLayout rlTeamA = rootView.findViewById(id);
      if (rlTeamA == null) {
        break missingId;
      }

      id = R.id.rlTeamB;
      RelativeLayout rlTeamB = rootView.findViewById(id);
      if (rlTeamB == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The three search EditText fields are looked up one after another. If any is missing, the
      // ones after it are never searched for.
      id = R.id.searchTeam;
      EditText searchTeam = rootView.findViewById(id);
      if (searchTeam == null) {
        break missingId;
      }

      id = R.id.searchTeamA;
      EditText searchTeamA = rootView.findViewById(id);
      if (searchTeamA == null) {
        break missingId;
      }

      id = R.id.searchTeamB;
      EditText searchTeamB = rootView.findViewById(id);
      if (searchTeamB == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSearchMatch;
      TextView titleSearchMatch = rootView.findViewById(id);
      if (titleSearchMatch == null) {
        break missingId;
      }

      id = R.id.titleSearchTeam;
      TextView titleSearchTeam = rootView.findViewById(id);
      if (titleSearchTeam == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtHomeTeam;
      TextView txtHomeTeam = rootView.findViewById(id);
      if (txtHomeTeam == null) {
        break missingId;
      }

      id = R.id.txtSex;
      TextView txtSex = rootView.findViewById(id);
      if (txtSex == null) {
        break missingId;
      }

      id = R.id.txtTeamA;
      TextView txtTeamA = rootView.findViewById(id);
      if (txtTeamA == null) {
        break missingId;
      }

      id = R.id.txtTeamB;
      TextView txtTeamB = rootView.findViewById(id);
      if (txtTeamB == null) {
        break missingId;
      }

      id = R.id.txtTitleTeamA;
      TextView txtTitleTeamA = rootView.findViewById(id);
      if (txtTitleTeamA == null) {
        break missingId;
      }

      id = R.id.txtTitleTeamB;
      TextView txtTitleTeamB = rootView.findViewById(id);
      if (txtTitleTeamB == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 47 ids resolved to views.
      id = R.id.txtTypeSport;
      TextView txtTypeSport = rootView.findViewById(id);
      if (txtTypeSport == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout, and the arguments must
      // follow the constructor's parameter order exactly. Because many parameters share a type,
      // for example the three ProgressBar parameters, a swap would still compile and would
      // silently bind the wrong view to a field.
      return new FragmentMatchesBaseBinding((RelativeLayout) rootView, backTagsImg, body1, body2,
          body3, btnAdd, btnBack, btnCloseSearch, btnCloseSearchTeamA, btnCloseSearchTeamB,
          btnCreateNewMatch, btnCreateTeam, btnRec, fLProgressBar, header, imgArrow1, imgArrow2,
          progress, progress1, progress2, rView, rViewMatches, rlCreateNewMatch, rlCreateTeam,
          rlDate, rlGender, rlHomeTeam, rlProgressBar, rlSearchField, rlTeamA, rlTeamB, rlType,
          scrollView, searchTeam, searchTeamA, searchTeamB, title, titleSearchMatch,
          titleSearchTeam, txtDate, txtHomeTeam, txtSex, txtTeamA, txtTeamB, txtTitleTeamA,
          txtTitleTeamB, txtTypeSport);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name, for example "com.lornenex.recorder:id/body2", so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a layout that does not match
    // this binding fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

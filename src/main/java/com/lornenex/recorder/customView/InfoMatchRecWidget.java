/*
 * A compound view showing a match header: team short names and colours, the score, a period label,
 * a main timer, an optional added-time timer and a play/pause icon. setData fills the static parts
 * from a MatchModel, while the timers are pushed separately as whole seconds. Taps on the
 * start/pause button, the score card, the time card and the period card go to ClickListener. The
 * added-time card has no tap handler.
 */
package com.lornenex.recorder.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.model.MatchModel;

import java.util.concurrent.TimeUnit;

public class InfoMatchRecWidget extends RelativeLayout {
    private TextView firstTeam;
    private TextView secondTeam;
    private TextView score;
    private CardView btnStartPauseCredits;
    private CardView cvTime;
    private CardView cvTeamsScores;
    private CardView cvAddedTime;
    private CardView cvPeriod;
    private ImageView imgStartPauseCredits;
    private TextView txtCreditsTimer;
    private TextView txtAddedCreditsTimer;
    private TextView txtPeriod;
    private ClickListener listener;
    private View colorFirstTeam;
    private View colorSecondTeam;

    public InfoMatchRecWidget(Context context) {
        super(context);
        init(context);
        initAction(context);
    }

    public InfoMatchRecWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAction(context);
    }

    public InfoMatchRecWidget(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        initAction(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        // The layout must be inflated into this view before any lookup below, since initAction
        // runs later and dereferences these fields.
        inflate(context, R.layout.view_info_match_rec, this);
        firstTeam = findViewById(R.id.firstTeam);
        secondTeam = findViewById(R.id.secondTeam);
        score = findViewById(R.id.score);
        colorFirstTeam = findViewById(R.id.colorFirstTeam);
        colorSecondTeam = findViewById(R.id.colorSecondTeam);
        imgStartPauseCredits = findViewById(R.id.imgStartPauseCredits);
        btnStartPauseCredits = findViewById(R.id.btnStartPauseCredits);
        txtCreditsTimer = findViewById(R.id.txtCreditsTimer);
        cvTeamsScores = findViewById(R.id.cvTeamsScores);
        cvTime = findViewById(R.id.cvTime);
        txtAddedCreditsTimer = findViewById(R.id.txtAddedCreditsTimer);
        cvAddedTime = findViewById(R.id.cvAddedTime);
        txtPeriod = findViewById(R.id.txtPeriod);
        cvPeriod = findViewById(R.id.cvPeriod);
    }

    private void initAction(Context context) {
        // The handlers call listener without a null check, so setListener must be called before
        // the first tap.
        btnStartPauseCredits.setOnClickListener(view -> listener.clickStartPause());
        cvTeamsScores.setOnClickListener(view -> listener.clickScore());
        cvTime.setOnClickListener(view -> listener.clickTime());
        cvPeriod.setOnClickListener(view -> listener.clickHalf());
    }

    public void setPause() {
        // Only the icon changes here; the widget keeps no running or paused state of its own.
        imgStartPauseCredits.setImageResource(R.drawable.ic_baseline_pause_24);
    }

    public void setStart() {
        imgStartPauseCredits.setImageResource(R.drawable.ic_baseline_play_arrow_24);
    }

    public void setVisibilityPeriod(boolean isVisible) {
        cvPeriod.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setPeriod(String period) {
        txtPeriod.setText(period);
    }

    public void setCreditsTimer(int sec) {
        // Minutes are whole sixtieths of sec and the seconds are the remainder. For example, 125
        // gives 2 and 5, shown as "02:05". Past 99 minutes the field widens, so 6000 shows as
        // "100:00".
        String time = String.format("%02d:%02d", TimeUnit.SECONDS.toMinutes(sec),
                sec - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(sec)));
        txtCreditsTimer.setText(time);
    }

    public void setAddedCreditsTimer(int sec) {
        String time = String.format("%02d:%02d", TimeUnit.SECONDS.toMinutes(sec),
                sec - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(sec)));
        // The card stays visible until hideAddedCreditsTimer is called.
        txtAddedCreditsTimer.setText("+ " + time);
        cvAddedTime.setVisibility(VISIBLE);
    }

    public void hideAddedCreditsTimer() {
        cvAddedTime.setVisibility(GONE);
    }

    public void setData(MatchModel matchModel) {
        firstTeam.setText(matchModel.getShortNameFirstTeam());
        secondTeam.setText(matchModel.getShortNameSecondTeam());
        colorFirstTeam.setBackgroundColor(matchModel.getColorFirstTeam());
        colorSecondTeam.setBackgroundColor(matchModel.getColorSecondTeam());
        // Scores are printed unpadded, first team first, so 2 and 1 give "2:1".
        score.setText(String.format("%d:%d", matchModel.getScoreFirstTeam(), matchModel.getScoreSecondTeam()));
        // A custom short name is used with the period number appended, so "P" with period 2 gives
        // "P2". Without one, the label is the string resource CommonClass picks from the sport and
        // period.
        setPeriod(matchModel.getHalfShortName() != null ? matchModel.getHalfShortName() + matchModel.getSelectedHalf() :
                App.getApp().getString(CommonClass.getShortNameHalf(matchModel.getSportId(), matchModel.getSelectedHalf())));
        // Only a typeShowPeriod of 0 hides the period card; every other value shows it.
        setVisibilityPeriod(matchModel.getTypeShowPeriod() != 0);
    }

    public interface ClickListener {
        void clickStartPause();

        void clickScore();

        void clickTime();

        void clickHalf();
    }
}

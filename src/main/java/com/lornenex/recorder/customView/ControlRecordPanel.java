/*
 * A compound view that inflates a panel of four buttons (record, pause/continue, stop and
 * stop-match) and forwards each tap to one ClickListener. The period number decides which buttons
 * show: showStartHalf sets the layout before a period starts and showHalf sets it while one runs.
 * Both methods take the button labels from CommonClass using sportId, so sportId must be set
 * before either is called. setRecPause and setRecContinue switch the pause button between its two
 * labels, and delayedBtn briefly blocks repeated taps.
 */
package com.lornenex.recorder.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lornenex.recorder.R;
import com.lornenex.recorder.common.CommonClass;

public class ControlRecordPanel extends LinearLayout {
    /**
     * Defaults to 0 and is read only when showHalf and showStartHalf look up button labels.
     */
    public int sportId = 0;
    private Button btnRecPause;
    private Button btnStop;
    private Button btnRec;
    private Button btnStopMatch;
    private ClickListener listener;

    public ControlRecordPanel(Context context) {
        super(context);
        // Every constructor runs init before initAction, because the buttons exist only after init
        // has inflated the layout.
        init(context);
        initAction(context);
    }

    public ControlRecordPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAction(context);
    }

    public ControlRecordPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
        initAction(context);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void init(Context context) {
        // Inflating with this panel as the root attaches the layout's children here, so the
        // findViewById calls below search them.
        inflate(context, R.layout.view_control_record_panel, this);
        btnRecPause = findViewById(R.id.btnRecPause);
        btnStop = findViewById(R.id.btnStop);
        btnRec = findViewById(R.id.btnRec);
        btnStopMatch = findViewById(R.id.btnStopMatch);
        initListener();
    }

    private void initAction(Context context) {

    }

    private void initListener() {
        // Each handler reads listener when the button is tapped, so setListener may come after
        // construction, but it must come before the first tap because there is no null check.
        btnRecPause.setOnClickListener(view -> listener.clickRecPause());
        btnStop.setOnClickListener(view -> listener.clickStop());
        btnRec.setOnClickListener(view -> listener.clickRec());
        btnStopMatch.setOnClickListener(view -> listener.clickStopMatch());
    }

    /**
     * The stop button is left out, so it stays clickable throughout.
     */
    public void delayedBtn() {
        delayedClickView(btnRec);
        delayedClickView(btnStopMatch);
        delayedClickView(btnRecPause);
    }

    // Blocks clicks on the view for one second
    private void delayedClickView(View v) {
        v.setClickable(false);
        // Each call posts its own restore, so a second call within the second is undone by the
        // first call's earlier restore.
        v.postDelayed(() -> {
            if (v != null) {
                v.setClickable(true);
            }
        }, 1000);
    }

    public void setRecPause() {
        btnRecPause.setText(R.string.pause);
        btnRecPause.setVisibility(VISIBLE);
    }

    public void setRecContinue(boolean hasRecStamp) {
        btnRecPause.setText(R.string._continue);
        // With no record stamp the continue button is hidden, although its text is still changed.
        btnRecPause.setVisibility(hasRecStamp ? VISIBLE : GONE);
    }

    /**
     * Period 0 hides all four buttons. Periods 1 to 5 show stop and pause and hide record and
     * stop-match. Any other value leaves visibility as it was, for example 7 changes nothing but
     * the stop label.
     */
    public void showHalf(int selectedHalf) {
        if (selectedHalf == 0) {
            btnRec.setVisibility(GONE);
            btnStop.setVisibility(GONE);
            btnRecPause.setVisibility(GONE);
            btnStopMatch.setVisibility(GONE);
        } else if (selectedHalf == 1) {
            btnRec.setVisibility(GONE);
            btnStop.setVisibility(VISIBLE);
            btnRecPause.setVisibility(VISIBLE);
            btnStopMatch.setVisibility(GONE);
        } else if (selectedHalf == 2) {
            btnRec.setVisibility(GONE);
            btnStop.setVisibility(VISIBLE);
            btnRecPause.setVisibility(VISIBLE);
            btnStopMatch.setVisibility(GONE);
        } else if (selectedHalf == 3) {
            btnRec.setVisibility(GONE);
            btnStop.setVisibility(VISIBLE);
            btnRecPause.setVisibility(VISIBLE);
            btnStopMatch.setVisibility(GONE);
        } else if (selectedHalf == 4) {
            btnRec.setVisibility(GONE);
            btnStop.setVisibility(VISIBLE);
            btnRecPause.setVisibility(VISIBLE);
            btnStopMatch.setVisibility(GONE);
        } else if (selectedHalf == 5) {
            btnRec.setVisibility(GONE);
            btnStop.setVisibility(VISIBLE);
            btnRecPause.setVisibility(VISIBLE);
            btnStopMatch.setVisibility(GONE);
        }
        // The stop label is set for every selectedHalf, including 0 where the button is hidden.
        btnStop.setText(CommonClass.getNameBtnStopRecHalf(sportId, selectedHalf));
    }

    /**
     * Layout before a period starts: record shows for periods 0 to 4, and stop-match shows for
     * periods 1 to 5 unless isStateBeforeRec is true. Period 5 offers no record button.
     */
    public void showStartHalf(int selectedHalf, boolean isStateBeforeRec) {
        if (selectedHalf == 0) {
            btnRec.setVisibility(VISIBLE);
            btnStop.setVisibility(GONE);
            btnRecPause.setVisibility(GONE);
            btnStopMatch.setVisibility(GONE);
        } else if (selectedHalf == 1) {
            btnRec.setVisibility(VISIBLE);
            btnStop.setVisibility(GONE);
            btnRecPause.setVisibility(GONE);
            btnStopMatch.setVisibility(isStateBeforeRec ? GONE : VISIBLE);
        } else if (selectedHalf == 2) {
            btnRec.setVisibility(VISIBLE);
            btnStop.setVisibility(GONE);
            btnRecPause.setVisibility(GONE);
            btnStopMatch.setVisibility(isStateBeforeRec ? GONE : VISIBLE);
        } else if (selectedHalf == 3) {
            btnRec.setVisibility(VISIBLE);
            btnStop.setVisibility(GONE);
            btnRecPause.setVisibility(GONE);
            btnStopMatch.setVisibility(isStateBeforeRec ? GONE : VISIBLE);
        } else if (selectedHalf == 4) {
            btnRec.setVisibility(VISIBLE);
            btnStop.setVisibility(GONE);
            btnRecPause.setVisibility(GONE);
            btnStopMatch.setVisibility(isStateBeforeRec ? GONE : VISIBLE);
        } else if (selectedHalf == 5) {
            btnRec.setVisibility(GONE);
            btnStop.setVisibility(GONE);
            btnRecPause.setVisibility(GONE);
            btnStopMatch.setVisibility(isStateBeforeRec ? GONE : VISIBLE);
        }
        // The record button gets its label even at period 5, where it stays hidden.
        btnRec.setText(CommonClass.getNameBtnStartRecHalf(sportId, selectedHalf));
    }

    public interface ClickListener {
        void clickRecPause();

        void clickStop();

        void clickRec();

        void clickStopMatch();
    }

    /**
     * A restore still pending from delayedBtn can later make the record button clickable again
     * after this sets it false.
     */
    public void setRecClickable(boolean value) {
        btnRec.setClickable(value);
    }
}

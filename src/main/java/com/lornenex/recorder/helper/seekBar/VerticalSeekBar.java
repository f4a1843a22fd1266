package com.lornenex.recorder.helper.seekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * SeekBar turned by 90 degrees: progress grows from bottom to top. The bands given to initData are
 * painted along the track, bottom first, behind the progress and the thumb.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<SeekItem> items = new ArrayList<>();

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each item takes its percent of the track length, in list order from the bottom.
     */
    public void initData(List<SeekItem> items) {
        // A null list is stored as empty, so onDraw can loop without a check.
        this.items = items != null ? items : new ArrayList<>();
    }

    // The parent lays out and draws a horizontal bar whose width is this view's height.
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured with the specs swapped and the result swapped back, so a 40 x 300 slot gives a
        // horizontal bar 300 long, shown 40 wide.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // After rotating by -90 the parent's left end is the bottom; the translate brings the
        // rotated drawing back into the view.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);

        float length = getHeight() - getPaddingLeft() - getPaddingRight();
        // Bands fill the middle third of the thickness, e.g. width 30 gives a strip from 10 to 20.
        float band = getWidth() / 3f;
        float start = getPaddingLeft();
        for (SeekItem item : items) {
            // A band ends at its share of the track or at the track end, whichever comes first:
            // track 200 with two 60% items ends them at 120 and 200.
            float end = Math.min(start + length * item.getProgressPercent() / 100f, getHeight() - getPaddingRight());
            paint.setColor(ContextCompat.getColor(getContext(), item.getColor()));
            canvas.drawRect(start, band, end, getWidth() - band, paint);
            start = end;
        }

        // Drawn after the bands, so progress and thumb sit on top of them.
        super.onDraw(canvas);
    }

    // Keeps the thumb in step with the rotated layout when progress is set from code.
    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The top is max and the bottom 0: with height 200 and max 100, y 0 gives 100 and
                // y 150 gives 25.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

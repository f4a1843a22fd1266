/*
 * Not a dialog: it is an accelerometer listener that drives a "turn the phone" hint. The
 * constructor registers it at game rate. Each reading is classified by the x and y gravity
 * components into one of four postures, cached in orientation. When the posture changes, a 500 ms
 * delayed task updates rotateView and txtView and calls the listener. destroy must be called to
 * unregister the sensor and cancel pending work.
 */
package com.lornenex.recorder.ui.dialogs;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.lornenex.recorder.R;

public class RotationDialog implements SensorEventListener {

    SensorManager sensorManager;
    TextView txtView;
    View rotateView;

    // Caching the last state
    private int orientation = -1;

    // Basic orientation values
    public static int PORTRAIT = 1;
    public static int LANDSCAPE = 2;
    public static int PORTRAIT_REVERS = 3;
    public static int LANDSCAPE_REVERS = 4;

    // Check orientation delay
    private Handler handler = new Handler();

    private RotationDialogListener listener;

    public RotationDialog(View rotateView, TextView txtView) {
        this.txtView = txtView;
        this.rotateView = rotateView;

        // Инициализация акселерометра
        sensorManager = (SensorManager) txtView.getContext().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(this,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    public void setListener(RotationDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The x axis decides only when |y| is below 6.5. If, in addition, |x| is 6 or less (for
        // example a phone lying flat), nothing changes and any pending update still fires.
        if (event.values[1] < 6.5 && event.values[1] > -6.5) {
            if (event.values[0] > 6) {
                // A task is posted only when the cached posture changes. This means steady
                // readings do not keep restarting the 500 ms delay.
                if (orientation != PORTRAIT && rotateView != null) {
                    // Cancelling the pending task first means only the latest posture within 500
                    // ms takes effect. For example, x = 9.8 followed 200 ms later by x = -9.8
                    // applies only the second.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> {
                        // With x above 6, the cached value is PORTRAIT, but the listener receives
                        // LANDSCAPE and the hint is hidden.
                        if (listener != null) listener.onOrientationChanged(LANDSCAPE);
                        if (rotateView != null) rotateView.setVisibility(View.GONE);
                    }, 500);
                }
                orientation = PORTRAIT;
            } else if (event.values[0] < -6) {
                if (orientation != LANDSCAPE && txtView != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(() -> {
                        // With x below -6, the cached value is LANDSCAPE. The listener gets
                        // LANDSCAPE_REVERS, and the hint shows turn_phone with the view turned 180
                        // degrees.
                        if (listener != null) listener.onOrientationChanged(LANDSCAPE_REVERS);
                        if (txtView != null) {
                            txtView.setText(R.string.turn_phone);
                            rotateView.setRotation(180);
                            rotateView.setVisibility(View.VISIBLE);
                        }
                    }, 500);
                }
                orientation = LANDSCAPE;
            }
        } else if (event.values[1] >= 6.5) {
            if (orientation != PORTRAIT_REVERS && txtView != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> {
                    if (txtView != null) {
                        if (listener != null) listener.onOrientationChanged(PORTRAIT);
                        txtView.setText(R.string.turn_phone_90_left);
                        rotateView.setRotation(270);
                        rotateView.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
            orientation = PORTRAIT_REVERS;
        } else if (event.values[1] <= -6.5) {
            if (orientation != LANDSCAPE_REVERS && txtView != null) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> {
                    if (txtView != null) {
                        if (listener != null) listener.onOrientationChanged(PORTRAIT_REVERS);
                        txtView.setText(R.string.turn_phone_90_right);
                        rotateView.setRotation(90);
                        rotateView.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
            orientation = LANDSCAPE_REVERS;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }


    /**
     * Unregisters the sensor, cancels pending tasks and drops all references. The instance cannot
     * be restarted afterwards; a new one must be created.
     */
    public void destroy() {
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        sensorManager = null;
        handler = null;
        txtView = null;
        rotateView = null;
    }

    // Interface for orientation change
    public interface RotationDialogListener {
        void onOrientationChanged(int orientation);
    }

}

package com.lornenex.recorder.ui.fragments.recordingVideo;

/**
 * Zooms the camera in on a worker thread, one step every 30 ms, while the fragment's isRunZoom
 * flag stays true. It updates the level display after each step and resets the buttons when the
 * loop ends.
 */
class ZoomInRunnable implements Runnable {
    final RecordingVideoFragment fragment;

    ZoomInRunnable(RecordingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int zoom;
        while (fragment.isRunZoom) {
            // The second argument is true here and false in ZoomOutRunnable. The callback clears
            // the flag, which ends this loop after the current step.
            zoom = fragment.updatePreviewAndZoom(false, true, () -> fragment.isRunZoom = false);
            fragment.setTextLevelZoomUI(zoom);
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        fragment.unSelectedBtnZoom(true);
    }
}

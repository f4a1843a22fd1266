package com.lornenex.recorder.ui.fragments.recordingVideo;

/**
 * Zooms the camera out on a worker thread, one step every 30 ms, while isRunZoom stays true. It
 * updates the level display after each step and clears the button selection once the flag turns
 * false.
 */
class ZoomOutRunnable implements Runnable {
    final RecordingVideoFragment fragment;

    ZoomOutRunnable(RecordingVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int zoom;
        while (fragment.isRunZoom) {
            // The callback clears isRunZoom, so reaching the camera's limit ends the loop after
            // the current step and update.
            zoom = fragment.updatePreviewAndZoom(false, false, () -> fragment.isRunZoom = false);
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

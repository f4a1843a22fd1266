/*
 * Minimal lifecycle contract with just onStart and onDestroy.
 */
package com.lornenex.recorder.base.mvp;

public interface PresenterService {
    void onStart();

    void onDestroy();
}

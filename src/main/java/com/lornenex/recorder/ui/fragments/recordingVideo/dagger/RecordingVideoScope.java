/*
 * Scope annotation whose bindings are kept once per RecordingVideoComponent instance; retained at
 * runtime.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RecordingVideoScope {
}

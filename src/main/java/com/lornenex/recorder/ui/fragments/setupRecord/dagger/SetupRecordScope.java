/*
 * Scope annotation for bindings that live as long as one SetupRecordComponent instance.
 */
package com.lornenex.recorder.ui.fragments.setupRecord.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SetupRecordScope {
}

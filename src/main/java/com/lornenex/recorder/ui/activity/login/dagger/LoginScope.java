/*
 * Dagger scope annotation, kept at runtime, for bindings shared within one LoginComponent.
 */
package com.lornenex.recorder.ui.activity.login.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginScope {}

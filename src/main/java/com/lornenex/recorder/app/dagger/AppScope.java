/*
 * Scope annotation with runtime retention; bindings and components marked with it share one
 * instance per component that carries the scope.
 */
package com.lornenex.recorder.app.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}

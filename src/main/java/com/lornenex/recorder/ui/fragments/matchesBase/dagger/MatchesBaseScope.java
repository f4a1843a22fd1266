/*
 * Dagger scope annotation, kept at runtime, under which scoped bindings get one instance per
 * MatchesBaseComponent.
 */
package com.lornenex.recorder.ui.fragments.matchesBase.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MatchesBaseScope {
}

/*
 * Scope annotation tying TitlesModule's provided values to one TitlesComponent's lifetime.
 */
package com.lornenex.recorder.ui.fragments.credits.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TitlesScope {
}

/*
 * Declares the Dagger subcomponent, bound to MatchesBaseScope and built from MatchesBaseModule,
 * that injects MatchesBaseFPresenter through the ActivityComponent contract. A parent component
 * creates it through the nested Builder.
 */
package com.lornenex.recorder.ui.fragments.matchesBase.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponent;
import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.fragments.matchesBase.MatchesBaseFPresenter;

import dagger.Subcomponent;

@MatchesBaseScope
@Subcomponent(modules = {MatchesBaseModule.class})
public interface MatchesBaseComponent extends ActivityComponent<MatchesBaseFPresenter> {

    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder<MatchesBaseComponent> {
    }
}

/*
 * Dagger subcomponent for the titles screen, scoped by TitlesScope and built with TitlesModule
 * bindings, whose ActivityComponent type parameter is TitlesFPresenter.
 */
package com.lornenex.recorder.ui.fragments.credits.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponent;
import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.fragments.credits.TitlesFPresenter;

import dagger.Subcomponent;

@TitlesScope
@Subcomponent(modules = TitlesModule.class)
public interface TitlesComponent extends ActivityComponent<TitlesFPresenter> {

    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder<TitlesComponent> {
    }
}

/*
 * Dagger subcomponent for the login screen, scoped by LoginScope and built from LoginModule; its
 * Builder lets a parent component create it for LoginPresenter.
 */
package com.lornenex.recorder.ui.activity.login.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponent;
import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.activity.login.LoginPresenter;

import dagger.Subcomponent;

@LoginScope
@Subcomponent(modules = LoginModule.class)
public interface LoginComponent extends ActivityComponent<LoginPresenter> {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder<LoginComponent> {}
}

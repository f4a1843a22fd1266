/*
 * Empty Dagger module, so the login subcomponent adds no bindings of its own.
 */
package com.lornenex.recorder.ui.activity.login.dagger;

import dagger.Module;

@Module
public class LoginModule {}

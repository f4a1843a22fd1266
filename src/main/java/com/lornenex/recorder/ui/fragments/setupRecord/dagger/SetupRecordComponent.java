/*
 * Declares the Dagger subcomponent that injects SetupRecordFPresenter: its bindings come from
 * SetupRecordModule, scoped bindings live in SetupRecordScope, and the nested Builder creates it.
 */
package com.lornenex.recorder.ui.fragments.setupRecord.dagger;

import com.lornenex.recorder.base.dagger.ActivityComponent;
import com.lornenex.recorder.base.dagger.ActivityComponentBuilder;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFPresenter;

import dagger.Subcomponent;

@SetupRecordScope
@Subcomponent(modules = SetupRecordModule.class)
public interface SetupRecordComponent extends ActivityComponent<SetupRecordFPresenter> {

    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder<SetupRecordComponent> {
    }
}

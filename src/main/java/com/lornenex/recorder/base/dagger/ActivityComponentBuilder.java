/*
 * Builder contract that binds a MatchModel instance into the graph before building component C.
 */
package com.lornenex.recorder.base.dagger;

import com.lornenex.recorder.model.MatchModel;

import dagger.BindsInstance;

public interface ActivityComponentBuilder<C extends ActivityComponent> {

    @BindsInstance
    void bindData(MatchModel matchModel);

    C build();
}

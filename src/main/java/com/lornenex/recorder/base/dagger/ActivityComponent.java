/*
 * Component contract that injects dependencies into an activity of type A.
 */
package com.lornenex.recorder.base.dagger;

public interface ActivityComponent<A> {
    void inject(A activity);
}

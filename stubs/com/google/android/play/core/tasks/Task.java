/*
 * Stand-in for Google Play Core 1.x (in-app updates), which no registry here serves. It lets LoginActivity's update
 * check run on the JVM: there is no store to ask, so it always answers that no update is available.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A task that has already succeeded with its result; listeners are called on the main thread, after the caller
 * returns, as Play Core does.
 */
public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        // Never calls the listener; tasks here always succeed.
        return this;
    }
}

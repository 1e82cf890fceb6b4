/*
 * Forwards process-wide foreground changes to TextInputManager. Constructing an instance registers
 * it with the ProcessLifecycleOwner lifecycle. Each ON_PAUSE or ON_STOP passes true to
 * setAppObserverCustom, each ON_RESUME or ON_START passes false, and other events are ignored.
 */
package com.example.chatkeyboardflorishboard.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import hindi.chat.keyboard.ime.text.TextInputManager;

public final class AppObserver implements LifecycleEventObserver {
    public AppObserver() {
        ProcessLifecycleOwner processLifecycleOwner = ProcessLifecycleOwner.get();
        processLifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override  // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean z1;
        TextInputManager.Companion companion;
        // Any other event, such as ON_CREATE or ON_DESTROY, reaches the early return, so the flag
        // keeps its last value.
        if (event != Lifecycle.Event.ON_PAUSE && event != Lifecycle.Event.ON_STOP) {
            if (event != Lifecycle.Event.ON_RESUME && event != Lifecycle.Event.ON_START) {
                return;
            }
            companion = TextInputManager.Companion;
            z1 = false;
        } else {
            companion = TextInputManager.Companion;
            z1 = true;
        }
        companion.setAppObserverCustom(z1);
    }
}

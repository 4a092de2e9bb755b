/*
 * Declares the one method through which the activity component injects StartUpActivity's fields;
 * Hilt_StartUpActivity casts its component to this interface and calls it from inject().
 */
package com.caltabex.file.data.remover.cleaner.media.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the activity component; ActivityC implements it so StartUpActivity can be
 * injected.
 */
@OriginatingElement(
    topLevelClass = StartUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StartUpActivity_GeneratedInjector {
    void injectStartUpActivity(StartUpActivity startUpActivity);
}

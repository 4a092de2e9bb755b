/*
 * Entry point on the root SingletonC component through which the application instance has its
 * fields injected.
 */
package com.caltabex.file.data.remover.cleaner.media;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DuplicateApplicationClass.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DuplicateApplicationClass_GeneratedInjector {
    /**
     * Called from Hilt_DuplicateApplicationClass.injectMembers, which guards it with its injected
     * flag.
     */
    void injectDuplicateApplicationClass(DuplicateApplicationClass aClass);
}

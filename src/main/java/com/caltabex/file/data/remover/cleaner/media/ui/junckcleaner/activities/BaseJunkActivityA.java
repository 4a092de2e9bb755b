/*
 * Abstract class that declares no fields, constructors or methods.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.activities;

public abstract class BaseJunkActivityA {
}

/*
 * Declares an empty abstract class with no state or behavior.
 */
package com.caltabex.file.data.remover.cleaner.media;

public abstract class HotelMarker {
}

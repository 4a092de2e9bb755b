package com.caltabex.file.data.remover.cleaner.media.common;

/**
 * Each value equals its field name; fields are mutable, not final constants.
 */
public class GlobalData {
    public static String imgImage = "imgImage";
    public static String imgVideo = "imgVideo";
    public static String imgAudio = "imgAudio";
    public static String imgDoc = "imgDoc";
    public static String imgOther = "imgOther";
    public static String imgEmpty = "imgEmpty";
}

/*
 * Immutable pair of a folder's display name and path, both fixed at construction with no setters.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model;

/**
 * A folder left out of the scans: its name and full path.
 */
public class IgnorePath {
    private String name;
    private String path;

    public IgnorePath(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}

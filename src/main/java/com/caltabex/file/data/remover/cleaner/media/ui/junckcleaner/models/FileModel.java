/*
 * Mutable record of a file's name, path and size. Size is accepted as a long but stored as a
 * double, and defaults to 0 when the no-argument constructor is used. equals is not overridden, so
 * lists and diffing compare instances by identity.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.junckcleaner.models;

public class FileModel {
    String name;
    String path;
    double size = 0;
    public FileModel(){

    }
    public FileModel(String name, String path, long size) {
        this.name = name;
        this.path = path;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public double getSize() {
        return size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
        this.size = size;
    }

}

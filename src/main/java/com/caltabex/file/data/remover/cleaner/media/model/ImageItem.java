/*
 * Mutable holder for one photo entry in a duplicate list. Every field has a plain getter and
 * setter, the defaults are null, 0 or false until set, and nothing validates the values.
 */
package com.caltabex.file.data.remover.cleaner.media.model;

import java.io.Serializable;

/**
 * photo model, it is serializable for each item in the array list so that we can send it to another intent
 */
public class ImageItem implements Serializable {
    private String image;
    private String imageResolution;
    private long sizeOfTheFile;
    private long dateAndTime;
    /**
     * The checked state lives in the model rather than in a view, so it travels with the item when
     * the item is serialized.
     */
    private boolean imageCheckBox;
    /**
     * Defaults to 0, which cannot be told apart from a tag of 0 that was set on purpose.
     */
    private int imageItemGrpTag;
    /**
     * No range check is made, so any int, including a negative one, is stored as given.
     */
    private int position;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImageResolution() {
        return imageResolution;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }

    public long getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public boolean isImageCheckBox() {
        return imageCheckBox;
    }

    public void setImageCheckBox(boolean imageCheckBox) {
        this.imageCheckBox = imageCheckBox;
    }

    public int getImageItemGrpTag() {
        return imageItemGrpTag;
    }

    public void setImageItemGrpTag(int imageItemGrpTag) {
        this.imageItemGrpTag = imageItemGrpTag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

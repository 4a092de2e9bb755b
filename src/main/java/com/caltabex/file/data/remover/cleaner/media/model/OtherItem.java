/*
 * Holds one non-media duplicate file entry as a plain Serializable bean. The lock task reads its
 * group tag to find its group and its position to remove it from that group.
 */
package com.caltabex.file.data.remover.cleaner.media.model;

import java.io.Serializable;

/**
 * other model , it is serializable for each item in the array list so that we can send it to another intent
 */
public class OtherItem implements Serializable{
    private String other;
    private long sizeOfTheFile;
    private long dateAndTime;
    /**
     * When set on any item except the first of its group, the item goes onto the deletion list and
     * its size into the running total.
     */
    private boolean otherCheckBox;
    /**
     * The lock task indexes the grouped list with this tag minus one, so tag 1 selects the first
     * group and tag 0 gives index -1.
     */
    private int otherItemGrpTag;
    private int position;

    public long getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }

    public boolean isOtherCheckBox() {
        return otherCheckBox;
    }

    public void setOtherCheckBox(boolean otherCheckBox) {
        this.otherCheckBox = otherCheckBox;
    }

    public int getOtherItemGrpTag() {
        return otherItemGrpTag;
    }

    public void setOtherItemGrpTag(int otherItemGrpTag) {
        this.otherItemGrpTag = otherItemGrpTag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

/*
 * Bundles the duplicate non-media items of one group with its extension, tag and group-level flag.
 * The lock task removes locked items from this list in place, stores it back and clears the flag.
 */
package com.caltabex.file.data.remover.cleaner.media.model;

import java.util.List;

/**
 *We need this object to create the folder view of each group present in the folder
 */
public class IndividualGroupOthers {
    private String groupExtension;
    private int groupTag;
    private boolean checkBox;
    private List<OtherItem> individualGrpOfDupes;

    /**
     * The extension filter compares this value case-insensitively with each selected extension
     * key.
     */
    public String getGroupExtension() {
        return groupExtension;
    }

    public void setGroupExtension(String groupExtension) {
        this.groupExtension = groupExtension;
    }

    public int getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(int groupTag) {
        this.groupTag = groupTag;
    }

    public boolean isCheckBox() {
        return checkBox;
    }

    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    /**
     * Returns the stored list itself, so removals made through it alter this group directly.
     */
    public List<OtherItem> getIndividualGrpOfDupes() {
        return individualGrpOfDupes;
    }

    public void setIndividualGrpOfDupes(List<OtherItem> individualGrpOfDupes) {
        this.individualGrpOfDupes = individualGrpOfDupes;
    }
}

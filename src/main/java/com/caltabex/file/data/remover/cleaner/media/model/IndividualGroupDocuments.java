/*
 * Bundles the duplicate document items that share one group, with the group's extension, numeric
 * tag and a group-level selection flag. It is a plain holder with no checks or copying.
 */
package com.caltabex.file.data.remover.cleaner.media.model;

import java.util.List;

/**
 *We need this object to create the folder view of each group present in the folder
 */
public class IndividualGroupDocuments {
    private String groupExtension;
    private int groupTag;
    private boolean checkBox;
    private List<DocumentItem> individualGrpOfDupes;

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
     * Returns the stored list itself, not a copy, so any edit made through it changes this group
     * directly.
     */
    public List<DocumentItem> getIndividualGrpOfDupes() {
        return individualGrpOfDupes;
    }

    public void setIndividualGrpOfDupes(List<DocumentItem> individualGrpOfDupes) {
        this.individualGrpOfDupes = individualGrpOfDupes;
    }
}

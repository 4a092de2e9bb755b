/*
 * Header row of the duplicate result that also owns its group's file list. The list starts empty
 * and is handed out by reference, so callers add files through getIndividualGrpOfDupes. The two
 * counts are plain fields that callers set; nothing here recomputes them from the list.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model;

import java.util.ArrayList;

/**
 * Header of one group of equal files: its tag, extension, check state, its files, and how many
 * of them there are and how many are checked.
 */
public class IndividualGroupModel extends FileItem {
    private boolean checkBox;
    private String groupExtension;
    private String groupTag;
    private ArrayList<Md5Model> individualGrpOfDupes = new ArrayList<>();
    private int listCount;
    private int selectedCount;

    public IndividualGroupModel(boolean checkBox, String groupExtension, String groupTag) {
        this.checkBox = checkBox;
        this.groupExtension = groupExtension;
        this.groupTag = groupTag;
    }

    public boolean isCheckBox() {
        return checkBox;
    }

    /**
     * Reads the same field as isCheckBox, so either getter name works.
     */
    public boolean getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(boolean checkBox) {
        this.checkBox = checkBox;
    }

    public String getGroupExtension() {
        return groupExtension;
    }

    public String getGroupTag() {
        return groupTag;
    }

    public void setGroupTag(String groupTag) {
        this.groupTag = groupTag;
    }

    public ArrayList<Md5Model> getIndividualGrpOfDupes() {
        return individualGrpOfDupes;
    }

    public int getListCount() {
        return listCount;
    }

    /**
     * Stored as given; it is never checked against the size of the list.
     */
    public void setListCount(int listCount) {
        this.listCount = listCount;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}

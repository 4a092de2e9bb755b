/*
 * Holds the details of one document file inside a duplicate group: its text value, size,
 * timestamp, selection flag, group tag and position. It is a plain Serializable bean with no
 * checks, so values are stored as given. It declares no serialVersionUID, so changing its fields
 * changes the computed one and earlier serialized copies no longer read back.
 */
package com.caltabex.file.data.remover.cleaner.media.model;

import java.io.Serializable;

/**
 * document model , it is serializable for each item in the array list so that we can send it to another intent
 */
public class DocumentItem implements Serializable{
    private String document;
    private long sizeOfTheFile;
    private long dateAndTime;
    private boolean documentCheckBox;
    /**
     * Group tag and position are stored as given, with no check for range or uniqueness.
     */
    private int documentItemGrpTag;
    private int position;

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }

    /**
     * This and getDocumentCheckBox below return the same field and never disagree.
     */
    public boolean isDocumentCheckBox() {
        return documentCheckBox;
    }

    public boolean getDocumentCheckBox() {
        return documentCheckBox;
    }

    public void setDocumentCheckBox(boolean documentCheckBox) {
        this.documentCheckBox = documentCheckBox;
    }

    public int getDocumentItemGrpTag() {
        return documentItemGrpTag;
    }

    public void setDocumentItemGrpTag(int documentItemGrpTag) {
        this.documentItemGrpTag = documentItemGrpTag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }
}

/*
 * Holds the details of one audio file inside a duplicate group: its text value, duration text,
 * size, timestamp, selection flag, group tag and position. It is a plain Serializable bean with no
 * checks, so every value set is stored as given and read back unchanged. It declares no
 * serialVersionUID, so adding or removing fields changes the computed one and breaks reading back
 * earlier serialized copies.
 */
package com.caltabex.file.data.remover.cleaner.media.model;

import java.io.Serializable;

/**
 * audio model , it is serializable for each item in the array list so that we can send it to another intent
 */
public class AudioItem implements Serializable{
    private String audio;
    /**
     * Duration is kept as text, so nothing here parses or checks its format.
     */
    private String audioDuration;
    private long sizeOfTheFile;
    private long dateAndTime;
    private boolean audioCheckBox;
    /**
     * Nothing here checks that the group tag and position pair is unique or in range.
     */
    private int audioItemGrpTag;
    private int position;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudioDuration() {
        return audioDuration;
    }

    public void setAudioDuration(String audioDuration) {
        this.audioDuration = audioDuration;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }

    /**
     * This and getAudioCheckBox below read the same field, so either accessor gives the same
     * answer.
     */
    public boolean isAudioCheckBox() {
        return audioCheckBox;
    }

    public boolean getAudioCheckBox() {
        return audioCheckBox;
    }

    public void setAudioCheckBox(boolean audioCheckBox) {
        this.audioCheckBox = audioCheckBox;
    }

    public int getAudioItemGrpTag() {
        return audioItemGrpTag;
    }

    public void setAudioItemGrpTag(int audioItemGrpTag) {
        this.audioItemGrpTag = audioItemGrpTag;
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

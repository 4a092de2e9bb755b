/*
 * Holds the details of one video file inside a duplicate group: its text value, duration text,
 * size, timestamp, selection flag, group tag and position. It is a plain Serializable bean with no
 * checks, so each value is stored as given. It declares no serialVersionUID, so changing its
 * fields changes the computed one and earlier serialized copies no longer read back.
 */
package com.caltabex.file.data.remover.cleaner.media.model;

import java.io.Serializable;

/**
 * video model , it is serializable for each item in the array list so that we can send it to another intent
 */
public class VideoItem implements Serializable{
    private String video;
    /**
     * Duration is kept as text, so nothing here parses or checks its format.
     */
    private String videoDuration;
    private long sizeOfTheFile;
    private long dateAndTime;
    private boolean videoCheckBox;
    /**
     * Group tag and position are stored as given, with no check for range or uniqueness.
     */
    private int videoItemGrpTag;
    private int position;

    public long getDateAndTime() {
        return dateAndTime;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }

    /**
     * Unlike the audio and document items, this class offers only the is-form accessor for its
     * flag.
     */
    public boolean isVideoCheckBox() {
        return videoCheckBox;
    }

    public void setVideoCheckBox(boolean videoCheckBox) {
        this.videoCheckBox = videoCheckBox;
    }

    public int getVideoItemGrpTag() {
        return videoItemGrpTag;
    }

    public void setVideoItemGrpTag(int videoItemGrpTag) {
        this.videoItemGrpTag = videoItemGrpTag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

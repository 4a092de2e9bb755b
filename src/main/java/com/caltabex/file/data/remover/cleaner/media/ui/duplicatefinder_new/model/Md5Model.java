/*
 * Plain mutable record of one scanned file, filled only through setters after the no-argument
 * constructor. Until set, the strings are null, the check state is false, and the size and group
 * number are 0. Equal MD5 text is what makes two records copies of each other.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model;

/**
 * One scanned file: its MD5, path, extension and size, its check state, its index inside its
 * group ("0" is the copy that is kept) and the number of that group.
 */
public class Md5Model extends FileItem {
    private String md5Value;
    private String filePath;
    private String extension;
    private boolean fileCheckBox;
    /**
     * A long, so sizes beyond the int range fit.
     */
    private long sizeOfTheFile;
    /**
     * Kept as text, so compare it as the string "0", not as a number.
     */
    private String index;
    private int fileItemGrpTag;

    public String getMd5Value() {
        return md5Value;
    }

    public void setMd5Value(String md5Value) {
        this.md5Value = md5Value;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public boolean isFileCheckBox() {
        return fileCheckBox;
    }

    public boolean getFileCheckBox() {
        return fileCheckBox;
    }

    public void setFileCheckBox(boolean fileCheckBox) {
        this.fileCheckBox = fileCheckBox;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public int getFileItemGrpTag() {
        return fileItemGrpTag;
    }

    public void setFileItemGrpTag(int fileItemGrpTag) {
        this.fileItemGrpTag = fileItemGrpTag;
    }
}

package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model;

import java.io.Serializable;

/**
 * A row of a scan result: a group header (IndividualGroupModel) or a file (Md5Model).
 */
public abstract class FileItem implements Serializable {
}

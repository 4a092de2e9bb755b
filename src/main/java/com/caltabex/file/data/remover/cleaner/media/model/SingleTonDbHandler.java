package com.caltabex.file.data.remover.cleaner.media.model;

import android.content.Context;

import com.caltabex.file.data.remover.cleaner.media.db.DBHandler;

/**
 * Access the same instance of the dbhandler across all files in the application
 * We will pass the context during the initialisation
 * Useage: DBHandler dbHandlerIns = SingleTonDbHandler.getInstance()
 */

public class SingleTonDbHandler {

    public static DBHandler _instance = null;
    public static Context singleTonDbHandlerContext = null;


    public SingleTonDbHandler(Context thisSingleTonDbHandlerContext) {
        singleTonDbHandlerContext = thisSingleTonDbHandlerContext;
    }

    /**
     * The handler is built on the first call, using the context stored at that moment, so the
     * constructor must run first. Later constructor calls change the stored context but not a
     * handler that already exists.
     */
    public static DBHandler getInstance(){
        if(null == _instance){
            _instance = new DBHandler(singleTonDbHandlerContext);
        }
        return _instance;
    }

}

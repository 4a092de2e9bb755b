/*
 * Keeps the ignore list in one SQLite table with a row per folder, where path is unique and id
 * grows with each insert. Every method opens the database, runs one statement or query and closes
 * it again, so callers never open or close anything themselves and calls can come in any order.
 */
package com.caltabex.file.data.remover.cleaner.media.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.model.IgnorePath;

import java.util.ArrayList;

/**
 * The ignore list: folders (name and path) that the scans leave out.
 */
public class DBAdapter extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ignore_list.db";
    private static final String TABLE_IGNORE = "ignore_path";

    public DBAdapter(Context context) {
        // Database version 1 with no cursor factory; onCreate builds the table the first time the
        // database is opened.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE constraint on path is what lets addIgnorePath drop a repeated folder instead
        // of adding a second row for it.
        db.execSQL("CREATE TABLE " + TABLE_IGNORE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT UNIQUE)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Adds a folder to the ignore list; a path already listed is left as it is.
     */
    public void addIgnorePath(IgnorePath ignorePath) {
        ContentValues values = new ContentValues();
        values.put("name", ignorePath.getName());
        values.put("path", ignorePath.getPath());
        SQLiteDatabase db = getWritableDatabase();
        // With CONFLICT_IGNORE a path already in the table keeps its existing row, including its
        // old name.
        db.insertWithOnConflict(TABLE_IGNORE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
        db.close();
    }

    /**
     * Takes the folder with this path off the ignore list.
     */
    public void deleteIgnorePath(String path) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_IGNORE, "path = ?", new String[]{path});
        db.close();
    }

    /**
     * Every ignored folder, in the order it was added.
     */
    public ArrayList<IgnorePath> getIgnoredPath() {
        ArrayList<IgnorePath> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // Columns are requested as name then path, which is why the loop reads index 0 as the name
        // and index 1 as the path; the order comes from the id column.
        Cursor cursor = db.query(TABLE_IGNORE, new String[]{"name", "path"}, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            list.add(new IgnorePath(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        db.close();
        return list;
    }
}

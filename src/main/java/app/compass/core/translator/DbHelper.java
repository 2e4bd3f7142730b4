/*
 * Opens translator.db at schema version 1 and, on first creation, builds two tables of the same
 * shape, one for history and one for favourites. addFavourite and insertFavourite both go through
 * insert and differ only in the table they pass. Each insert asks for the writable database
 * itself, so callers need no open step first.
 */
package app.compass.core.translator;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The translator's store: the history in student_table and the favourites in student_table1.
 * Columns 1 and 2 hold the two texts of a pair.
 */
public class DbHelper extends SQLiteOpenHelper {
    public static final String HISTORY_TABLE = "student_table";
    public static final String FAVOURITES_TABLE = "student_table1";

    public DbHelper(Context context) {
        // The version number passed here is what SQLite compares to decide whether onUpgrade runs;
        // the file name selects the database.
        super(context, "translator.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both tables get the same columns: ID is assigned by SQLite, NAME takes the first text,
        // SURNAME the second, and MARKS the third value.
        for (String table : new String[]{HISTORY_TABLE, FAVOURITES_TABLE}) {
            db.execSQL("create table " + table
                    + " (ID INTEGER PRIMARY KEY AUTOINCREMENT, NAME TEXT, SURNAME TEXT, MARKS TEXT)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addFavourite(String from, String to, String marks) {
        // Despite its name, addFavourite writes to the favourites table, while insertFavourite
        // writes to the history table.
        insert(FAVOURITES_TABLE, from, to, marks);
    }

    /** Keeps a translated pair in the history. */
    public void insertFavourite(String from, String to, String marks) {
        insert(HISTORY_TABLE, from, to, marks);
    }

    /**
     * Maps from to NAME, to to SURNAME and marks to MARKS. ContentValues stores a null argument as
     * SQL NULL.
     */
    public void insert(String table, String from, String to, String marks) {
        ContentValues values = new ContentValues();
        values.put("NAME", from);
        values.put("SURNAME", to);
        values.put("MARKS", marks);
        getWritableDatabase().insert(table, null, values);
    }
}

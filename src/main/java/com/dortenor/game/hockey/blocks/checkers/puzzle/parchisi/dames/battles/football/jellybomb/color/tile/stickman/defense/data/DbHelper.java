/*
 * Keeps a small local SQLite table of category images, where each row holds an integer id, a title
 * and an image string. A single shared instance is created lazily from the application context.
 * onCreate builds the table, and both upgrade and downgrade drop and rebuild it. Reads map rows
 * onto Category objects, and writes take ContentValues with a table name supplied by the caller.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Category;

import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {

    //Cat image
    public static final String Cat_Image_TABLE_NAME = "CatImagesTable";
    /**
     * These column names feed the CREATE statement and the queries; the table name constant must
     * match the CatImagesTable literal written in the SQL here.
     */
    public static final String Cat_Image_ID = "id";
    public static final String Cat_Image_TITLE = "title";
    public static final String Cat_Image_IMAGE = "image";

    private static final int DATABASE_VERSION = 1;
    private final static String DATABASE_NAME = "romansImages.db";

    private static DbHelper mInstance;

    private DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Uses the application context, so the shared instance does not hold on to the caller's
     * Activity or Service.
     */
    public static DbHelper getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DbHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String createTable = "CREATE TABLE CatImagesTable ("
                + Cat_Image_ID + " INTEGER PRIMARY KEY,"
                + Cat_Image_TITLE + " TEXT,"
                + Cat_Image_IMAGE + " TEXT"
                + ")";
        db.execSQL(createTable);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS CatImagesTable");
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Because downgrades reuse onUpgrade, a version change in either direction ends with an
        // empty CatImagesTable.
        onUpgrade(db, oldVersion, newVersion);
    }

    public List<Category> getImagesCategory() {
        List<Category> list = new ArrayList<>();
        String selectQuery = "SELECT * FROM CatImagesTable ORDER BY " + Cat_Image_ID + " ASC";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        try {
            if (c.moveToFirst()) {
                do {
                    Category category = new Category();
                    category.setId(c.getString(0));
                    category.setName(c.getString(1));
                    category.setImg(c.getString(2));
                    list.add(category);
                } while (c.moveToNext());
            }
        } finally {
            c.close();
            db.close();
        }
        return list;
    }

    public Category getImageCategory(String id) {
        Category category = null;
        // Returns null when no row has this id; the id is bound as a parameter rather than joined
        // into the SQL.
        String selectQuery = "SELECT * FROM CatImagesTable Where " + Cat_Image_ID + " = ?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{id});
        try {
            if (c.moveToFirst()) {
                category = new Category();
                category.setId(c.getString(0));
                category.setName(c.getString(1));
                category.setImg(c.getString(2));
            }
        } finally {
            c.close();
            db.close();
        }
        return category;
    }

    /**
     * TABLE_NAME is passed through unchanged, so the caller chooses the table.
     * SQLiteDatabase.insert reports failure by returning -1, and that result is not used here.
     */
    public void insertToDo(ContentValues values, String TABLE_NAME) {
        SQLiteDatabase db = this.getReadableDatabase();
        db.insert(TABLE_NAME, null, values);
    }

    public void updateToDo(ContentValues values, String TABLE_NAME, String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Rows match on the id column only; an id with no row updates nothing and raises no error.
        db.update(TABLE_NAME, values, Cat_Image_ID + "=?", new String[]{id});
    }

}

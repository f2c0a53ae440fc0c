/*
 * Reads items and categories from a prebuilt SQLite file shipped in the app's assets as image.db.
 * openDataBase copies the asset into the app's databases folder when no file exists there, and it
 * must run before the query methods because onCreate creates no tables. Each list method opens the
 * database, runs one SELECT, maps row columns by position onto Item or Category objects, and then
 * closes both the cursor and the database. The Context sits in a static field so the static path
 * helper can reach it, which means the latest constructor call decides which Context is used.
 */
package com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Category;
import com.dortenor.game.hockey.blocks.checkers.puzzle.parchisi.dames.battles.football.jellybomb.color.tile.stickman.defense.model.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final int DATABASE_VERSION = 1;

	private static final String DATABASE_NAME = "image.db";

	private static final String DB_PATH_SUFFIX = "/databases/";

	/**
	 * Shared by all instances and replaced by each constructor call; getDatabasePath and the copy
	 * routine both read it.
	 */
	@SuppressLint("StaticFieldLeak")
	private static Context myContext;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		myContext = context;
	}

	/**
	 * Builds the path dataDir + /databases/ + image.db, which is the target the asset is copied
	 * to.
	 */
	private static String getDatabasePath() {

		return myContext.getApplicationInfo().dataDir + DB_PATH_SUFFIX + DATABASE_NAME;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.w(DatabaseHelper.class.getName(), "Upgrading database from version " + oldVersion + " to "
				+ newVersion + ", which will destroy all old data");
		try {
			// On a version change the asset is copied again over the current file. A failed copy
			// is only printed, so the upgrade still ends normally.
			CopyDataBaseFromAsset();
		} catch (IOException e) {
			e.printStackTrace();
		}
		Log.w(DatabaseHelper.class.getName(), "Data base is upgraded  ");
	}


	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

	public void openDataBase() {

		// Copy the bundled database from assets on first use
		if (!myContext.getDatabasePath(DATABASE_NAME).exists()) {
			try {
				CopyDataBaseFromAsset();
				System.out.println("Copying sucess from Assets folder");
			} catch (IOException e) {
				throw new RuntimeException("Error creating source database", e);
			}

		}
	}

	public void CopyDataBaseFromAsset() throws IOException {
		// The asset must exist under the same name as the database, or open throws IOException to
		// the caller.
		InputStream myInput = myContext.getAssets().open(DATABASE_NAME);
		String outFileName = getDatabasePath();
		String dataDir = myContext.getApplicationInfo().dataDir;
		File f = new File(dataDir + DB_PATH_SUFFIX);
		// mkdir creates only the databases folder itself, not any missing parent folder.
		if (!f.exists())
			f.mkdir();
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1024-byte chunks until read returns -1 at end of stream; a 2500-byte asset,
		// for example, is written as 1024, 1024 and 452 bytes.
		while ((length = myInput.read(buffer)) > 0) {
			myOutput.write(buffer, 0, length);
		}
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}

	public void UpdateFav(int id, String fac) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.execSQL("UPDATE Itemes SET fav  = ? WHERE _id = ?", new Object[]{String.valueOf(id), fac});
		db.close();
	}

	//Item
	public List<Item> getAllItems() {
		List<Item> list = new ArrayList<>();
		// Casting _id to REAL sorts ids numerically, so "9" comes before "10", whereas text order
		// would put "10" first.
		String selectQuery = "SELECT * FROM Itemes ORDER BY cast(_id as REAL) ASC";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		try {
			if (c.moveToFirst()) {
				do {
					Item item = new Item();
					// Columns are read by index, so this mapping relies on Itemes keeping its
					// column order: id, category id, category name, name, image link, game url,
					// fav, orientation.
					item.setId(c.getString(0));
					item.setId_cat(c.getString(1));
					item.setCatName(c.getString(2));
					item.setName(c.getString(3));
					item.setImage_link(c.getString(4));
					item.setGame_url(c.getString(5));
					item.setFav(c.getString(6));
					item.setOrient(c.getString(7));
					list.add(item);
				} while (c.moveToNext());
			}
		} finally {
			c.close();
			db.close();
		}
		return list;
	}

	public Cursor getItemNotify() {
		// Unlike the other queries, this returns the open cursor without closing it or the
		// database, so the caller owns the cursor and must close it.
		String selectQuery = "SELECT * FROM Itemes ORDER BY RANDOM()";
		SQLiteDatabase db = this.getWritableDatabase();
		return db.rawQuery(selectQuery, null);
	}

	public List<Item> getItemDetails(String id_cat) {
		List<Item> list = new ArrayList<>();
		String selectQuery = "SELECT * FROM Itemes where id_cat = ?  ORDER BY cast(_id as REAL) ASC";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[]{id_cat});
		try {
			if (c.moveToFirst()) {
				do {
					Item item = new Item();
					item.setId(c.getString(0));
					item.setId_cat(c.getString(1));
					item.setCatName(c.getString(2));
					item.setName(c.getString(3));
					item.setImage_link(c.getString(4));
					item.setGame_url(c.getString(5));
					item.setFav(c.getString(6));
					item.setOrient(c.getString(7));
					list.add(item);
				} while (c.moveToNext());
			}
		} finally {
			c.close();
			db.close();
		}
		return list;
	}

	public List<Item> getRandomItems(int limit) {
		List<Item> list = new ArrayList<>();
		// The limit is appended as text rather than bound. SQLite returns every row for a negative
		// limit and none for zero.
		String selectQuery = "SELECT * FROM Itemes ORDER BY RANDOM() LIMIT " + limit;
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		try {
			if (c.moveToFirst()) {
				do {
					Item item = new Item();
					item.setId(c.getString(0));
					item.setId_cat(c.getString(1));
					item.setCatName(c.getString(2));
					item.setName(c.getString(3));
					item.setImage_link(c.getString(4));
					item.setGame_url(c.getString(5));
					item.setFav(c.getString(6));
					item.setOrient(c.getString(7));
					list.add(item);
				} while (c.moveToNext());
			}
		} finally {
			c.close();
			db.close();
		}
		return list;
	}

	public List<Item> getItemBy(String id_cat) {
		List<Item> list = new ArrayList<>();
		String selectQuery = "SELECT * FROM Itemes where id_cat = ? ORDER BY cast(_id as REAL) ASC";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, new String[]{id_cat});
		try {
			if (c.moveToFirst()) {
				do {
					Item item = new Item();
					item.setId(c.getString(0));
					item.setId_cat(c.getString(1));
					item.setCatName(c.getString(2));
					item.setName(c.getString(3));
					item.setImage_link(c.getString(4));
					item.setGame_url(c.getString(5));
					item.setFav(c.getString(6));
					item.setOrient(c.getString(7));
					list.add(item);
				} while (c.moveToNext());
			}
		} finally {
			c.close();
			db.close();
		}
		return list;
	}

	public List<Item> getItemSearch(String id_cat, String seach) {
		List<Item> list = new ArrayList<>();
		String selectQuery = "SELECT * FROM Itemes where id_cat = ? AND item LIKE ? ORDER BY cast(_id as REAL) ASC";
		SQLiteDatabase db = this.getWritableDatabase();
		// The trailing % turns the search text into a prefix match on the item column, so "ab"
		// matches names starting with "ab"; SQLite's LIKE ignores case for ASCII letters by
		// default.
		Cursor c = db.rawQuery(selectQuery, new String[]{id_cat, seach + "%"});
		try {
			if (c.moveToFirst()) {
				do {
					Item item = new Item();
					item.setId(c.getString(0));
					item.setId_cat(c.getString(1));
					item.setCatName(c.getString(2));
					item.setName(c.getString(3));
					item.setImage_link(c.getString(4));
					item.setGame_url(c.getString(5));
					item.setFav(c.getString(6));
					item.setOrient(c.getString(7));
					list.add(item);
				} while (c.moveToNext());
			}
		} finally {
			c.close();
			db.close();
		}
		return list;
	}

	public List<Item> getFavorite() {
		List<Item> list = new ArrayList<>();
		// Only rows whose fav is the text '1' count as favourites, and they are listed from the
		// highest id to the lowest.
		String selectQuery = "SELECT * FROM Itemes where fav = '1' ORDER BY cast(_id as REAL) DESC";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		try {
			if (c.moveToFirst()) {
				do {
					Item item = new Item();
					item.setId(c.getString(0));
					item.setId_cat(c.getString(1));
					item.setCatName(c.getString(2));
					item.setName(c.getString(3));
					item.setImage_link(c.getString(4));
					item.setGame_url(c.getString(5));
					item.setFav(c.getString(6));
					item.setOrient(c.getString(7));
					list.add(item);
				} while (c.moveToNext());
			}
		} finally {
			c.close();
			db.close();
		}
		return list;
	}

	//Cat
	public List<Category> getCategory() {
		List<Category> list = new ArrayList<>();
		String selectQuery = "SELECT * FROM Category ORDER BY cast(_id as REAL) ASC";
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery, null);
		try {
			if (c.moveToFirst()) {
				do {
					Category category = new Category();
					// Category columns are read by index as id, name and image, so the Category
					// table must keep that column order.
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
}

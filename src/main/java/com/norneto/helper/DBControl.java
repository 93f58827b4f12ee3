/*
 * Stores string key/value pairs in three SQLite tables in one database file; each table has an
 * integer primary key plus key and value text columns. onCreate builds all three tables when the
 * file is first created, and onUpgrade leaves the schema as it is. Each insert, update, select or
 * check call opens the writable database, runs one statement against the table named by the
 * caller, and closes the database before returning. No connection is kept between calls. The table
 * name is placed into the SQL text exactly as passed.
 */
package com.norneto.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBControl extends SQLiteOpenHelper {

	private static final String LOGCAT = null;

	public DBControl(Context applicationcontext) {
		// The file name and version 1 are fixed. SQLiteOpenHelper runs onCreate only when this
		// file does not exist yet.
		super(applicationcontext, "korkmaz1.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase database) {

		String query = "CREATE TABLE " + VideoDicBackup
				+ "( VideoDicBackupID INTEGER PRIMARY KEY, key TEXT,value TEXT)";
		database.execSQL(query);

		query = "CREATE TABLE " + PDFDicBackup
				+ "( PDFDicBackupID INTEGER PRIMARY KEY, key TEXT,value TEXT)";
		database.execSQL(query);

		query = "CREATE TABLE " + AdsDicBackup
				+ "( AdsDicBackupID INTEGER PRIMARY KEY, key TEXT,value TEXT)";
		database.execSQL(query);

		Log.d(LOGCAT, "Tables Created");
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion,
			int newVersion) {
	}

	private static final String VideoDicBackup = "VideoDicBackup";

	private static final String PDFDicBackup = "PDFDicBackup";

	private static final String AdsDicBackup = "AdsDicBackup";

	/**
	 * Adds a new row on every call without looking for an existing key. Inserting the same key
	 * twice leaves two rows, and selectdb then returns the value of whichever matching row it
	 * reads last.
	 */
	public void insertvalues(String key, String value, String tabname) {

		SQLiteDatabase database = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("key", key);
		values.put("value", value);
		Log.i("---InsertDB----", "Values inserted successfully");
		database.insert(tabname, null, values);
		database.close();

	}

	/**
	 * Rewrites the value on every row whose key matches. When no row has that key, the table is
	 * left unchanged and no row is added.
	 */
	public void updateValues(String key, String value, String tabname) {

		SQLiteDatabase database = this.getWritableDatabase();
		ContentValues values = new ContentValues();

		values.put("key", key);
		values.put("value", value);
		Log.i("value:::::in::::updation-", value);

		database.update(tabname, values, "key = ?",
				new String[] { String.valueOf(key) });
		Log.i("updated table values", key + value);
		database.close();
	}

	/**
	 * Steps through every row but keeps only the key column of the last row read, and returns null
	 * for an empty table. Without ORDER BY, SQLite decides which row counts as last.
	 */
	public String selectdatabase(String tabname) {

		String responce = null;
		String selectQuery = "SELECT key,value FROM " + tabname;
		Log.i("::select DB::", selectQuery);

		SQLiteDatabase database = this.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery, null);
		if (cursor.moveToFirst()) {
			do {
				Log.i(":::::::: ", cursor.getInt(0) + "");
				responce = (cursor.getString(0) + "");
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return responce;
	}

	/**
	 * Returns the value of the last matching row, or null when no row has the key.
	 */
	public String selectdb(String key, String tabname) {
		String responce = null;

		String selectQuery = "SELECT value FROM " + tabname + " where key=?";
		Log.i("::select DB::", selectQuery);

		SQLiteDatabase database = this.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(key) });
		if (cursor.moveToFirst()) {
			do {
				Log.i(":::::::: ", cursor.getCount() + "");
				// Java turns null + "" into the text "null", so a row whose value is SQL NULL
				// comes back as the four-letter string "null", not as null.
				responce = (cursor.getString(0) + "");
			} while (cursor.moveToNext());
		}
		cursor.close();
		database.close();
		return responce;
	}

	/**
	 * Gives true when at least one row has the key. The loop only sets the flag again on each row,
	 * so how many matching rows there are beyond one makes no difference.
	 */
	public Boolean checkdb(String key, String tabname) {

		Boolean responce = false;
		String selectQuery = "SELECT value FROM " + tabname + " where key=?";
		Log.i("CHECK DB ::::::", selectQuery);
		SQLiteDatabase database = this.getWritableDatabase();
		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(key) });
		Log.i("items", cursor.getCount() + "");

		if (cursor.moveToFirst()) {

			do {
				responce = true;
			} while (cursor.moveToNext());
		} else {
			responce = false;
		}
		cursor.close();
		database.close();

		return responce;
	}

}

/*
 * Keeps named text settings in one SQLite table (name is the primary key) in ralnebex.db at schema
 * version 1, and reads two of them. Both getters call getSetting, which opens the readable
 * database on first use and queries by name. An absent row gives null, which the getters turn into
 * an empty period name or exam type 0.
 */
package com.ralnebex.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 题库数据库服务：保存当前考试时间名称和考试类别
 */
public class ProblemService extends SQLiteOpenHelper {

	public ProblemService(Context context) {
		super(context, "ralnebex.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE setting (name TEXT PRIMARY KEY, value TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public String getCurrClassicPrevName() {
		String value = getSetting("curr_classic_prev_name");//当前历年真题时间名称
		return value == null ? "" : value;
	}

	public int getExamProTypeID() {
		String value = getSetting("exam_pro_type_id");//考试类别编号
		// A stored value that is not a decimal integer makes parseInt throw NumberFormatException.
		return value == null ? 0 : Integer.parseInt(value);
	}

	//读取一项设置，没有时返回null
	private String getSetting(String name) {
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT value FROM setting WHERE name = ?", new String[] { name });
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}
}

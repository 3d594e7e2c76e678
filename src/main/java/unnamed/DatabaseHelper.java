/*
 * Keeps one shared SQLite helper that builds the quiz database from an asset script the first time
 * the database file is made. loadQuestions turns a table's rows into Question objects, either a
 * page of ten or every bookmarked row, while updateBookmark and saveProgress write single rows.
 * Table names are pasted into the SQL text, and values go through bound arguments or
 * ContentValues. Callers reach the helper only through getInstance, because the constructor is
 * private.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The quiz database: twelve question tables (ANL, SEN, ... TLO) and the progress table, created
 * from the script reason.sql in the assets. Table names come only from QuizActivity's fixed list.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "reason.db";
    private static final int DATABASE_VERSION = 1;
    private static final String SCRIPT = "reason.sql";
    /**
     * Made by the first getInstance call and returned from then on; the tests clear it by
     * reflection after each run.
     */
    private static DatabaseHelper instance;

    private final Context context;

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so holding the helper does
            // not keep an activity alive.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String script;
        try (InputStream in = context.getAssets().open(SCRIPT)) {
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // onCreate cannot throw a checked exception, so a missing or unreadable script makes
            // database creation fail unchecked.
            throw new IllegalStateException("Cannot read " + SCRIPT, e);
        }
        // Splits at a semicolon that ends a line, with spaces allowed before the newline. For
        // example "CREATE TABLE t(x);\nINSERT INTO t VALUES(1);\n" gives two statements and an
        // empty tail, which the next check skips. Two statements on one line are passed on as one
        // string.
        for (String statement : script.split(";\\s*\n")) {
            if (!statement.trim().isEmpty()) {
                db.execSQL(statement);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * With bookmarked 0: the ten questions at places n-9 to n of the table in id order. With
     * bookmarked 1: every bookmarked question of the table in id order (n is not used).
     */
    public List<Question> loadQuestions(int n, int bookmarked, String table) {
        Cursor cursor;
        if (bookmarked == 1) {
            cursor = getReadableDatabase().rawQuery(
                    "SELECT * FROM " + table + " WHERE bookmark = ? ORDER BY id", new String[]{"1"});
        } else {
            // OFFSET is n - 10, so n = 20 skips ten rows and reads places 11 to 20, and n = 10
            // reads places 1 to 10.
            cursor = getReadableDatabase().rawQuery(
                    "SELECT * FROM " + table + " ORDER BY id LIMIT 10 OFFSET ?",
                    new String[]{String.valueOf(n - 10)});
        }
        List<Question> questions = new ArrayList<Question>();
        try {
            // Columns are found by name, so a table that lacks one throws before the list returns;
            // the finally block still closes the cursor.
            while (cursor.moveToNext()) {
                questions.add(new Question(
                        cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("question")),
                        cursor.getString(cursor.getColumnIndexOrThrow("a")),
                        cursor.getString(cursor.getColumnIndexOrThrow("b")),
                        cursor.getString(cursor.getColumnIndexOrThrow("c")),
                        cursor.getString(cursor.getColumnIndexOrThrow("d")),
                        cursor.getString(cursor.getColumnIndexOrThrow("answer")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("bookmark"))));
            }
        } finally {
            cursor.close();
        }
        return questions;
    }

    public void updateBookmark(int status, int id, String table) {
        ContentValues values = new ContentValues();
        values.put("bookmark", status);
        // Only the database row changes, and a Question already loaded keeps its old flag. An id
        // that matches no row changes nothing.
        getWritableDatabase().update(table, values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Stores the level reached and the score under the test's key, replacing what it held.
     */
    public void saveProgress(int level, int score, String key) {
        ContentValues values = new ContentValues();
        values.put("test", key);
        values.put("level", level);
        values.put("score", score);
        getWritableDatabase().insertWithOnConflict("progress", null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }
}

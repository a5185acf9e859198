/*
 * Wraps a SQLite database named "Call_Blocker" through the nested DatabaseHelper, which builds
 * three tables when the file is first made. open() must run before execute or query, since both
 * reach the database through dbHelper. execute runs one write statement and turns any failure into
 * false. query runs a raw SQL string and returns each row as a JSONObject keyed by column name.
 * The db field holds whichever handle execute or query fetched last, and close() closes that
 * handle.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlockListDatabase {
    //Variable declaration
    DatabaseHelper dbHelper;
    Context context = null;
    private SQLiteDatabase db;
    private static final Integer DB_VERSION = 2;
    Boolean enabled = true;

    public BlockListDatabase(Context context){
        this.context = context;
    }

    /**
     * Only builds the helper; the database file is opened or created later, on the first
     * getWritableDatabase or getReadableDatabase call in execute or query.
     */
    public BlockListDatabase open(){
        dbHelper = new DatabaseHelper(context);
        return this;
    }

    public void close(){
        // db stays null until execute or query has run once, so closing before then does nothing.
        if (db != null) db.close();
    }

    public Boolean execute(String sql){
        return execute(sql, new Object[0]);
    }

    /**
     * Same as execute(String), with args bound to the statement's ? marks; execute(String) binds none.
     */
    public Boolean execute(String sql, Object[] args){

        // This line sits outside the try, so calling execute before open() throws a
        // NullPointerException instead of returning false.
        db = dbHelper.getWritableDatabase();
        Boolean status = true;

        try {
            db.execSQL(sql, args);
        }catch (Exception e){
            // Any failure in the statement, such as bad SQL, a missing table or a broken
            // constraint, is reported only as false.
            status = false;
        }

        return status;
    }

    public JSONArray query(String sql){
        JSONArray output = new JSONArray();
        JSONObject row;

        int rowIdx, colIdx;
        int rowCount, colCount;
        Cursor c;

        try {
            // Fetching the database and running the query both sit inside the try, so an error
            // here gives an empty array instead of an exception.
            db = dbHelper.getReadableDatabase();
            c = db.rawQuery(sql, null);

            rowCount = c.getCount();
            colCount = c.getColumnCount();

            // moveToFirst is false for an empty result, which leaves output as an empty array.
            if (c.moveToFirst()) {
                for(rowIdx=0; rowIdx<rowCount; rowIdx++){
                    row = new JSONObject();
                    for(colIdx=0; colIdx<colCount; colIdx++){
                        try{
                            // A cell holding {"a":1} is stored as a nested JSON object; a cell
                            // such as "12345" fails to parse as an object and is stored as the
                            // plain string in the catch below.
                            row.put(c.getColumnName(colIdx), new JSONObject(c.getString(colIdx)));
                        }
                        catch(JSONException e){
                            row.put(c.getColumnName(colIdx), c.getString(colIdx));
                        }
                    }

                    output.put(row);
                    // The loop is bounded by rowCount, so the cursor is advanced once per row and
                    // never read past the end.
                    c.moveToNext();
                }
            }
            c.close();
        }catch (Exception e){
        }

        return output;
    }

    class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            // When an existing file has a lower version than DB_VERSION, SQLiteOpenHelper calls
            // onUpgrade.
            super(context, "Call_Blocker", null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            String sqlQuery;

            // onCreate runs only when the database file does not exist yet.
            sqlQuery = "create table black_listno_tbl_new(id INTEGER PRIMARY KEY AUTOINCREMENT,phone_no TEXT, name TEXT)";
            db.execSQL(sqlQuery);

            sqlQuery = "create table patern_listno_tbl_new(id INTEGER PRIMARY KEY AUTOINCREMENT,patern_no TEXT,name TEXT)";
            db.execSQL(sqlQuery);

            sqlQuery = "create table missed_listno_tbl(id INTEGER PRIMARY KEY AUTOINCREMENT, no TEXT, name TEXT, date TEXT, time TEXT, is_read TEXT)";
            db.execSQL(sqlQuery);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            String sqlQuery;
            sqlQuery = "Drop table phone_no_tbl";
            db.execSQL(sqlQuery);

            // After the drop, the upgrade reuses onCreate to build the tables.
            onCreate(db);
        }

    }

}

/*
 * Wraps a private SQLite database of number prefixes. open must be called before any query and
 * close after. The first open creates the table and fills it from the asset through
 * Helper.onCreate. findByPrefix turns the rows from queryPrefix into PrefixEntry objects.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The number prefixes with their operator, region and map point. The rows ship in the asset
 * prefixes.txt ("prefix|operator|region|icon|latitude|longitude" a line) and are loaded when the
 * database is first made.
 */
public class PrefixDatabase {
    private static final String TABLE = "prefixes";
    private final Context context;
    /**
     * Null until open, so a query or close before open throws NullPointerException.
     */
    private SQLiteDatabase db;

    public PrefixDatabase(Context context) {
        this.context = context;
    }

    public PrefixDatabase open() {
        db = new Helper(context).getReadableDatabase();
        return this;
    }

    public void close() {
        db.close();
    }

    /** The rows whose mobilenumber is the given prefix. */
    public Cursor queryPrefix(String prefix) {
        // Matches the text column exactly, so "9810" finds only rows stored as "9810", not
        // "98101". Rows come back in id order, which follows the asset's line order because ids
        // are assigned as lines are inserted.
        return db.query(TABLE, new String[]{"id", "mobilenumber", "operatorname", "statename", "iconval", "lat", "lang"},
                "mobilenumber = ?", new String[]{prefix}, null, null, "id");
    }

    public List<PrefixEntry> findByPrefix(String prefix) {
        List<PrefixEntry> entries = new ArrayList<>();
        Cursor cursor = queryPrefix(prefix);
        while (cursor.moveToNext()) {
            PrefixEntry entry = new PrefixEntry();
            entry.id = cursor.getInt(0);
            // Indices follow the projection in queryPrefix, so changing one means changing the
            // other. Here operatorname goes to carrier, statename to country and iconval to kind.
            entry.carrier = cursor.getString(2);
            entry.country = cursor.getString(3);
            entry.kind = cursor.getInt(4);
            entry.latitude = cursor.getString(5);
            entry.longitude = cursor.getString(6);
            entries.add(entry);
        }
        cursor.close();
        return entries;
    }

    private static class Helper extends SQLiteOpenHelper {
        private final Context context;

        Helper(Context context) {
            // The file name and version 1 decide when onCreate runs: only when the database does
            // not yet exist. Later changes to the asset therefore reach only devices without the
            // database.
            super(context, "Prefixes", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table " + TABLE + "(id INTEGER PRIMARY KEY AUTOINCREMENT, mobilenumber TEXT,"
                    + " operatorname TEXT, statename TEXT, iconval INTEGER, lat TEXT, lang TEXT)");
            // SQLiteOpenHelper runs onCreate inside a transaction, so an exception here leaves no
            // table behind and the next open tries again.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("prefixes.txt"), "UTF-8"))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // split drops trailing empty fields, so a line ending in "|" has fewer than
                    // six fields. For example, "9810|Airtel|Delhi|1|28.6|77.2" gives six.
                    String[] fields = line.split("\\|");
                    // Blank lines give one field and lines starting with # are skipped as
                    // comments. Fields past the sixth are ignored.
                    if (fields.length < 6 || line.startsWith("#")) {
                        continue;
                    }
                    ContentValues row = new ContentValues();
                    row.put("mobilenumber", fields[0]);
                    row.put("operatorname", fields[1]);
                    row.put("statename", fields[2]);
                    // A non-numeric icon field throws NumberFormatException, which the catch below
                    // does not handle, so the whole creation fails.
                    row.put("iconval", Integer.parseInt(fields[3]));
                    row.put("lat", fields[4]);
                    row.put("lang", fields[5]);
                    db.insert(TABLE, null, row);
                }
            } catch (IOException e) {
                // onCreate cannot declare IOException, so a missing or unreadable asset becomes an
                // unchecked exception.
                throw new IllegalStateException("prefixes.txt cannot be read", e);
            }
        }

        /**
         * With the version fixed at 1, the stored version is never lower, so this is never
         * reached.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}

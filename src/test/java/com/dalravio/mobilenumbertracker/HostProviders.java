/*
 * Test ContentProvider backed by one in-memory SQLite database. install registers one instance for
 * the call-log authority and creates a second for contacts, and the second adopts the first's
 * database in onCreate. Tests add rows with addCall and addContact. query routes by path to the
 * calls table, a phone-number lookup or the phones table, and counts lookup cursors not yet
 * closed.
 */
package com.dalravio.mobilenumbertracker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;

import org.robolectric.Robolectric;

/**
 * The host's call log and contacts, as the phone's own providers serve them: rows that a test puts
 * in, answered through the same URIs, columns and sort orders.
 */
public final class HostProviders extends ContentProvider {
    /**
     * After install, both registered instances hold the same database object.
     */
    private SQLiteDatabase db;

    /** Registers the call-log and contacts providers, empty, and returns them. */
    public static HostProviders install() {
        // Cleared first so that the first onCreate builds a fresh database instead of reusing one
        // from an earlier test.
        shared = null;
        openLookups = 0;
        // shared is assigned only after this instance's onCreate has run with shared null, so this
        // instance creates the database.
        shared = Robolectric.setupContentProvider(HostProviders.class, CallLog.AUTHORITY);
        // Its onCreate finds shared set and reuses that database, so contacts and call-log queries
        // read one store.
        Robolectric.buildContentProvider(HostProviders.class).create("com.android.contacts");
        return shared;
    }

    private static HostProviders shared;
    /**
     * Incremented for each lookup cursor and decremented on that cursor's first close.
     */
    private static int openLookups;

    /** How many contact lookups were answered and are not closed yet. */
    public static int openLookups() {
        return openLookups;
    }

    /**
     * Requires install first, since shared is null otherwise and this throws NullPointerException.
     * Columns not given take their table defaults, such as is_read 0 and new 1.
     */
    public static void addCall(String number, String name, long date, long duration, int type) {
        ContentValues row = new ContentValues();
        row.put("number", number);
        row.put("name", name);
        row.put("date", date);
        row.put("duration", duration);
        row.put("type", type);
        shared.db.insert("calls", null, row);
    }

    public static void addContact(String name, String number) {
        ContentValues row = new ContentValues();
        row.put("display_name", name);
        row.put("data1", number);
        long id = shared.db.insert("phones", null, row);
        // Sets contact_id to the new row's own _id, so each added number is its own contact, and
        // adding a name twice makes two contacts.
        shared.db.execSQL("update phones set contact_id = _id where _id = " + id);
    }

    @Override
    public boolean onCreate() {
        if (shared != null) {
            db = shared.db;
            return true;
        }
        // A null path opens an in-memory database, which holds no data between test runs.
        db = SQLiteDatabase.create(null);
        db.execSQL("create table calls(_id integer primary key, number text, name text, date integer,"
                + " duration integer, type integer, is_read integer default 0, new integer default 1,"
                + " numberlabel text, numbertype integer default 0, geocoded_location text)");
        db.execSQL("create table phones(_id integer primary key, contact_id integer, display_name text,"
                + " data1 text, photo_thumb_uri text, photo_uri text, photo_id integer, data2 integer default 2,"
                + " has_phone_number integer default 1)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String path = uri.getPath();
        // For calls, the caller's projection, selection and sort order are all applied.
        if (path.startsWith("/calls")) {
            return db.query("calls", projection, selection, selectionArgs, null, null, sortOrder);
        }
        if (path.startsWith("/phone_lookup/")) {
            // Counted before the query runs, so the count includes a cursor that comes back with
            // no rows.
            openLookups++;
            // Compares the decoded last path segment with data1, with spaces removed on both
            // sides, so "98100 12345" finds a stored "9810012345". The caller's selection and sort
            // order are ignored here.
            return new CursorWrapper(db.query("phones", projection, "replace(data1, ' ', '') = replace(?, ' ', '')",
                    new String[]{uri.getLastPathSegment()}, null, null, null)) {
                @Override
                public void close() {
                    // The isClosed check keeps a second close from decrementing again, so the
                    // count stays one per open cursor.
                    if (!isClosed()) {
                        openLookups--;
                    }
                    super.close();
                }
            };
        }
        // Any other path, such as the contacts phone URIs, reads phones with the caller's
        // arguments, so the requested columns must exist in that table.
        return db.query("phones", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes through the provider have no effect; rows enter only through addCall and
        // addContact.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

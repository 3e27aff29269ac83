// Stand-in for the phone's contacts provider (authority com.android.contacts, a host's data that Robolectric
// lacks): raw contacts, contacts, phones and emails in an in-memory SQLite database. Callers add rows with
// insert on raw_contacts, data/phones and data/emails; contacts is a view over them.
package com.android.providers.contacts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class ContactsProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.contacts";
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER, account_type TEXT,"
                + " display_name TEXT)");
        db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT)");
        db.execSQL("CREATE TABLE emails (_id INTEGER PRIMARY KEY, contact_id INTEGER, data1 TEXT)");
        db.execSQL("CREATE VIEW contacts AS SELECT contact_id AS _id, display_name, EXISTS (SELECT 1 FROM phones"
                + " WHERE phones.contact_id = raw_contacts.contact_id) AS has_phone_number FROM raw_contacts"
                + " GROUP BY contact_id");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The table is the URI's last segment, so a URI ending in a row id names a table here,
        // while the real provider reads it as one row.
        return db.query(uri.getLastPathSegment(), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insertOrThrow(uri.getLastPathSegment(), null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is deleted or updated here; the real provider changes the rows and returns their
        // count.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

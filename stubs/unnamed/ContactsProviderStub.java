/*
 * Stand-in for Android's Contacts Provider, which Robolectric, the tests' host, lacks.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.ContactsContract.CommonDataKinds.Photo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * Keeps data rows in an in-memory table and serves a contact's display photo from its photo row.
 */
public final class ContactsProviderStub extends ContentProvider {

  private SQLiteDatabase database;

  @Override
  public boolean onCreate() {
    database = SQLiteDatabase.create(null);
    // data1 to data15 have no declared type, so each value keeps the type it was inserted with.
    database.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, mimetype TEXT, data1, data2, "
        + "data3, data15)");
    return true;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    // Inserts into the single data table whatever the URI, unlike Android's provider, which picks
    // the table from the URI.
    return ContentUris.withAppendedId(uri, database.insert("data", null, values));
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    return database.query("data", projection, selection, selectionArgs, null, null, sortOrder);
  }

  // Serves .../contacts/<id>/display_photo through a file.
  @Override
  public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
    String contactId = uri.getPathSegments().get(1);
    byte[] photo = null;
    try (Cursor cursor = database.query("data", new String[]{"data15"}, "contact_id = ? AND mimetype = ?",
        new String[]{contactId, Photo.CONTENT_ITEM_TYPE}, null, null, null)) {
      if (cursor.moveToFirst()) {
        photo = cursor.getBlob(0);
      }
    }
    if (photo == null) {
      throw new FileNotFoundException("No display photo for contact " + contactId);
    }
    try {
      File file = File.createTempFile("display_photo", null);
      file.deleteOnExit();
      Files.write(file.toPath(), photo);
      ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
      return new AssetFileDescriptor(descriptor, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  @Override
  public String getType(Uri uri) {
    // Returns null for every URI, unlike Android's provider, which reports MIME types for its
    // URIs.
    return null;
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    // Deletes nothing and returns 0, whereas Android's provider deletes the matching rows.
    return 0;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
    return 0;
  }
}

/*
 * A content provider that serves no data. onCreate returns false. Queries, inserts and type
 * lookups return null, and delete and update report zero affected rows.
 */
package com.obdeno.cat.tools

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class MyFacebookInitProvider : ContentProvider() {
    companion object{
        /**
         * JvmField exposes this as a plain static field to Java callers; nothing in this class
         * reads or writes it.
         */
        @JvmField var initialized:Boolean = false;
    }
    override fun onCreate(): Boolean {
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0;
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return  0;
    }

}

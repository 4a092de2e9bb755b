/*
 * Serves contact rows from the in-memory people list through the ContentProvider interface, so
 * code under test can query and delete contacts without a device. query picks the row source by
 * URI path and turns each phone number or email into a row of its own. It then copies only the
 * asked-for columns into a MatrixCursor. delete removes a person by the id at the end of the URI,
 * and tests fill people before the code under test reads it.
 */
package com.caltabex.file.data.remover.cleaner.media.contacts

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Test stand-in for the device's contacts provider: answers the contacts, phones and emails
 * queries from [people] (in the columns asked for) and deletes a contact by its contacts/# URI.
 */
class FakeContactsProvider : ContentProvider() {

    class Person(val id: Long, val name: String, val numbers: List<String>, val emails: List<String> = emptyList())

    /**
     * Mutable and shared with the test; query reads it anew on each call, so people added or
     * removed show up in the next query.
     */
    val people = ArrayList<Person>()

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val rows: List<Map<String, Any>> = when (uri.path) {
            "/contacts" -> people.map { mapOf("_id" to it.id, "display_name" to it.name) }
            "/data/phones" -> people.flatMap { p -> p.numbers.map { mapOf("contact_id" to p.id, "data1" to it) } }
            "/data/emails" -> people.flatMap { p -> p.emails.map { mapOf("contact_id" to p.id, "data1" to it) } }
            else -> throw IllegalArgumentException("unexpected query $uri")
        }
        val cursor = MatrixCursor(projection)
        // A column the path doesn't supply is filled with null; for example, asking /contacts for
        // data1 gives a null cell in every row.
        rows.forEach { row -> cursor.addRow(projection!!.map { row[it] }) }
        return cursor
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        require(uri.pathSegments[0] == "contacts") { "unexpected delete $uri" }
        // parseId reads the last path segment as the id; returns 1 when a person was removed and 0
        // when none matched, e.g. contacts/7 with no person 7 gives 0.
        return if (people.removeIf { it.id == ContentUris.parseId(uri) }) 1 else 0
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

package com.caltabex.file.data.remover.cleaner.media.data.model

/**
 * A device contact as the duplicate-contact screen shows it; [id] is its ContactsContract contact
 * id, and [email] is empty when it has none.
 */
data class ContactModel(
    val id: Long,
    val name: String,
    val number: String,
    val email: String
)

package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog

/**
 * Answers of the delete confirmation; the same shape as the recover-space answers, so either
 * dialog takes it.
 */
interface OnDeleteDialog : OnRecoverSpaceDialog

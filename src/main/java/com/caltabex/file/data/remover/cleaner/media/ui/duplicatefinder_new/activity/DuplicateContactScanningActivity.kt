/*
 * Finds contacts that share a number, name or email and deletes all but one contact of each chosen
 * set. scanContacts runs findDuplicates in the middle block of asyncBackgroundWork and passes the
 * sets to showDuplicates, which refills the adapter's list in place and updates counts and empty
 * views. The merge button may first go through the reward dialog; mergeContacts then asks for
 * confirmation, and deleteContactsInBG deletes and scans again with the current mGroupType. The
 * stored "deletecontact" counter, advanced on each confirmed merge, decides when the reward dialog
 * comes first.
 */
package com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentUris
import android.os.SystemClock
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.PhoneNumberUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.data.model.ContactModel
import com.caltabex.file.data.remover.cleaner.media.data.model.DuplicateNumberListModel
import com.caltabex.file.data.remover.cleaner.media.databinding.ActivityDuplicateContactBinding
import com.caltabex.file.data.remover.cleaner.media.databinding.DialogNewCustomForContactBinding
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.adapter.IndividualContactAdapter
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.DialogDeleteConfirmation
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.dialog.OnDeleteDialog
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import com.caltabex.file.data.remover.cleaner.media.utils.asyncBackgroundWork
import com.example.app.ads.helper.purchase.AdsManager

/**
 * Reads the device's contacts, shows the sets of contacts that share a number (or a name, or an
 * email, as chosen in the selection dialog), and merges the selected sets: the first contact of
 * each set stays, the others are deleted from the contacts provider.
 */
class DuplicateContactScanningActivity : BaseBindingActivity<ActivityDuplicateContactBinding>() {

    /**
     * Shared with IndividualContactAdapter by reference, so it is only ever cleared and refilled
     * in place.
     */
    private val mDuplicateList = ArrayList<DuplicateNumberListModel>()
    private lateinit var mContactAdapter: IndividualContactAdapter
    /**
     * Replaced on every showProgress call; dismissProgress closes only the most recent dialog.
     */
    private var mProgressDialog: ProgressDialog? = null

    /**
     * What the contacts are grouped by: 1 number, 2 name, 3 email.
     */
    private var mGroupType = 1

    /**
     * After the reward, the merge goes ahead and the counter starts again at 1.
     */
    private val mRewardDialog by lazy {
        // Built on first use; onResume reaches it when ads are not needed, which builds it even if
        // it was never shown.
        RewardDialog(this, onDismiss = {
            mergeContacts()
            SharedPrefs.save(this, "deletecontact", 1)
        })
    }

    override val context: AppCompatActivity
        get() = this

    override fun setBinding(): ActivityDuplicateContactBinding =
        ActivityDuplicateContactBinding.inflate(layoutInflater)

    override fun initData() {
        mBinding.contactToolbar.tvActivityHeader.text = getString(R.string.duplicate_contacts)
        mBinding.tvSelectionContact.text = getString(R.string.duplicate_by_number)
        mBinding.recyclerViewContactByNumber.layoutManager = LinearLayoutManager(mContext)
        // The adapter's callback runs setSelectAll, so the set count follows every row change.
        mContactAdapter = IndividualContactAdapter(mContext, mDuplicateList, false, mBinding.selectAll) {
            setSelectAll()
        }
        mBinding.recyclerViewContactByNumber.adapter = mContactAdapter
        scanContacts()
    }

    override fun initActions() {
        mBinding.contactToolbar.ivActivityBack.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.contactToolbar.ivRescan.visibility = View.VISIBLE
        // Rescan keeps the current grouping and reads the provider again.
        mBinding.contactToolbar.ivRescan.setOnClickListener { scanContacts() }
        mBinding.llSelectionContact.setOnClickListener { dialogSelection() }
        mBinding.llSelectAll.setOnClickListener {
            // Select-all flips its own state, applies it to every set, then the set count is
            // redone.
            val isSelected = !mBinding.selectAll.isSelected
            mBinding.selectAll.isSelected = isSelected
            mContactAdapter.setSelection(isSelected)
            mContactAdapter.notifyDataSetChanged()
            setSelectAll()
        }
        mBinding.cardViewMerge.setOnClickListener {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return@setOnClickListener
            }
            mLastClickTime = SystemClock.elapsedRealtime()
            // When ads are needed and the counter stands at 4, the reward dialog comes first.
            if (AdsManager(mContext).isNeedToShowAds() && SharedPrefs.getInt(mContext, "deletecontact", 1) == 4) {
                // Even on the reward path, an empty selection stops here with a toast instead of
                // the dialog.
                if (mContactAdapter.getSelectedCounted() != 0) {
                    mRewardDialog.showRewardDialog()
                } else {
                    Toast.makeText(this, getString(R.string.select_at_least_one_contact), Toast.LENGTH_SHORT).show()
                }
            } else {
                // On this path mergeContacts checks for an empty selection itself.
                mergeContacts()
            }
        }
    }

    /**
     * Choose what makes contacts duplicates: number, name or email. A new choice scans again.
     */
    private fun dialogSelection() {
        val dialog = Dialog(this)
        val binding = DialogNewCustomForContactBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // The dialog opens with the grouping now in use marked.
        binding.ivSelectNumber.isSelected = mGroupType == 1
        binding.ivSelectName.isSelected = mGroupType == 2
        binding.ivSelectEmail.isSelected = mGroupType == 3
        // Picking the type already in use only closes the dialog, with no rescan.
        val choose = { type: Int, label: Int ->
            dialog.dismiss()
            if (type != mGroupType) {
                mGroupType = type
                mBinding.tvSelectionContact.text = getString(label)
                scanContacts()
            }
        }
        binding.llNumber.setOnClickListener { choose(1, R.string.duplicate_by_number) }
        binding.llName.setOnClickListener { choose(2, R.string.duplicate_by_name) }
        binding.llEmail.setOnClickListener { choose(3, R.string.duplicate_by_email) }
        dialog.show()
    }

    private fun scanContacts() {
        // found is filled in the middle block and shown in the last one; the adapter's own list is
        // untouched until showDuplicates.
        val found = ArrayList<DuplicateNumberListModel>()
        asyncBackgroundWork({
            showProgress(getString(R.string.scan_contacts))
        }, {
            found.addAll(findDuplicates(mGroupType))
        }, {
            dismissProgress()
            showDuplicates(found)
        })
    }

    /**
     * Sets of two or more contacts with the same key, in the order the provider lists them. The
     * key is the number normalised by PhoneNumberUtils ("+1 555-0100" and "+15550100" match), or
     * the name or email with case and outer spaces ignored. Empty keys never match.
     */
    private fun findDuplicates(type: Int): ArrayList<DuplicateNumberListModel> {
        // Insertion order follows the provider, and it decides the order of the sets and of the
        // contacts in them, and so which contact a merge keeps.
        val names = LinkedHashMap<Long, String>()
        val numbers = HashMap<Long, ArrayList<String>>()
        val emails = HashMap<Long, ArrayList<String>>()
        contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME), null, null, null
        )?.use { while (it.moveToNext()) names[it.getLong(0)] = it.getString(1) ?: "" }
        contentResolver.query(Phone.CONTENT_URI, arrayOf(Phone.CONTACT_ID, Phone.NUMBER), null, null, null)?.use {
            // A contact can have several numbers and emails, each added to the list under its
            // contact id.
            while (it.moveToNext()) numbers.getOrPut(it.getLong(0)) { ArrayList() }.add(it.getString(1) ?: "")
        }
        contentResolver.query(Email.CONTENT_URI, arrayOf(Email.CONTACT_ID, Email.ADDRESS), null, null, null)?.use {
            while (it.moveToNext()) emails.getOrPut(it.getLong(0)) { ArrayList() }.add(it.getString(1) ?: "")
        }
        val groups = LinkedHashMap<String, LinkedHashSet<Long>>()
        // Only contacts from the first query are grouped, so number or email rows whose contact id
        // is not in names are ignored.
        for ((id, name) in names) {
            // Any type other than 2 or 3 groups by number.
            val keys = when (type) {
                2 -> listOf(name.trim().lowercase())
                3 -> emails[id].orEmpty().map { it.trim().lowercase() }
                else -> numbers[id].orEmpty().map { PhoneNumberUtils.normalizeNumber(it) }
            }
            // The set keeps one contact from appearing twice in a group when two of its numbers
            // normalise alike, e.g. "555-0100" and "5550100" both give "5550100"; a contact with
            // two different keys can still join two groups.
            keys.filter { it.isNotEmpty() }.forEach { groups.getOrPut(it) { LinkedHashSet() }.add(id) }
        }
        // Only groups of two or more contacts survive, and one contact can appear in several
        // returned sets. Each ContactModel shows all the contact's numbers and emails joined by ",
        // ", not only the matching key.
        return groups.values.filter { it.size > 1 }.mapTo(ArrayList()) { ids ->
            DuplicateNumberListModel(ids.mapTo(ArrayList()) { id ->
                ContactModel(
                    id, names[id]!!,
                    numbers[id].orEmpty().joinToString(", "),
                    emails[id].orEmpty().joinToString(", ")
                )
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun showDuplicates(found: ArrayList<DuplicateNumberListModel>) {
        mDuplicateList.clear()
        mDuplicateList.addAll(found)
        // Sets start selected or not as the duplicate-selection setting says.
        val isCheck = SharedPrefs.getBooleanModeMultiProcess(this, "duplicateSelection", true)
        mContactAdapter.setSelection(isCheck)
        // Select-all starts on only when there is at least one set to select.
        mBinding.selectAll.isSelected = isCheck && mDuplicateList.isNotEmpty()
        mContactAdapter.notifyDataSetChanged()
        // Each set keeps one contact, so the others are the duplicates.
        val duplicates = mDuplicateList.sumOf { it.mNumberList.size - 1 }
        // For sets of 3 and 2 contacts this reads "3 Duplicate Found": 2 from the first set and 1
        // from the second.
        mBinding.dupesFound.text = "$duplicates Duplicate Found"
        val isEmpty = mDuplicateList.isEmpty()
        mBinding.llNoDuplicateFound.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mBinding.mediaEmptyTextPlaceholder.text = getString(R.string.no_duplicate_contact_found)
        mBinding.RelativeNumber.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mBinding.llSelectAll.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mBinding.cardViewMerge.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Refreshes the set count after the selection was reset above.
        setSelectAll()
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectAll() {
        val count = mContactAdapter.getSelectedCounted()
        // With nothing selected the label is hidden instead of reading (0 Sets).
        mBinding.itemCount.visibility = if (count == 0) View.GONE else View.VISIBLE
        mBinding.itemCount.text = "($count Sets)"
    }

    private fun mergeContacts() {
        val selected = mContactAdapter.getSelectedList()
        if (selected.isEmpty()) {
            Toast.makeText(this, getString(R.string.select_at_least_one_contact), Toast.LENGTH_SHORT).show()
            return
        }
        // Nothing is deleted unless the user confirms in this dialog.
        DialogDeleteConfirmation("").delete(
            mContext,
            "Merge Contacts",
            "Keep one contact of each selected set \nand delete the others?",
            getDrawable(R.drawable.ic_delete_duplicate_list_confirm_logo)!!,
            R.color.home_contact,
            object : OnDeleteDialog {
                override fun onDialogYes() {
                    deleteContactsInBG(selected)
                    // The counter runs 1, 2, 3, 4; at 4 it starts again, as for the other deletes.
                    if (SharedPrefs.getInt(mContext, "deletecontact", 1) == 4) {
                        SharedPrefs.save(mContext, "deletecontact", 1)
                    }
                    // Traced: 2 becomes 3, 3 becomes 4, and 4 is first reset to 1 and then stored
                    // as 2.
                    SharedPrefs.save(mContext, "deletecontact", SharedPrefs.getInt(mContext, "deletecontact", 1) + 1)
                }
            })
    }

    /**
     * Deletes every contact of the selected sets except each set's first, then scans again so the
     * list and counts follow.
     */
    private fun deleteContactsInBG(selected: ArrayList<DuplicateNumberListModel>) {
        val found = ArrayList<DuplicateNumberListModel>()
        var deleted = 0
        asyncBackgroundWork({
            showProgress("Merging..")
        }, {
            // Holds each set's first contact id; an id kept in one set is not deleted even where
            // it appears later in another set.
            val keep = selected.map { it.mNumberList[0].id }.toSet()
            // distinct stops a contact shared by two sets from being deleted twice; each call adds
            // the row count the provider reports deleted.
            selected.flatMap { it.mNumberList }.map { it.id }.filter { it !in keep }.distinct().forEach {
                deleted += contentResolver.delete(
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, it), null, null
                )
            }
            found.addAll(findDuplicates(mGroupType))
        }, {
            dismissProgress()
            showDuplicates(found)
            Toast.makeText(this, "$deleted Contacts Removed", Toast.LENGTH_SHORT).show()
        })
    }

    private fun showProgress(message: String) {
        mProgressDialog = ProgressDialog(this, R.style.MyAlertDialogNew)
        mProgressDialog?.setMessage(message)
        mProgressDialog?.setCancelable(false)
        mProgressDialog?.show()
    }

    private fun dismissProgress() {
        // Does nothing when no dialog was created or it is already closed.
        if (mProgressDialog?.isShowing == true) mProgressDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Once ads are no longer needed, an open reward dialog is closed on return to this screen.
        if (!AdsManager(this).isNeedToShowAds()) mRewardDialog.dismissDialog()
    }
}

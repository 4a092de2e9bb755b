/*
 * Robolectric tests for the duplicate contact screen, run against a fake contacts provider seeded
 * with six people. Each test starts the activity, waits for the background scan through
 * DupFiles.settle, and turns the outer and inner recycler views into text lines per set. The tests
 * cover grouping by number, name and email, select-all, merging that keeps the first contact of
 * each selected set, and the reward dialog shown before a merge.
 */
package com.caltabex.file.data.remover.cleaner.media.contacts

import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltabex.file.data.remover.cleaner.media.R
import com.caltabex.file.data.remover.cleaner.media.contacts.FakeContactsProvider.Person
import com.caltabex.file.data.remover.cleaner.media.duplicate.DupFiles
import com.caltabex.file.data.remover.cleaner.media.ui.duplicatefinder_new.activity.DuplicateContactScanningActivity
import com.caltabex.file.data.remover.cleaner.media.ui.subscription.RewardDialog
import com.caltabex.file.data.remover.cleaner.media.utils.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DuplicateContactScanningActivityTest {

    private lateinit var provider: FakeContactsProvider
    private lateinit var activity: DuplicateContactScanningActivity

    @Before
    fun contacts() {
        // Registering under the real contacts authority sends the activity's ContactsContract
        // queries to the fake.
        provider = Robolectric.setupContentProvider(FakeContactsProvider::class.java, ContactsContract.AUTHORITY)
        // Ann and " ann " share a number once formatting is stripped, and so do Bob and Bobby.
        // Carl matches Ann's email only when case is ignored. Dan's two numbers belong to one
        // contact, so he forms no set.
        provider.people += listOf(
            Person(1, "Ann", listOf("+1 555-0100"), listOf("ann@mail.test")),
            Person(2, " ann ", listOf("+15550100")),
            Person(3, "Bob", listOf("555 0199")),
            Person(4, "Bobby", listOf("555-0199")),
            Person(5, "Carl", listOf("555-0123"), listOf("ANN@mail.test")),
            Person(6, "Dan", listOf("555-0124", "5550124")),
        )
    }

    /**
     * Advances the main looper clock two seconds so delayed main-thread work runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Lets the background scan (or merge) finish and its result reach the views. */
    private fun settle() = DupFiles.settle()

    private fun start() {
        activity = Robolectric.buildActivity(DuplicateContactScanningActivity::class.java).setup().get()
        settle()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    private fun rows(): List<View> {
        val rv = activity.mBinding.recyclerViewContactByNumber
        // A detached RecyclerView creates no children until it is measured and laid out, and the
        // large exact size lets every row bind.
        rv.measure(exactly(1000), exactly(5000)); rv.layout(0, 0, 1000, 5000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** Each set as "Set N: name, name" from the shown rows. */
    private fun sets() = rows().map { row ->
        val inner = row.requireViewById<RecyclerView>(R.id.rv_contact)
        row.requireViewById<TextView>(R.id.tv_grp_name).text.toString() + ": " +
            (0 until inner.childCount).joinToString(", ") {
                inner.getChildAt(it).requireViewById<TextView>(R.id.contactName).text.toString()
            }
    }

    @Test
    fun scanShowsContactsSharingANumberAsSets() {
        start()
        // The shown name keeps its spaces, so " ann " appears untrimmed.
        assertEquals(listOf("Set 1: Ann,  ann ", "Set 2: Bob, Bobby"), sets())
        assertEquals("2 Duplicate Found", activity.mBinding.dupesFound.text.toString())
        assertEquals(View.GONE, activity.mBinding.llNoDuplicateFound.visibility)
    }

    @Test
    fun groupingByNameOrEmailIgnoresCaseAndNoDuplicatesShowsTheEmptyState() {
        start()
        idle()
        activity.mBinding.llSelectionContact.performClick()
        // Name grouping pairs only Ann and " ann ", once case and spaces are ignored.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.llName).performClick()
        settle()
        assertEquals(listOf("Set 1: Ann,  ann "), sets())
        activity.mBinding.llSelectionContact.performClick()
        // Email grouping pairs Ann and Carl, whose addresses differ only in case.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.llEmail).performClick()
        settle()
        assertEquals(listOf("Set 1: Ann, Carl"), sets())

        // With only Dan left, a rescan finds no set and shows the empty state.
        provider.people.removeIf { it.id != 6L }
        activity.mBinding.contactToolbar.ivRescan.performClick()
        settle()
        assertEquals(View.VISIBLE, activity.mBinding.llNoDuplicateFound.visibility)
        assertEquals(
            activity.getString(R.string.no_duplicate_contact_found),
            activity.mBinding.mediaEmptyTextPlaceholder.text.toString()
        )
        assertEquals(0, rows().size)
    }

    @Test
    fun selectAllAndPerSet() {
        start()
        val b = activity.mBinding
        // the duplicate-selection setting (on by default) selects every set
        assertTrue(b.selectAll.isSelected)
        assertEquals("(2 Sets)", b.itemCount.text.toString())
        // Turning select-all off clears every set and hides the count.
        b.llSelectAll.performClick()
        assertFalse(b.selectAll.isSelected)
        assertEquals(View.GONE, b.itemCount.visibility)
        // Selecting one of the two sets gives "(1 Sets)", and selecting both turns select-all back
        // on.
        rows()[1].requireViewById<View>(R.id.cb_contact).performClick()
        assertEquals("(1 Sets)", b.itemCount.text.toString())
        assertFalse(b.selectAll.isSelected)
        rows()[0].requireViewById<View>(R.id.cb_contact).performClick()
        assertTrue(b.selectAll.isSelected)
    }

    @Test
    fun mergeKeepsTheFirstOfEachSelectedSetAndDeletesTheOthers() {
        start()
        val b = activity.mBinding
        b.llSelectAll.performClick()
        idle()
        b.cardViewMerge.performClick()
        // With nothing selected, merge only shows a toast.
        assertEquals(activity.getString(R.string.select_at_least_one_contact), ShadowToast.getTextOfLatestToast())

        // Selecting only the first set and confirming deletes " ann " (id 2) and keeps Ann, the
        // first of that set.
        rows()[0].requireViewById<View>(R.id.cb_contact).performClick()
        idle()
        b.cardViewMerge.performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.dialog_ok).performClick()
        settle()
        assertEquals(listOf(1L, 3L, 4L, 5L, 6L), provider.people.map { it.id })
        assertEquals(listOf("Set 1: Bob, Bobby"), sets())
        assertEquals("1 Duplicate Found", b.dupesFound.text.toString())
        assertEquals(2, SharedPrefs.getInt(activity, "deletecontact", 1))
    }

    @Test
    fun atTheFourthMergeTheRewardDialogComesFirst() {
        start()
        // A stored count of 4 makes the next merge open the reward dialog first, and no contact is
        // deleted since the size stays 6.
        SharedPrefs.save(activity, "deletecontact", 4)
        idle()
        activity.mBinding.cardViewMerge.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RewardDialog)
        assertEquals(6, provider.people.size)

        // At that count, an empty selection still gets the toast instead of the dialog.
        activity.mBinding.llSelectAll.performClick()
        idle()
        activity.mBinding.cardViewMerge.performClick()
        assertEquals(activity.getString(R.string.select_at_least_one_contact), ShadowToast.getTextOfLatestToast())
    }
}

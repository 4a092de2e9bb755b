/*
 * Checks the four photo sort orders on two small duplicate groups. Files are ordered inside each
 * group by date or by name, and the groups are then ordered among themselves. The checks also show
 * that the date-ascending sort reorders the list it is given in place, and that it renumbers group
 * tags and item tags to match the new positions.
 */
package com.caltabex.file.data.remover.cleaner.media.olddup

import com.caltabex.file.data.remover.cleaner.media.coustom.PopUp
import com.caltabex.file.data.remover.cleaner.media.model.ImageItem
import com.caltabex.file.data.remover.cleaner.media.model.IndividualGroupPhotos
import org.junit.Assert.assertEquals
import org.junit.Test

class PopUpSortTest {
    /**
     * Only the path and the date are set, because the sorts read nothing else. Small dates keep
     * each expected order easy to trace.
     */
    private fun item(path: String, date: Long) = ImageItem().apply { image = path; dateAndTime = date }

    /**
     * Group 1 holds b (date 3) and A (date 1), and group 2 holds c (date 2) and d (date 0), so
     * every sort has to reorder something.
     */
    private fun groups() = arrayListOf(
        IndividualGroupPhotos().apply { groupTag = 1; individualGrpOfDupes = arrayListOf(item("/x/b.jpg", 3), item("/y/A.jpg", 1)) },
        IndividualGroupPhotos().apply { groupTag = 2; individualGrpOfDupes = arrayListOf(item("/x/c.jpg", 2), item("/x/d.jpg", 0)) }
    )

    /**
     * Folders are dropped, so "/y/A.jpg" and "/x/b.jpg" are compared by file name only.
     */
    private fun names(groups: List<IndividualGroupPhotos>) = groups.map { g -> g.individualGrpOfDupes.map { it.image.substringAfterLast('/') } }

    @Test
    fun sortsFilesAndGroupsAndRenumbersTheTags() {
        val source = groups()
        val sorted = PopUp.sortByPhotosDateAscending(source)
        // Group 2 becomes d(0), c(2) and group 1 becomes A(1), b(3). Group 2 then comes first,
        // since its earliest date 0 is below 1.
        assertEquals(listOf(listOf("d.jpg", "c.jpg"), listOf("A.jpg", "b.jpg")), names(sorted))
        // the source list is ordered the same way, and the tags follow the new places
        assertEquals(names(sorted), names(source))
        // Tags follow the new positions: the old tag 1 group is now second, so it and its items
        // carry 2.
        assertEquals(listOf(1, 2), sorted.map { it.groupTag })
        assertEquals(listOf(2, 2), source[1].individualGrpOfDupes.map { it.imageItemGrpTag })

        // Each remaining sort gets a fresh groups(), because the first sort already reordered
        // source in place.
        assertEquals(listOf(listOf("b.jpg", "A.jpg"), listOf("c.jpg", "d.jpg")), names(PopUp.sortByPhotosDateDescending(groups())))
        assertEquals(listOf(listOf("A.jpg", "b.jpg"), listOf("c.jpg", "d.jpg")), names(PopUp.sortByPhotosNameAscending(groups())))
        assertEquals(listOf(listOf("d.jpg", "c.jpg"), listOf("b.jpg", "A.jpg")), names(PopUp.sortByPhotosNameDescending(groups())))
    }
}

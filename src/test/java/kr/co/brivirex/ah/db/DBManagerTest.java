/*
 * Checks DBManager's insert, day and month queries, exact lookup, update and delete on a
 * Robolectric application context, and that text with apostrophes round-trips. Months are passed
 * 1-based, and the counts assume the store starts empty.
 */
package kr.co.brivirex.ah.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.co.brivirex.ah.data.MeMo;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {
    private final DBManager store = new DBManager(RuntimeEnvironment.getApplication(), "Memo.db", null, 1);

    @Test
    public void insertsListsFindsUpdatesAndDeletes() {
        store.insertData(2026, 3, 5, 9, 5, 7, "First", "One");
        store.insertData(2026, 3, 20, 10, 0, 0, "Second", "Two");
        store.insertData(2026, 4, 5, 11, 0, 0, "Other month", "Three");

        List<MeMo> day = store.getDayListData(2026, 3, 5);
        assertEquals(1, day.size());
        MeMo first = day.get(0);
        // The id is taken from the row read back, so the comparison checks every other field
        // against what was inserted.
        assertEquals(new MeMo(first.getId(), 2026, 3, 5, 9, 5, 7, "First", "One"), first);
        assertEquals(2, store.getMonthListData(2026, 3).size());
        assertEquals(first, store.getMemodata(2026, 3, 5, 9, 5, 7, "First", "One"));
        // Lookup needs all fields to match, so a different memo text gives null.
        assertNull(store.getMemodata(2026, 3, 5, 9, 5, 7, "First", "Not one"));

        // Update changes only the title and memo; the date and time stay as they were.
        store.updateData(first.getId(), "Changed", "Body");
        assertEquals(new MeMo(first.getId(), 2026, 3, 5, 9, 5, 7, "Changed", "Body"),
                store.getDayListData(2026, 3, 5).get(0));

        store.deleteData(first.getId());
        assertTrue(store.getDayListData(2026, 3, 5).isEmpty());
        // Deleting by id leaves the 20 March memo in the month.
        assertEquals(1, store.getMonthListData(2026, 3).size());
    }

    @Test
    public void anApostropheIsKeptThroughInsertUpdateAndLookup() {
        // Apostrophes are quote marks in SQL, so these strings check that insert, lookup and
        // update keep them as plain text.
        store.insertData(2026, 1, 1, 0, 0, 0, "Mom's day", "it's");
        MeMo memo = store.getMemodata(2026, 1, 1, 0, 0, 0, "Mom's day", "it's");
        assertEquals("Mom's day", memo.getTitle());
        assertEquals("it's", memo.getMemo());

        store.updateData(memo.getId(), "Dad's", "'quoted'");
        assertEquals("Dad's", store.getDayListData(2026, 1, 1).get(0).getTitle());
        assertEquals("'quoted'", store.getMemodata(2026, 1, 1, 0, 0, 0, "Dad's", "'quoted'").getMemo());
    }
}

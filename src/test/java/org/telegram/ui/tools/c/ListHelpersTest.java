/*
 * Robolectric tests of the id list helpers, each of which keeps its ids in one AppSettings string
 * with every id preceded by a dash. A shared routine drives the favorites, hidden and security
 * lists identically. Adding appends "-id" even when the id is already there, contains matches
 * whole ids only, and removing drops every copy. The push list is checked by numeric id and by
 * string, and the mute list only by append and contains.
 */
package org.telegram.ui.tools.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class ListHelpersTest {

    /**
     * Each helper's add and remove must change the very string that stored reads, and that string
     * must start out empty.
     */
    private static void addContainAndRemoveEveryCopy(Consumer<String> add, Predicate<String> contains, Consumer<String> remove, Supplier<String> stored) {
        add.accept("12");
        add.accept("34");
        add.accept("12");
        // Duplicates are kept: adding "12" twice gives two entries.
        assertEquals("-12-34-12", stored.get());
        assertTrue(contains.test("34"));
        // "3" is part of 34 but not a whole id, so it must not match.
        assertFalse(contains.test("3"));
        remove.accept("12");
        assertEquals("-34", stored.get());
        assertFalse(contains.test("12"));
        // Remove also accepts the id with its leading dash; removing the last entry leaves an
        // empty string.
        remove.accept("-34");
        assertEquals("", stored.get());
    }

    @Test
    public void favoritesHiddenAndSecurityAddContainAndRemoveEveryCopy() {
        // Each list is emptied first so the shared routine starts from nothing.
        AppSettings.setFavors("");
        AppSettings.setHiddenList("");
        AppSettings.setSecurityList("");
        addContainAndRemoveEveryCopy(FavoritesHelper::addItem, FavoritesHelper::containsItem, FavoritesHelper::removeItem, AppSettings::getFavors);
        addContainAndRemoveEveryCopy(HiddenListHelper::addItem, HiddenListHelper::containsItem, HiddenListHelper::removeItem, AppSettings::getHiddenList);
        addContainAndRemoveEveryCopy(SecurityListHelper::addItem, SecurityListHelper::containsItem, SecurityListHelper::removeItem, AppSettings::getSecurityList);
    }

    @Test
    public void pushContainsByIdAndRemovesEveryCopy() {
        AppSettings.setPush("-123-45-123");
        assertTrue(PushListHelper.containsId(45L));
        assertTrue(PushListHelper.containsItem("123"));
        assertFalse(PushListHelper.containsId(12L));
        // "23" lies inside 123 but is not a whole id.
        assertFalse(PushListHelper.containsItem("23"));
        PushListHelper.removeItem("123");
        // Both copies of 123 go, and the remaining entry keeps its dash.
        assertEquals("-45", AppSettings.getPush());
        assertFalse(PushListHelper.containsId(123L));
    }

    @Test
    public void muteAppendsAndContains() {
        AppSettings.setMuteList("");
        MuteListHelper.addItem("99");
        // A single add on an empty list gives one dash-prefixed entry.
        assertEquals("-99", AppSettings.getMuteList());
        assertTrue(MuteListHelper.containsItem("99"));
        assertFalse(MuteListHelper.containsItem("9"));
    }
}

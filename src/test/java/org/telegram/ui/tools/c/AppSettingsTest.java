/*
 * Robolectric tests that AppSettings and UpdateStore return a default for each value before any
 * write. The values are the first-time flag, answering machine text, pass, proxy port, channel
 * float, new version, update link and download flag. Each getter must then return exactly what its
 * setter stored.
 */
package org.telegram.ui.tools.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * AppSettings and UpdateStore keep their files open across tests, so each test here reads a
 * default only before its own setter has stored that key.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void appSettingsGiveDefaultsUntilSettersStore() {
        assertTrue(AppSettings.isFirstTime());
        assertEquals("I am not available right now.", AppSettings.getAnsweringMachineAnswer());
        assertEquals("default", AppSettings.getPass());
        assertEquals(1080, AppSettings.getProxyPort());
        // A zero delta demands an exact float match; 2.5 is exactly representable, so the later
        // check can pass exactly.
        assertEquals(0f, AppSettings.getIntChannel(), 0f);
        AppSettings.setFirstTime(false);
        AppSettings.setAnsweringMachineAnswer("Back soon");
        AppSettings.setPass("1234");
        AppSettings.setProxyPort(9050);
        AppSettings.setIntChannel(2.5f);
        assertFalse(AppSettings.isFirstTime());
        assertEquals("Back soon", AppSettings.getAnsweringMachineAnswer());
        assertEquals("1234", AppSettings.getPass());
        assertEquals(9050, AppSettings.getProxyPort());
        assertEquals(2.5f, AppSettings.getIntChannel(), 0f);
    }

    @Test
    public void updateStoreGivesDefaultsUntilSettersStore() {
        assertEquals(0, UpdateStore.getNewVersion());
        // The update link defaults to an empty string rather than null.
        assertEquals("", UpdateStore.getUpdateLink());
        assertFalse(UpdateStore.isDownloadComplete());
        UpdateStore.setNewVersion(7);
        UpdateStore.setUpdateLink("https://example.org/app.apk");
        UpdateStore.setDownloadComplete(true);
        assertEquals(7, UpdateStore.getNewVersion());
        assertEquals("https://example.org/app.apk", UpdateStore.getUpdateLink());
        assertTrue(UpdateStore.isDownloadComplete());
    }
}

package org.telegram.ui.tools.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void gettersGiveDefaultsUntilSettersStore() {
        assertTrue(AppSettings.isFirstTime());
        assertEquals("I am not available right now.", AppSettings.getAnsweringMachineAnswer());
        assertEquals(1080, AppSettings.getProxyPort());
        AppSettings.setFirstTime(false);
        AppSettings.setAnsweringMachineAnswer("Back soon");
        AppSettings.setProxyPort(9050);
        assertFalse(AppSettings.isFirstTime());
        assertEquals("Back soon", AppSettings.getAnsweringMachineAnswer());
        assertEquals(9050, AppSettings.getProxyPort());
    }
}

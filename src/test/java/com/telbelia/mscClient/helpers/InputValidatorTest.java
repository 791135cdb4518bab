package com.telbelia.mscClient.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The input rules the device-adding and account screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputValidatorTest {

    @Test
    public void macAddressesAreRecognisedAndFormatted() {
        // an access point named like a device's MAC starts the AP-mode flow
        assertTrue(InputValidator.isMacAddress("a:b-c:d:e:f"));
        assertFalse(InputValidator.isMacAddress("HomeNetwork"));
        // the smart-config result is formatted unless it already has two digits a group
        assertTrue(InputValidator.isStrictMacAddress("A1:B2:C3:D4:E5:F6"));
        assertFalse(InputValidator.isStrictMacAddress("a1b2c3d4e5f6"));
        assertEquals("A1:B2:C3:D4:E5:F6", InputValidator.formatMacAddress("a1b2c3d4e5f6"));
    }

    @Test
    public void emailIsTrimmedBeforeTheCheck() {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText("  user@example.com ");
        assertTrue(InputValidator.isValidEmail(input));
        input.setText("user@");
        assertFalse(InputValidator.isValidEmail(input));
    }

    @Test
    public void houseNamesAreEllipsized() {
        assertEquals("hello …", InputValidator.ellipsize("hello world", 6, "…"));
        assertEquals("short", InputValidator.ellipsize("short \t", 24, "…"));
        assertEquals("", InputValidator.ellipsize(null, 24, "…"));
    }
}

/*
 * Writes different store versions into the rule's server data and records what
 * VersionCheckerHelper's callback reports, as "isNewer version". Each check runs the helper once
 * and waits for the first answer.
 */
package com.lorvilia.mobikul.odoo.helper;

import static org.junit.Assert.assertEquals;

import app.testing.StoreRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckerHelperTest {
    @Rule
    public StoreRule store = new StoreRule();

    private String check(String storeVersion) {
        // Sets storePage.currentVersion in the server's JSON before each run; only the first
        // callback result is returned.
        store.server.data.getAsJsonObject("storePage").addProperty("currentVersion", storeVersion);
        List<String> answer = new ArrayList<>();
        new VersionCheckerHelper((isNewer, version) -> answer.add(isNewer + " " + version)).execute();
        StoreRule.waitFor(() -> !answer.isEmpty());
        return answer.get(0);
    }

    @Test
    public void reportsAnUpdateOnlyForANewerStoreVersion() {
        // These results place the app's own version at 1.26 or just above it: 1.27 and 1.26.1 are
        // newer and 1.26 is not. 1.3 is not newer because its second part, 3, is compared with 26
        // as a number.
        assertEquals("true 1.27", check("1.27"));
        assertEquals("false 1.26", check("1.26"));
        // Compared part by part, not as decimals.
        assertEquals("true 1.26.1", check("1.26.1"));
        assertEquals("false 1.3", check("1.3"));
        // Text that is not a version reports no update instead of crashing.
        assertEquals("false Varies with device", check("Varies with device"));
    }
}

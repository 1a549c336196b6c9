package com.peldetro.sdk.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AdsKeysTest {

    @Test
    public void loadAllReportsMissingKeysAndKeepsSetOnes() throws Exception {
        // The stand-in tables give no value, so every key stays empty and loadAll reports it.
        assertFalse(AdsKeys.loadAll());
        assertNull(AdsKeys.adsKey1);
        assertNull(AdsKeys.adsKey411);

        // Keys that already hold text are kept and count as set.
        for (int n = 1; n <= 411; n++) {
            AdsKeys.class.getField("adsKey" + n).set(null, "k" + n);
        }
        assertTrue(AdsKeys.loadAll());
        assertEquals("k411", AdsKeys.adsKey411);
    }
}

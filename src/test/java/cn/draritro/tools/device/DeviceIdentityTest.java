package cn.draritro.tools.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The reports' kdid is the identity DeviceIdentity2 keeps under "kkk_sdk_sp"/"device_new". */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {

    @Test
    public void keptIdentityIsReturnedAndANewOneIsKeptWhereDeviceIdentity2ReadsIt() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences sp = context.getSharedPreferences("kkk_sdk_sp", Context.MODE_PRIVATE);

        String made = DeviceIdentity.getDeviceIdentity(context);
        assertTrue(made, made.matches("[0-9a-f]{32}"));
        assertEquals(made, sp.getString("device_new", ""));

        sp.edit().putString("device_new", "0123456789abcdef0123456789ABCDEF").commit();
        assertEquals("0123456789abcdef0123456789ABCDEF", DeviceIdentity.getDeviceIdentity(context));
    }
}

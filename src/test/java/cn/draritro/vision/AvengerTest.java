package cn.draritro.vision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cn.draritro.data.DataSdkPluginSdk;
import cn.draritro.networknat.NetWorkNatPluginSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AvengerTest {

    /** Both plugins come from avenger_plugins_config.xml, with the local config loaded. */
    @Test
    public void initSystemFindsBothPluginsFromTheAssets() {
        Avenger avenger = Avenger.getInstance();
        avenger.initSystem(RuntimeEnvironment.getApplication());

        BasePlugin data = avenger.obtainPlugin(AvengerConfig.AvengerSubPlugin.DataSDK);
        BasePlugin nat = avenger.obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat);
        assertTrue(data instanceof DataSdkPluginSdk);
        assertTrue(nat instanceof NetWorkNatPluginSDK);
        assertSame(data, DataSdkPluginSdk.getInstance());
        assertEquals("http://stats1.example",
                avenger.getAvengerConfig().getLocalMap().get("DataSDK_Inside_Http_Path"));
    }

    /** After a release, once initSystem runs again, the plugins are there again. */
    @Test
    public void pluginsComeBackWhenTheSystemStartsAgain() {
        Avenger avenger = Avenger.getInstance();
        avenger.initSystem(RuntimeEnvironment.getApplication());
        avenger.obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat);
        avenger.onDestory();
        avenger.initSystem(RuntimeEnvironment.getApplication());
        assertTrue(avenger.obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat) instanceof NetWorkNatPluginSDK);
    }
}

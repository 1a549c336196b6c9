package cn.draritro.networknat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.draritro.data.DataSdkUploadTest;
import cn.draritro.networknat.ping.PingCallBack;
import cn.draritro.networknat.ping.PingResult;
import cn.draritro.networknat.ping.PingTaskManager;
import cn.draritro.networknat.traceroute.TraceroutTaskManager;
import cn.draritro.networknat.traceroute.TracerouteCallBack;
import cn.draritro.networknat.traceroute.TracerouteNodeResult;
import cn.draritro.networknat.traceroute.TracerouteResult;
import cn.draritro.vision.Avenger;
import cn.draritro.vision.AvengerConfig;

import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.StubServerProcess;

/** The ping and traceroute probes and the diagnosis screen, on the loopback address. */
@RunWith(RobolectricTestRunner.class)
public class NetworkProbeTest {

    @Test
    public void pingOfLoopbackGivesDelaysAndNoLoss() throws Exception {
        final BlockingQueue<Object[]> results = new ArrayBlockingQueue<Object[]>(1);
        PingTaskManager manager = PingTaskManager.newInstance();
        manager.setDomains(Collections.singletonList("127.0.0.1"));
        manager.setPingCallBack(new PingCallBack() {
            @Override
            public void onFinished(PingResult result, int code) {
                results.add(new Object[]{result, code});
            }
        });
        manager.startTask(RuntimeEnvironment.getApplication());

        Object[] done = results.poll(30, TimeUnit.SECONDS);
        PingResult result = (PingResult) done[0];
        assertEquals(0, done[1]);
        assertEquals("127.0.0.1", result.getIpv4());
        assertEquals(0, result.getLossPercent());
        assertTrue(result.getAvgDelay() > 0);
    }

    @Test
    public void tracerouteOfLoopbackEndsAtTheTargetOnTheFirstHop() throws Exception {
        assertLoopbackTraced("127.0.0.1");
    }

    /** A domain given as a web address with a port and a path traces its host. */
    @Test
    public void tracerouteOfAWebAddressTracesItsHost() throws Exception {
        assertLoopbackTraced("http://127.0.0.1:82/index.html");
    }

    /** The NetWorkNat table asks a single configured IP address for the domain lists. */
    @Test
    public void aSingleConfiguredIpAddressIsAskedForTheDomainLists() throws Exception {
        StubServerProcess.start();
        Application app = RuntimeEnvironment.getApplication();
        Avenger.getInstance().getAvengerConfig().getLocalMap().put("Network_sdk_ip_path", "http://stats2.example");
        NetWorkNatPluginSDK nat = (NetWorkNatPluginSDK) Avenger.getInstance().obtainPlugin(AvengerConfig.AvengerSubPlugin.NetWorkNat);
        // As init's enableNetworkNat 1 does.
        nat.setCanWork(true);
        nat.logEvent(app, new NetEntity(app).setPn("sdk_net_event"));

        DataSdkUploadTest.await(() -> StubServerProcess.log().contains("GET stats2.example /ep.gif"));
        assertTrue(StubServerProcess.log().contains("GET stats2.example /ep.gif"));
    }

    private static void assertLoopbackTraced(String domain) throws Exception {
        final BlockingQueue<Object[]> results = new ArrayBlockingQueue<Object[]>(1);
        TraceroutTaskManager manager = TraceroutTaskManager.newInstance();
        manager.setDomains(Collections.singletonList(domain));
        manager.setTraceCallBack(new TracerouteCallBack() {
            @Override
            public void onFinished(TracerouteResult result, int code) {
                results.add(new Object[]{result, code});
            }
        });
        manager.startTask(RuntimeEnvironment.getApplication());

        Object[] done = results.poll(60, TimeUnit.SECONDS);
        TracerouteResult result = (TracerouteResult) done[0];
        assertEquals(0, done[1]);
        assertEquals(1, result.getNodeResults().size());
        TracerouteNodeResult hop = result.getNodeResults().get(0);
        assertEquals("127.0.0.1", hop.getRouteIp());
        assertTrue(hop.isFinalRoute());
    }
}

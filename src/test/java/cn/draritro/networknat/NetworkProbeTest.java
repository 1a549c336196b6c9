package cn.draritro.networknat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.draritro.networknat.ping.PingCallBack;
import cn.draritro.networknat.ping.PingResult;
import cn.draritro.networknat.ping.PingTaskManager;
import cn.draritro.networknat.traceroute.TraceroutTaskManager;
import cn.draritro.networknat.traceroute.TracerouteCallBack;
import cn.draritro.networknat.traceroute.TracerouteNodeResult;
import cn.draritro.networknat.traceroute.TracerouteResult;

import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ping and traceroute probes of job 26 and the diagnosis screen, on the loopback address. */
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
        final BlockingQueue<Object[]> results = new ArrayBlockingQueue<Object[]>(1);
        TraceroutTaskManager manager = TraceroutTaskManager.newInstance();
        manager.setDomains(Collections.singletonList("127.0.0.1"));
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

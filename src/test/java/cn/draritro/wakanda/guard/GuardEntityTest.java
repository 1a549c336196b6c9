package cn.draritro.wakanda.guard;

import static org.junit.Assert.assertEquals;

import cn.draritro.wakanda.guard.entity.BaseEntity;
import cn.draritro.wakanda.guard.entity.China;
import cn.draritro.wakanda.guard.entity.Global;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Guard reads the /ep.gif reply: China takes the "china" lists, Global the "global" lists. */
@RunWith(RobolectricTestRunner.class)
public class GuardEntityTest {
    private static final String REPLY = "{\"ver\":1,"
            + "\"china\":{\"domains\":[\"http://stats1.example\"],\"ip2area\":[\"http://stats2.example\"]},"
            + "\"global\":{\"domains\":[\"http://stats2.example\",\"http://stats3.example\"],\"ip2area\":[\"http://stats1.example\"]}}";

    @Test
    public void chinaAndGlobalReadTheirOwnArea() throws JSONException {
        JSONObject json = new DefaultParse().onParse(REPLY);
        BaseEntity china = new China();
        china.filter(json);
        BaseEntity global = new Global();
        global.filter(json);

        assertEquals(1, global.getVer());
        assertEquals(Arrays.asList("http://stats1.example"), china.getDomains());
        assertEquals(Arrays.asList("http://stats2.example"), china.getIp2area());
        assertEquals(Arrays.asList("http://stats2.example", "http://stats3.example"), global.getDomains());
        assertEquals(Arrays.asList("http://stats1.example"), global.getIp2area());
    }

    @Test(expected = JSONException.class)
    public void replyWithoutTheAreaIsAnException() throws JSONException {
        new Global().filter(new DefaultParse().onParse("{\"ver\":1,\"china\":{\"domains\":[],\"ip2area\":[]}}"));
    }
}

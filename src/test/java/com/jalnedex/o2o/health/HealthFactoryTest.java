package com.jalnedex.o2o.health;

import com.jalnedex.o2o.health.api.model.search.KbsInfoModel;
import com.jalnedex.o2o.health.api.service.app.AppHeadLineService;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.List;

import standin.server.HealthServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * A service proxy from HealthFactory posts its call to the (stand-in) server over HTTP and decodes
 * the reply to the method's declared return type; a refusal comes back as the client's exception.
 */
public class HealthFactoryTest {

    @BeforeClass
    public static void server() throws Exception {
        // The base URL is set before getInstance, so the factory is created against the server's
        // openx/ path.
        HealthFactory.confUrl(HealthServer.shared().baseUrl + "openx/");
        HealthFactory.getInstance();
    }

    @Test
    public void replyIsDecodedToTheDeclaredTypeAndRefusalIsThrown() throws Exception {
        AppHeadLineService headLines = HealthFactory.getAppHeadLineService();

        List<KbsInfoModel> list = headLines.queryHeadLineList(1, 2);
        assertEquals(2, list.size());
        KbsInfoModel first = list.get(0);
        // The detail is fetched by an id taken from the list, so both replies must decode to the
        // same headline.
        assertEquals(first.getInfoTitle(), headLines.queryHeadLineDetail(first.getId()).getInfoTitle());

        try {
            headLines.queryHeadLineDetail("no-such-headline");
            fail("a refused call must throw");
        } catch (RuntimeException e) {
            // The exception message carries the JSON reply, and the test matches its code field
            // rather than any message text.
            assertTrue(e.getMessage(), e.getMessage().contains("\"code\":\"16002004\""));
        }
    }
}

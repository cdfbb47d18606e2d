package yf.o2o.customer.zzscratchbase;

import static org.junit.Assert.*;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import yf.o2o.customer.App;
import yf.o2o.customer.PromptActivity;
import yf.o2o.customer.base.biz.net.BizExceptionDeal;
import yf.o2o.customer.bean.HealthException;
import yf.o2o.customer.bean.PayResult;

@RunWith(RobolectricTestRunner.class)
public class BaseScratchTest {
    @Test
    public void scratch() {
        assertNotNull(App.app);
        assertNotNull(App.app.client);
        Activity a = Robolectric.buildActivity(PromptActivity.class).setup().get();
        assertNotNull(a);
        HealthException e = new BizExceptionDeal().doError(new RuntimeException("{\"code\":\"30000001\",\"message\":\"x\"}"));
        System.out.println("HE code=" + e.getCode() + " msg=" + e.getMessage());
        assertEquals("9000", new PayResult("resultStatus={9000};memo={};result={a=b}").getResultStatus());
    }
}

/*
 * Registers the test object with the default EventBus, posts one EventBusMessage and checks that
 * onEvent got that very instance.
 */
package yf.o2o.customer.bean;

import android.app.Application;

import com.android.pc.ioc.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusMessageTest {
    private EventBusMessage received;

    /**
     * This is the handler the bus calls for an EventBusMessage post, and it only records the
     * message.
     */
    public void onEvent(EventBusMessage msg) {
        received = msg;
    }

    @Test
    public void postedMessageReachesOnEvent() {
        EventBus.getDefault().register(this);
        EventBusMessage message = new EventBusMessage(131074, "store");
        EventBus.getDefault().post(message);
        // Unregistering comes before the assert, so the test needs delivery to have finished
        // inside post.
        EventBus.getDefault().unregister(this);

        assertSame(message, received);
    }
}

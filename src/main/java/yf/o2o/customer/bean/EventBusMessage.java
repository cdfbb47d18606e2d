/*
 * Message carrying an int command and an object; the one-argument constructor leaves cmd at 0.
 */
package yf.o2o.customer.bean;

/**
 * event bus message
 */
public class EventBusMessage {
    public int cmd;
    public Object obj;

    public EventBusMessage(int cmd, Object obj) {
        this.cmd = cmd;
        this.obj = obj;
    }

    public EventBusMessage(Object obj) {
        this.obj = obj;
    }
}

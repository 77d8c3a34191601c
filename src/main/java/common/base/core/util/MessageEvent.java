package common.base.core.util;

/**
 * An EventBus event: an action name and a flag for it (e.g. whether the red dot shows).
 */
public class MessageEvent {
    public String action;
    public boolean value;

    public MessageEvent(String action, boolean value) {
        this.action = action;
        this.value = value;
    }
}

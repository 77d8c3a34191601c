package common.base.core.constant;

/**
 * MyMessage.messageType: a command is a message for the client, not for the user to read.
 */
public enum MessageType {
    COMMAND(1);

    public final int type;

    MessageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

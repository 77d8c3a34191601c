package common.base.core.constant;

/**
 * MyMessage.contentType of a command: the peer's user info changed and should be fetched again.
 */
public enum ContentType {
    NEED_UPDATE_USER_INFO(100);

    public final int code;

    ContentType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

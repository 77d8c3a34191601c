package common.base.core.mvp;

/**
 * A presenter's view: told when a request begins and ends, and of an error.
 */
public interface BaseView {
    void onBegin();

    void onFinish();

    void showError(String msg);
}

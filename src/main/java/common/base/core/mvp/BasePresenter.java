/*
 * Declares the start and stop hooks that each presenter implements.
 */
package common.base.core.mvp;

public interface BasePresenter {
    void start();

    void stop();
}

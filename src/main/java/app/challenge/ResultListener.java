/*
 * Callback with two outcomes: a dismissal, or a result carrying a UiPresenter.
 */
package app.challenge;

public interface ResultListener {

    void onDismiss();
    void onResult(UiPresenter result);
}

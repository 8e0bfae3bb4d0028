/*
 * Stand-in for the wake-up attribution SDK (not served; attribution is not rebuilt): receives the data of the
 * link that woke the app. It does nothing unless a subclass overrides onWakeUp.
 */
package wakeup.sdk.core.listener;

public abstract class WakeUpAdapter {

    public void onWakeUp(String data) {
    }
}

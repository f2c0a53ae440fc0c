// Stand-in for the ad SDK's load failure notice: the listener's request was not filled.
package ads.session;

public final class AdLoadFailureTask implements Runnable {
    private final AdSession listener;

    public AdLoadFailureTask(AdSession listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onRequestNotFilled(SessionJson.forZone(listener.zoneId));
    }
}

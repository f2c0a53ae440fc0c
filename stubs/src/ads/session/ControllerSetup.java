// Stand-in for the ad SDK's controller setup: its handler of the App Set ID lookup's outcome.
package ads.session;

public final class ControllerSetup {
    public abstract static class AppSetIdHandler implements AppSetIdCallback {
        public abstract void onSuccess(String appSetId);

        public abstract void onFailure(Throwable error);
    }
}

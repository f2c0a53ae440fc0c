// Stand-in for the ad SDK's ad container: its module, id, ad session and whether it is fullscreen.
package ads.session;

public final class AdContainer {
    public final int moduleId;
    public final int containerId;
    public final String adSessionId;
    public final boolean isFullscreen;

    public AdContainer(int moduleId, int containerId, String adSessionId, boolean isFullscreen) {
        this.moduleId = moduleId;
        this.containerId = containerId;
        this.adSessionId = adSessionId;
        this.isFullscreen = isFullscreen;
    }
}

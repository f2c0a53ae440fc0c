/*
 * Immutable width and height pair, with four preset sizes built once when the class loads.
 */
package ads.session;

public final class AdSize {
    public static final AdSize BANNER;
    public static final AdSize LEADERBOARD;
    public static final AdSize MEDIUM_RECTANGLE;
    public static final AdSize WIDE_SKYSCRAPER;
    public final int height;
    public final int width;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    static {
        // The constructor takes width first, so this preset is 300 wide and 250 tall.
        MEDIUM_RECTANGLE = new AdSize(300, 250);
        BANNER = new AdSize(320, 50);
        LEADERBOARD = new AdSize(728, 90);
        WIDE_SKYSCRAPER = new AdSize(160, 600);
    }
}

/*
 * Immutable pair of an int value and a boolean flag; both shared constants set flag to true and
 * differ only in value, 0 or 1.
 */
package ads.session;

public final class Alignment {
    public static final Alignment INACTIVE = new Alignment(0, true);
    public static final Alignment ACTIVE = new Alignment(1, true);

    public final int value;
    public final boolean flag;

    public Alignment(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}

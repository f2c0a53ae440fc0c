// Stand-in for the ad SDK's registry of descriptors: the default one.
package supply;

public final class Registry {
    public static final Descriptor DEFAULT = new Descriptor();
}

// Stand-in for the ad SDK's descriptor value that its suppliers hand out.
package supply;

public final class Descriptor {
}

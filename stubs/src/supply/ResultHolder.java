// Stand-in for the ad SDK's holder of a supplied descriptor.
package supply;

public final class ResultHolder {
    public final Descriptor value;

    public ResultHolder(Descriptor value) {
        this.value = value;
    }
}

// Stand-in for the ad SDK's value supplier.
package supply;

public interface Supplier {
    Object get();
}

// Stand-in for the ad SDK's binder-to-interface factory: turns a binder into its client-side interface.
package binding;

public interface Factory {
    Object asInterface(Object obj);
}

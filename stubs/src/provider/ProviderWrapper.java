// Stand-in for the dependency-injection provider over a reference: get() asks the reference.
package provider;

public final class ProviderWrapper implements Binding {
    private final Binding reference;

    public ProviderWrapper(Binding reference) {
        this.reference = reference;
    }

    @Override
    public Object get() {
        return reference.get();
    }
}

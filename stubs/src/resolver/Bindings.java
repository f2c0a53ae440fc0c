// Stand-in for the dependency-injection helper: a reference to a binding's value, asked of the
// binding once, on first use, and kept.
package resolver;

import provider.Binding;

public final class Bindings {
    public static Binding toReference(Binding binding) {
        return new Binding() {
            private Object value;
            private boolean resolved;

            @Override
            public synchronized Object get() {
                if (!resolved) {
                    value = binding.get();
                    resolved = true;
                }
                return value;
            }
        };
    }
}

// Stand-in for the dependency-injection binding of the application context.
package resolver;

import android.content.Context;

import provider.Binding;

public final class ContextBinding implements Binding {
    private final Context context;

    public ContextBinding(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}

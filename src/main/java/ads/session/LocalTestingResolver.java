/*
 * Holds three untyped values that three interface methods cast to the types each expects: one
 * queues a database task on an executor, one forwards the values to a callback, and one picks
 * between two provider bindings using application metadata. The constructor that was used decides
 * which method can run without a ClassCastException.
 */
package ads.session;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;

import batch.BatchFlow;
import com.google.android.gms.internal.ads.bn1;
import com.google.android.gms.internal.ads.i41;
import com.google.android.gms.internal.ads.ij;
import com.google.android.gms.internal.ads.ko0;
import com.google.android.gms.internal.ads.nk1;
import com.google.android.gms.internal.ads.w40;
import provider.Binding;
import provider.ProviderWrapper;
import provider.ValueProvider;
import resolver.Bindings;
import resolver.Component;
import resolver.ContextBinding;
import storage.DatabaseTask;

public final class LocalTestingResolver implements ko0, bn1, ValueProvider {
    public final Object primary;
    public final Object secondary;
    public final Object source;

    @Override
    public final Object e_3(Object database) {
        i41 anonymousClass1 = (i41) this.primary;
        SQLiteDatabase db = (SQLiteDatabase) database;
        BatchFlow batchFlow = (BatchFlow) this.secondary;
        String tupleKey = (String) this.source;
        // The task is queued on executor r, and the method returns null without waiting for it to
        // run.
        anonymousClass1.r.execute(new DatabaseTask(db, tupleKey, batchFlow, 1));
        return null;
    }

    @Override
    public final void e(Object target) {
        ((nk1) target).o((w40) this.secondary, (String) this.source, (String) this.primary);
    }

    /**
     * Arguments go to source, primary, secondary in that order; resolveProvider expects all three
     * to be Binding instances, with source carrying the context.
     */
    public LocalTestingResolver(Object source, Object primary, Object secondary) {
        this.source = source;
        this.primary = primary;
        this.secondary = secondary;
    }

    public LocalTestingResolver(i41 i41Var, BatchFlow batchFlow, String str) {
        this.primary = i41Var;
        this.secondary = batchFlow;
        this.source = str;
    }

    /**
     * The second string lands in primary, so e passes it as the last argument to o.
     */
    public LocalTestingResolver(w40 w40Var, String str, String str2) {
        this.secondary = w40Var;
        this.source = str;
        this.primary = str2;
    }

    @Override
    public final Object resolveProvider() {
        String localTestingDir = null;
        Context context = ((ContextBinding) ((Binding) this.source)).getContext();
        ProviderWrapper defaultProvider = new ProviderWrapper(Bindings.toReference((Binding) this.primary));
        ProviderWrapper localTestingProvider = new ProviderWrapper(Bindings.toReference((Binding) this.secondary));
        try {
            // Without GET_META_DATA, metaData comes back null.
            BaseBundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                localTestingDir = bundle.getString("local_testing_dir");
            }
        } catch (PackageManager.NameNotFoundException unused) {
            // no metadata available: the first provider is used
        }
        // Only a non-null local_testing_dir picks the second binding; an empty string still counts
        // as set, so metadata with local_testing_dir="" selects localTestingProvider.
        Component provider = (Component) (localTestingDir == null ? defaultProvider.get() : localTestingProvider.get());
        ij.c(provider);
        return provider;
    }
}

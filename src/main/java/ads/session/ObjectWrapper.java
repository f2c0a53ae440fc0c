package ads.session;

import android.content.Context;

import com.google.android.gms.internal.ads.ad2;
import com.google.android.gms.internal.ads.ak1;
import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.bk1;
import com.google.android.gms.internal.ads.ey;
import com.google.android.gms.internal.ads.gm0;
import com.google.android.gms.internal.ads.p80;
import com.google.android.gms.internal.ads.qv1;
import com.google.android.gms.internal.ads.r12;
import com.google.android.gms.internal.ads.rt1;
import com.google.android.gms.internal.ads.tv1;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.internal.ads.wn2;
import com.google.android.gms.internal.ads.xi1;
import com.google.android.gms.internal.ads.yc2;
import com.google.android.gms.internal.ads.yr1;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type selects the role. Each method casts value to the class it expects, so calling a method
 * from another role throws ClassCastException.
 */
public final class ObjectWrapper implements yr1, p80, r12, bk1, OnCompleteListener, tv1, yc2, b6.f1_2, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    // Selects the role of this instance; type 0 wraps a JSONArray
    public int type;
    /**
     * Never reassigned. The JSON methods lock on this object, so other code can synchronize with
     * them by locking the same array.
     */
    public final Object value;


    /**
     * Type 13 wraps an empty set; every other type becomes type 0 wrapping an empty JSON array.
     *
     * @param type the requested type
     */
    public ObjectWrapper(int type) {
        // For example, ObjectWrapper(5) yields type 0 with an empty JSONArray, not type 5.
        this(type == 13 ? 13 : 0, type == 13 ? new LinkedHashSet<Object>() : new JSONArray());
    }

    /**
     * Wraps the JSON array parsed from the given string.
     *
     * @param data a JSON array as a string
     */
    public ObjectWrapper(String data) throws JSONException {
        // Throws JSONException when data does not parse as a JSON array.
        this(new JSONArray(data));
    }

    /**
     * Wraps the given JSON array.
     *
     * @param json the array to wrap
     */
    public ObjectWrapper(JSONArray json) {
        // The JSON methods below require type 0, since for other types value is not a JSONArray.
        type = 0;
        this.value = json;
    }

    /**
     * Read a string from the indexed position in the message.
     *
     * @param i the index position to read from (0 is the first string)
     * @return the string read from the index, or an empty string if there is none
     */
    public final String getString(int i) {
        synchronized ((JSONArray) this.value) {
            // An index past the end returns an empty string instead of throwing.
            return ((JSONArray) this.value).optString(i);
        }
    }

    /**
     * Append a RequestParams into the indexed message at the end of the list.
     *
     * @param object the RequestParams to append to the current array
     */
    public final void addObject(RequestParams object) {
        synchronized ((JSONArray) this.value) {
            ((JSONArray) this.value).put(object.json);
        }
    }

    /**
     * Append a string into the indexed message at the end of the list.
     *
     * @param string the string to append to the current array
     */
    public final void addString(String string) {
        synchronized ((JSONArray) this.value) {
            ((JSONArray) this.value).put(string);
        }
    }

    public final boolean containsString(String str) {
        // The lock is held for the whole scan so the length cannot change midway. getString()
        // re-enters the same monitor, which Java allows.
        synchronized ((JSONArray) this.value) {
            boolean found = false;
            for (int i = 0; i < ((JSONArray) this.value).length(); i++) {
                if (getString(i).equals(str)) {
                    found = true;
                    break;
                }
            }
            return found;
        }
    }

    /**
     * Append an int into the indexed message at the end of the list.
     *
     * @param i the int to append to the current array
     */
    public final void addInt(int i) {
        synchronized ((JSONArray) this.value) {
            ((JSONArray) this.value).put(i);
        }
    }

    /**
     * Read the JSON object at the desired index location into a new RequestParams message.
     *
     * @param i the index to read the RequestParams from
     * @return the RequestParams at the index, or an empty RequestParams if there is no object there
     */
    public final RequestParams getObject(int i) {
        synchronized ((JSONArray) this.value) {
            JSONObject optJSONObject = ((JSONArray) this.value).optJSONObject(i);
            RequestParams requestParams;
            // An out-of-range index or a non-object entry yields a new empty RequestParams, never
            // null.
            if (optJSONObject != null) {
                requestParams = new RequestParams(optJSONObject);
                return requestParams;
            }
            requestParams = new RequestParams();
            return requestParams;
        }
    }


    /**
     * Convert the array into a RequestParams array of messages.
     *
     * @return an array of RequestParams messages extracted from the message array
     */
    public final RequestParams[] toArray() {
        RequestParams[] result;
        synchronized ((JSONArray) this.value) {
            // Sized under the same lock as the loop, so the length matches the loop bound.
            // Non-object entries become empty RequestParams.
            RequestParams[] items = new RequestParams[((JSONArray) this.value).length()];
            for (int i = 0; i < ((JSONArray) this.value).length(); i++) {
                items[i] = getObject(i);
            }
            result = items;
        }
        return result;
    }

    /**
     * Retrieve the length of the currently bound JSON data.
     */
    public final int length() {
        // Unlike the other accessors, reads the length without taking the array's lock.
        return ((JSONArray) this.value).length();
    }


    /**
     * Output the wrapped array as a JSON string for type 0.
     *
     * @return the current data as a JSON string for type 0, else the default string
     */
    @Override
    public final String toString() {
        // Only type 0 prints as JSON. Every other type uses Object.toString().
        switch (this.type) {
        case 0:
            synchronized ((JSONArray) this.value) {
                return ((JSONArray) this.value).toString();
            }
         default:
            return super.toString();
        }
    }

    /**
     * No check that value matches type; a mismatch only shows up when a role method casts it.
     */
    public ObjectWrapper(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 9 holds an ad2, used only by d_4().
     */
    public ObjectWrapper(ad2 value) {
        type = 9;
        this.value = value;
    }

    @Override
    public final Object d_4(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return ((ad2) this.value).h(str, null);
    }

    @Override
    public final void k(Throwable error) {
        // Acts only when the uq.h setting is on and the error is a w4.y_2. Here value must be a
        // Context.
        if (((Boolean) uq.h.c()).booleanValue() && (error instanceof w4.y_2)) {
            ap.a((Context) this.value);
        }
    }

    @Override
    public final void e(Object obj) {
        // Here value must be an ey.
        w4.e1_2.k("Releasing engine reference.");
        ((ey) this.value).u.l();
    }

    /**
     * Reports elapsed time since startMillis; for example, start 1000 and now 1250 reports 250.
     */
    @Override
    public final void b(int i, long startMillis) {
        ((s4.i_2) this.value).x.d(i, System.currentTimeMillis() - startMillis);
    }

    @Override
    public final gm0 f(ak1 input) {
        return ((xi1) this.value).c(input);
    }

    @Override
    public final void onComplete(Task task) {
        rt1 future = (rt1) this.value;
        // Checked in order: cancelled, then succeeded, then the task's exception. If none applies,
        // it throws IllegalStateException.
        if (task.isCanceled()) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.g(task.getResult());
        } else {
            Exception e = task.getException();
            if (e != null) {
                future.h(e);
                return;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Stores the form in the shared reference for other threads to read.
     */
    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {

        ((AtomicReference) this.value).set(form);

    }

    /**
     * Same elapsed-time calculation as b(), passing null for the two middle arguments.
     */
    @Override
    public final void c(int i, long startMillis, String str) {
        ((s4.i_2) this.value).x.e(i, System.currentTimeMillis() - startMillis, null, null, str);
    }

    @Override
    public final Object a_6() {
        return new b6.f(((b6.d_2) this.value).b);
    }

    @Override
    public final void g(Object obj) {
        // Acts only when the uq.j setting is on; value must be a Context.
        if (((Boolean) uq.j.c()).booleanValue()) {
            ap.a((Context) this.value);
        }
    }

    @Override
    public final Iterator h(wn2 source, CharSequence charSequence) {
        // The iterator is bound to this wrapper and the given text. The source argument is not
        // used.
        return new qv1(this, charSequence);
    }

    /**
     * Locks this wrapper, not the set. Value must be a Set, as for type 13.
     */
    public final synchronized void remove(ta.a0_2 item) {
        ((Set) this.value).remove(item);
    }

}

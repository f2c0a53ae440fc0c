/*
 * Tests the helpers reached through n_2: sniffContainer on boxes made of ftyp, moov and moof, the
 * isKnownBoxType table, encodeTrie, readText on a BufferedReader, the binder lookup asInterface,
 * get, wrapSource, and the public attribute arrays. box and cc build box bytes as int arrays, and
 * sniff writes them big-endian and passes them to sniffContainer. trie gives each entry its own
 * index as its token, runs encodeTrie and reads the output back as ints.
 */
package androidx.activity;

import static java.nio.charset.StandardCharsets.US_ASCII;
import static org.junit.Assert.*;

import android.content.res.Resources;
import android.os.Binder;

import client.TesterCreatorProxy;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.n1_2;
import com.google.android.gms.internal.ads.sp;
import java.io.BufferedReader;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import media.SeekTable;
import media.Source;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import seek.EmptySeekMap;
import sniff.SeekMap;
import supply.Registry;
import supply.ResultHolder;

@RunWith(RobolectricTestRunner.class)
public class n_2Test {
    /**
     * Empty boxes with only a header: size 8, then the type code.
     */
    private static final int[] MOOV = box("moov");
    private static final int[] MOOF = box("moof");

    /**
     * Packs four ASCII characters big-endian into one int, so the first character lands in the
     * highest byte.
     */
    private static int cc(String fourcc) {
        return ByteBuffer.wrap(fourcc.getBytes(US_ASCII)).getInt();
    }

    /**
     * Layout is size in bytes, type code, then the payload ints; box("ftyp", brand, 0) has 4 ints,
     * so its size field is 16.
     */
    private static int[] box(String type, int... payload) {
        int[] box = new int[payload.length + 2];
        box[0] = box.length * 4;
        box[1] = cc(type);
        System.arraycopy(payload, 0, box, 2, payload.length);
        return box;
    }

    /**
     * Writes every int of every box into a 256-byte buffer and passes only the written prefix;
     * more than 64 ints in total would overflow the buffer. The boolean is the fragmentation the
     * caller expects, and the last argument is always false here.
     */
    private static f2_2 sniff(boolean fragmented, int[]... boxes) {
        ByteBuffer bytes = ByteBuffer.allocate(256);
        for (int[] box : boxes) {
            for (int v : box) {
                bytes.putInt(v);
            }
        }
        return n_2.sniffContainer(new n1_2(Arrays.copyOf(bytes.array(), bytes.position())), fragmented, false);
    }

    @Test
    public void sniffAcceptsKnownBrandAndChecksFragmentation() {
        int[] isom = box("ftyp", cc("isom"), 0);
        // null means accepted: a known brand and a moof presence that matches the flag. A mismatch
        // returns SeekMap.NOT_FRAGMENTED or SeekMap.FRAGMENTED instead.
        assertNull(sniff(false, isom, MOOV));
        assertSame(SeekMap.NOT_FRAGMENTED, sniff(true, isom, MOOV));
        assertSame(SeekMap.FRAGMENTED, sniff(false, isom, MOOV, MOOF));
        assertNull(sniff(true, isom, MOOV, MOOF));
        // A known compatible brand after an unknown major brand.
        assertNull(sniff(false, box("ftyp", cc("abcd"), 0, cc("efgh"), cc("mp41")), MOOV));
        // 64-bit box size.
        assertNull(sniff(false, new int[] {1, cc("ftyp"), 0, 24, cc("isom"), 0}, MOOV));
    }

    @Test
    public void sniffReportsUnknownBrandsAndBadBoxes() {
        // With neither a known major brand nor a known compatible brand, the result is a SeekTable
        // listing the compatible brands that follow the minor version; when there are none, brands
        // is null.
        f2_2 unknown = sniff(false, box("ftyp", cc("abcd"), 0, cc("efgh"), cc("ijkl")), MOOV);
        assertArrayEquals(new int[] {cc("efgh"), cc("ijkl")}, ((SeekTable) unknown).brands);
        assertNull(((SeekTable) sniff(false, box("ftyp", cc("abcd"), 0), MOOV)).brands);
        // A size of 4, smaller than the 8-byte header, gives an sp result, and so does an ftyp too
        // short to hold the minor version.
        assertTrue(sniff(false, new int[] {4, cc("ftyp")}, MOOV) instanceof sp);
        assertTrue(sniff(false, box("ftyp", cc("isom")), MOOV) instanceof sp);
        // With a free box and moov but no ftyp, the result is EmptySeekMap.INSTANCE.
        assertSame(EmptySeekMap.INSTANCE, sniff(false, box("free", 0), MOOV));
    }

    @Test
    public void isKnownBoxType() {
        // The boolean widens the accepted set: heic counts only when it is true.
        assertTrue(n_2.isKnownBoxType(cc("3gp5"), false));
        assertTrue(n_2.isKnownBoxType(cc("heic"), true));
        assertFalse(n_2.isKnownBoxType(cc("heic"), false));
        // The last entry of the public boxTypes table is accepted, which covers the end of the
        // table lookup.
        assertTrue(n_2.isKnownBoxType(n_2.boxTypes[n_2.boxTypes.length - 1], false));
        assertFalse(n_2.isKnownBoxType(cc("abcd"), false));
    }

    /**
     * Entries are given here in sorted order, and each entry's token is its index in that order.
     */
    private static int[] trie(String... entries) {
        ArrayList<ByteString> terminals = new ArrayList<>();
        ArrayList<Integer> tokens = new ArrayList<>();
        for (String e : entries) {
            tokens.add(terminals.size());
            terminals.add(ByteString.encodeUtf8(e));
        }
        Buffer writer = new Buffer();
        // Encodes the whole range of terminals into writer; the bytes are then read back as
        // big-endian ints, four bytes per value.
        n_2.encodeTrie(0, writer, 0, terminals, 0, terminals.size(), tokens);
        int[] ints = new int[(int) writer.size() / 4];
        ByteBuffer.wrap(writer.readByteArray()).asIntBuffer().get(ints);
        return ints;
    }

    @Test
    public void encodeTrieWritesNodeLayout() {
        // Scan node over "a" whose child at int 4 holds token 0 as prefix and selects b/c inline.
        assertArrayEquals(new int[] {-1, -1, 'a', -4, 2, 0, 'b', 'c', 1, 2}, trie("a", "ab", "ac"));
        // Select node a/b: "b" inline, the "a" branch a child at int 6.
        assertArrayEquals(new int[] {2, -1, 'a', 'b', -6, 2, 2, -1, 'b', 'c', 0, 1}, trie("ab", "ac", "b"));
        // An empty range of terminals is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> n_2.encodeTrie(0, new Buffer(), 0,
                new ArrayList<>(), 0, 0, new ArrayList<>()));
    }

    @Test
    public void readTextReadsAllWithoutClosing() throws Exception {
        // 20000 characters is more than BufferedReader's default 8192-character buffer, so the
        // text spans several buffer fills.
        char[] chars = new char[20000];
        Arrays.fill(chars, 'x');
        String text = new String(chars) + "end";
        BufferedReader reader = new BufferedReader(new StringReader(text));
        assertEquals(text, n_2.readText(reader));
        // A closed BufferedReader would throw on read, so getting -1 shows readText consumed
        // everything and left the reader open.
        assertEquals(-1, reader.read());
        assertEquals("", n_2.readText(new BufferedReader(new StringReader(""))));
    }

    @Test
    public void asInterfaceGetAndWrapSource() {
        n_2 n = new n_2();
        // A null binder gives null.
        assertNull(n.asInterface(null));
        Binder local = new Binder();
        TesterCreatorProxy impl = new TesterCreatorProxy(local);
        // attachInterface with this descriptor makes queryLocalInterface return impl, so
        // asInterface hands back that local object itself.
        local.attachInterface(impl, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        assertSame(impl, n.asInterface(local));
        Binder remote = new Binder();
        // A binder with no local interface comes back wrapped in a TesterCreatorProxy holding it.
        assertSame(remote, ((TesterCreatorProxy) n.asInterface(remote)).asBinder());

        // Each get call returns a new ResultHolder whose value starts as Registry.DEFAULT.
        ResultHolder first = (ResultHolder) n.get();
        assertSame(Registry.DEFAULT, first.value);
        assertNotSame(first, n.get());
        Source source = new Source() {};
        // wrapSource keeps the given source by reference.
        assertSame(source, n_2.wrapSource(source).source);
    }

    @Test
    public void attributeArraysHoldLinkedIds() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Every public static field whose name ends in Attrs must hold only resource ids of type
        // attr; the field name is used as the failure message.
        for (Field f : n_2.class.getFields()) {
            if (f.getName().endsWith("Attrs")) {
                for (int id : (int[]) f.get(null)) {
                    assertEquals(f.getName(), "attr", res.getResourceTypeName(id));
                }
            }
        }
        // Spot-checks, by entry name, that fixed positions in three of the arrays point at the
        // expected attributes.
        assertEquals("lStar", res.getResourceEntryName(n_2.colorAttrs[4]));
        assertEquals("fontProviderSystemFontFamily", res.getResourceEntryName(n_2.fontProviderAttrs[6]));
        assertEquals("checkMarkTintMode", res.getResourceEntryName(n_2.checkMarkAttrs[3]));
    }
}

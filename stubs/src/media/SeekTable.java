// Stand-in for the media library's sniff failure "unsupported brands": the compatible brands read
// (null when the file type box listed none).
package media;

import com.google.android.gms.internal.ads.f2_2;

public final class SeekTable implements f2_2 {
    public final int[] brands;

    public SeekTable(int[] brands) {
        this.brands = brands;
    }
}

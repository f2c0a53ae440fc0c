// Stand-in for the ad SDK's batch receiver: takes the values a storage task read, in order.
package batch;

import java.util.List;

public interface BatchFlow {
    void onBatch(List<String> values);
}

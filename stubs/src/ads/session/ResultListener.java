// Stand-in for the ad SDK's callback that receives an asynchronous result.
package ads.session;

public interface ResultListener {
    void onResult(Object result);
}

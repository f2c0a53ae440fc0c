// Stand-in for the ad SDK's ad controller that scheduled tasks belong to; nothing is read from it.
package ads.session;

public final class AdController {
}

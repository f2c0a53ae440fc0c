// Stand-in for the ad SDK's owner of a no-op handler; nothing is read from it.
package ads.session;

public final class Owner {
}

// Stand-in for the dependency-injection type of a provider that resolves its value itself.
package provider;

public interface ValueProvider {
    Object resolveProvider();
}

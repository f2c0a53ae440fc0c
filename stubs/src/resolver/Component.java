// Stand-in for the component type a provider resolves to.
package resolver;

public interface Component {
}

// Stand-in for the dependency-injection provider type: get() gives the bound value.
package provider;

public interface Binding {
    Object get();
}

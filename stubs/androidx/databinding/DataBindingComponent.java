// Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which
// no registry serves here. Written from the callers in binding/ and DataBinderMapperImpl.
package androidx.databinding;

/**
 * Hands binding adapters that are instance methods to the bindings. This app's layouts use only
 * static adapters, so the component has no members.
 */
public interface DataBindingComponent {
}

// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry available to this build serves.
package androidx.databinding;

/**
 * Holder of instance binding adapters. The app declares none, so it has no members; the default
 * component is null.
 */
public interface DataBindingComponent {
}

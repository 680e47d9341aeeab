// Stand-in for androidx.databinding:databinding-runtime (not served): the binding-adapter component; the app has no adapters of its own.
package androidx.databinding;

public interface DataBindingComponent {
}

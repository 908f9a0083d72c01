// Stand-in for androidx.databinding.DataBindingComponent from the data-binding runtime
// (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

/** Marker handed through inflate and bind calls; the app defines no component, so it stays empty. */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The binding component the data-binding build generates for the app: empty, as no layout uses
 * instance binding adapters.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Data binding's component interface, as the compiler generates it when every binding adapter is static (so the same
 * for the core and both apps).
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * What the data binding compiler writes for an app whose layouts use no instance binding
 * adapters: an empty component interface. The runtime AAR does not ship it.
 */
public interface DataBindingComponent {
}

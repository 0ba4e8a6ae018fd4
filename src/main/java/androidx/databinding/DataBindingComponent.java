package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler writes for each app: the
 * billing layouts use no binding adapter that needs an instance, so it provides none.
 */
public interface DataBindingComponent {
}

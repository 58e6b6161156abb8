package android.databinding;

/**
 * The app's data binding component. A normal Android build generates this interface for each app from its
 * binding adapters; this app declares none of its own, so it has no members.
 */
public interface DataBindingComponent {
}

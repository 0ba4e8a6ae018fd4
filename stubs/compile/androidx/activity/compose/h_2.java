package androidx.activity.compose;

/** Compile-only stand-in for androidx.activity.compose.ManagedActivityResultLauncher, launch(input) as a (mapping: androidx-activity.txt). */
public abstract class h_2 {
  public abstract void a(Object input);
}

package app.util.intheap;

/** Compile-only stand-in for com.google.android.gms.tasks.OnFailureListener under an invented name (mapping: play-services-tasks.txt). */
public interface FailureListener extends com.google.android.gms.tasks.OnFailureListener {
}

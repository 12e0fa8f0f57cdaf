package androidx.lifecycle;

/** Stand-in for AndroidX's LifecycleOwner (shrunk name). */
public interface r_2 {
}

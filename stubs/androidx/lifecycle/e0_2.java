package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX's ProcessLifecycleOwner (shrunk name): w.t.c(observer) adds an observer,
 * whose f is called each time the app comes to the foreground (an activity starts when none was).
 */
public class e0_2 implements r_2, Application.ActivityLifecycleCallbacks {
  public static final e0_2 w = new e0_2();
  public final e0_2 t = this;
  private final List<d_2> observers = new ArrayList<>();
  private Application application;
  private int started;

  public void c(d_2 observer) {
    // A new application is a new process.
    Application running = ActivityThread.currentApplication();
    if (running != application) {
      application = running;
      observers.clear();
      started = 0;
      running.registerActivityLifecycleCallbacks(this);
    }
    observers.add(observer);
  }

  @Override public void onActivityStarted(Activity activity) {
    // Only f is ever called here, on a start from zero. AndroidX also reports the other lifecycle
    // events and brings an observer added while the app is started up to date at once.
    if (started++ == 0) for (d_2 observer : observers) observer.f(this);
  }

  @Override public void onActivityStopped(Activity activity) {
    started--;
  }

  @Override public void onActivityCreated(Activity activity, Bundle bundle) {}
  @Override public void onActivityResumed(Activity activity) {}
  @Override public void onActivityPaused(Activity activity) {}
  @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
  @Override public void onActivityDestroyed(Activity activity) {}
}

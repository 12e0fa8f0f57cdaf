/*
 * Makes no assertions. It resolves the launcher activity from the manifest's launch intent and
 * builds it through resume with that intent. It then renders the decor view with native graphics
 * into a bitmap written to target/screen.png, and prints the WebView's last loaded URL.
 */
package jalmelio.buildnewpkg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The README's start command (not a test): opens the manifest's launcher activity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
  @Test
  public void start() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    // asSubclass throws at once if the manifest's launcher class is not an Activity.
    var type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    var activity = Robolectric.buildActivity(type, launch).setup().get();
    var window = activity.getWindow().getDecorView();
    // createBitmap rejects a zero width or height, so the decor view must already have been laid
    // out by setup.
    Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(bitmap));
    try (var out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Precondition: the launcher must be dompangoActivityF4fourNotes, or this cast throws
    // ClassCastException.
    System.out.println(shadowOf(((dompangoActivityF4fourNotes) activity).webView).getLastLoadedUrl());
  }
}

package e;

import android.app.Activity;
import android.widget.Toolbar;

/** Stand-in for AndroidX's AppCompatActivity (shrunk name): a plain Activity. */
public class m_2 extends Activity {
  public void t(Toolbar toolbar) {
    setActionBar(toolbar);
  }
}

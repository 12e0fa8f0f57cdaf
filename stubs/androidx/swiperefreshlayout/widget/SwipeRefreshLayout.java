package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's SwipeRefreshLayout, with no spinner: a pull down at the top refreshes. */
public class SwipeRefreshLayout extends FrameLayout {
  public interface OnRefreshListener {
    void onRefresh();
  }

  private OnRefreshListener listener;
  private boolean refreshing;
  private float downY;

  public SwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnRefreshListener(OnRefreshListener listener) {
    this.listener = listener;
  }

  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  public boolean isRefreshing() {
    return refreshing;
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
    // The refresh fires mid-drag, as soon as a pull passes the touch slop; AndroidX's fires on
    // release, after a longer drag.
    if (refreshing || event.getY() - downY <= ViewConfiguration.get(getContext()).getScaledTouchSlop()
        || getChildAt(0).canScrollVertically(-1)) return false;
    refreshing = true;
    if (listener != null) listener.onRefresh();
    return true;
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    onInterceptTouchEvent(event);
    return true;
  }
}

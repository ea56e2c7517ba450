package app.view.click;

import android.view.View;

/**
 * Click listener that reports a fixed position together with the clicked view.
 */
public final class ClickListener implements View.OnClickListener {


  public final ClickCallback callback;
  public final int position;


  /**
   * The position is fixed when the listener is made, so a reused view needs a new listener to
   * report its new position.
   */
  public ClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }


  @Override
  public void onClick(View view) {
    callback.onItemClick(position, view);
  }


  public interface ClickCallback {

    void onItemClick(int position, View view);
  }
}

/*
 * A support-library Fragment whose whole UI is one TextView created from the fragment's own
 * Context. The lifecycle overrides for create, start, stop, view destruction and destruction only
 * delegate to Fragment. The framework requires each of those super calls and throws
 * SuperNotCalledException if one is left out. The remaining helpers repeat one pattern: construct
 * TextViews without a Context, set a fixed text and color, format the current Date, and return a
 * constant such as 0, -1 or null. They share no state with each other or with the lifecycle
 * methods, so no call order matters.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TrackerFragment extends Fragment {

  /**
   * When the system recreates the fragment, it builds a new instance, so count goes back to 5 from
   * the initializer. Fragment state survives recreation only through the saved-instance Bundle.
   */
  transient Integer count = 5;
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();

  /**
   * Removing the super call makes Fragment throw SuperNotCalledException.
   */
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * getContext() is non-null while the fragment is attached, which is when onCreateView is called.
   * The inflater and container are not used, so the TextView gets no layout params from its
   * parent.
   */
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return new TextView(getContext());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * Runs before onDestroy whenever the view is torn down. After it, the TextView returned by
   * onCreateView is released.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  /**
   * Always returns 0 after building two views and one formatted date.
   */
  private static int buildLabels() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  public static void prepare() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
  }

  /**
   * Always returns null after building six views and formatting the time five times.
   */
  private Object createHeader() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Always returns 0.
   */
  private static int getLimit() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
    TextView view4 = new TextView(null);
    view4.setText("12331");
    view4.setTextColor(-1);
    TextView view5 = new TextView(null);
    view5.setText("12331");
    view5.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  private void navigate() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Static, so it has no access to the fragment or its Context.
   */
  static void setup() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
  }

  /**
   * Always returns 0. It does not read the count field.
   */
  static int computeCount() {
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  void bindViews() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
  }

  /**
   * Always returns -1.
   */
  int getOffset() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    return -1;
  }

  /**
   * Formats the current time six times and returns -1.
   */
  int getTotal() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    return -1;
  }

  void notifyChange() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Always returns -1. It is not linked to count or to any view size.
   */
  int getSize() {
    TextView view = new TextView(null);
    view.setText("12331");
    view.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView view1 = new TextView(null);
    view1.setText("12331");
    view1.setTextColor(-1);
    TextView view2 = new TextView(null);
    view2.setText("12331");
    view2.setTextColor(-1);
    TextView view3 = new TextView(null);
    view3.setText("12331");
    view3.setTextColor(-1);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return -1;
  }
}

/*
 * Declares an AppCompatActivity with no behavior of its own. onCreate, onStart, onStop, onDestroy
 * and onBackPressed only call through to the superclass, and no layout is set. The transient
 * fields hold only their initializers: two SimpleDateFormats, three new Strings, 5, 10L, and null
 * for the context, activity, view and stream. None of the lifecycle methods calls the build...
 * helpers. Each helper constructs TextViews with a null Context, formats the current date,
 * discards both and returns null, except buildSampleView, which returns nothing.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PlaceholderActivity extends AppCompatActivity {
  /**
   * Transient fields not read by any lifecycle method shown. The Context and Activity references
   * stay null unless other code assigns them.
   */
  transient Context context;
  transient Activity activity;
  transient String label = new String("a");
  transient Integer count = 5;
  transient SimpleDateFormat dateFormat = new SimpleDateFormat();
  transient TextView titleView;
  transient String tag = new String("a");
  transient Long timeoutMillis = 10L;
  transient InputStream inputStream;
  transient SimpleDateFormat timeFormat = new SimpleDateFormat();
  transient String title = new String("a");

  /**
   * Package-private. Formats the date, builds a few TextViews with the same text and color, and
   * returns null.
   */
  Object buildInfoViews() {
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);
    return null;
  }

  /**
   * Back presses get the default AppCompatActivity handling with no extra step.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  /**
   * Public and always returns null. Each TextView it makes replaces the previous one in the local
   * and none is stored.
   */
  public Object buildFooterViews() {
    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Alternates TextView creation with date formatting and always returns null.
   */
  public Object buildGridViews() {
    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Only forwards to the superclass. Nothing is started or registered here.
   */
  @Override
  protected void onStart() {
    super.onStart();
  }

  /**
   * Only forwards to the superclass, so there is nothing of this activity's own to release.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Static, so it can run without an activity instance. It keeps nothing it builds and returns
   * null.
   */
  static Object buildTitleViews() {
    new SimpleDateFormat().format(new Date());

    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);
    return null;
  }

  /**
   * Only forwards to the superclass.
   */
  @Override
  protected void onStop() {
    super.onStop();
  }

  /**
   * No content view is set, so the activity's window shows only what the theme supplies.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * Builds one TextView and one date string and keeps neither.
   */
  public void buildSampleView() {
    TextView text = new TextView(null);
    text.setText("12331");
    text.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
  }

}

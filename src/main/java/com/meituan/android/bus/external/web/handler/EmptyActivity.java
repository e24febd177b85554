/*
 * Declares an AppCompatActivity whose lifecycle overrides only delegate to the superclass:
 * onCreate, onStart, onStop, onDestroy and onBackPressed. No content view is set and no saved
 * state is read, so the activity shows nothing of its own. The transient fields keep their initial
 * values, and no lifecycle method calls the build... helpers. Those helpers create TextViews with
 * a null Context and format the current date without storing either.
 */
package com.meituan.android.bus.external.web.handler;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EmptyActivity extends AppCompatActivity {
  /**
   * Transient fields that the lifecycle methods never read. Only timeoutMillis has a value (10L);
   * the rest are null.
   */
  transient TextView headerView;
  transient InputStream dataStream;
  transient Long timeoutMillis = 10L;

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * Always returns null after building one discarded TextView.
   */
  public Object buildDetailViews() {
    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Formats the date, builds two TextViews and keeps none of them.
   */
  private void buildPreviewViews() {
    new SimpleDateFormat().format(new Date());

    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

  }

  @Override
  protected void onStart() {
    super.onStart();
  }

  /**
   * Package-private. Builds one TextView and three date strings, then returns null.
   */
  Object buildListViews() {
    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Leaves back handling entirely to AppCompatActivity's default behavior.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  protected void onStop() {
    super.onStop();
  }

  /**
   * Static and always returns null. It touches no activity state.
   */
  static Object buildIconViews() {
    new SimpleDateFormat().format(new Date());

    TextView textLabel = new TextView(null);
    textLabel.setText("12331");
    textLabel.setTextColor(android.graphics.Color.WHITE);

    return null;
  }

  /**
   * Builds several TextViews and date strings, discards them all, and always returns null.
   */
  public static Object buildSummaryViews() {
    new SimpleDateFormat().format(new Date());

    TextView label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    label = new TextView(null);
    label.setText("12331");
    label.setTextColor(android.graphics.Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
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
   * savedInstanceState may be null on first launch. It is only passed to the superclass and never
   * inspected here.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

}

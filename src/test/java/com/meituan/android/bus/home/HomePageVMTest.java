/*
 * Tests HomePageVM's handling of the tab list, with RxJava schedulers run in place so that a fetch
 * has finished when fetchTabs returns. fetchTabs requests the list from the host in the api_test
 * setting and replaces the cache only when the list has three or five tabs. loadCachedTabs reads
 * the cache and falls back to the bundled three-tab defaults when the cache cannot be parsed.
 * CACHE_KEY and HOST are shared with HomePageActivityTest.
 */
package com.meituan.android.bus.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.meituan.android.bus.utils.thread.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import standin.StandInServer;

/**
 * The tab list: refreshed from the stand-in server (reached through the "api_test" setting) into
 * the cache, and read back from the cache or the bundled asset. The schedulers run in place, so a
 * fetch has ended when fetchTabs returns.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageVMTest {
    /**
     * Preference key under which the tab JSON is cached. Tests write and read it directly through
     * SpUtils to seed or inspect the cache.
     */
    static final String CACHE_KEY = "KEY_CACHE_TAB_INFO_LIST";
    static final String HOST = "127.0.0.1";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app.getSharedPreferences("bus_debug_config", Context.MODE_PRIVATE).edit().putString("api_test", "http://" + HOST).commit();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void fetchTabsCachesTheServersListWithTheSharedParameters() throws Exception {
        // The server is stopped in finally even if fetchTabs throws, which frees the address for
        // later tests. taken() still works after stop.
        StandInServer server = StandInServer.start(HOST);
        try {
            HomePageVM.fetchTabs(app);
        } finally {
            server.stop();
        }
        // A fresh view model reads back what fetchTabs stored, which shows that the list went into
        // the cache and not only into memory.
        List<TabInfo> tabs = new HomePageVM().loadCachedTabs();
        assertEquals(5, tabs.size());
        assertEquals("线路", tabs.get(1).text);
        assertTrue(tabs.get(2).needLogin());
        StandInServer.Taken taken = server.taken().get(0);
        assertEquals("/bus/tyche/homepage", taken.path);
        // The query is matched as one exact string, so the order of the shared parameters matters.
        assertEquals("ci=0&version=1.0.6&utm_term=1.0.6&utm_medium=android&utm_source=shangrao&app_type=bus_shangrao&sys_version=35", taken.query);
    }

    @Test
    public void fetchTabsKeepsTheOldCacheWhenTheTabCountIsNotThreeOrFive() throws Exception {
        String cached = "[{\"text\":\"a\"},{\"text\":\"b\"},{\"text\":\"c\"}]";
        SpUtils.putString(app, CACHE_KEY, cached);
        // A bare HttpServer on port 80 answers every path with four tabs, a count that fetchTabs
        // does not cache.
        HttpServer http = HttpServer.create(new InetSocketAddress(HOST, 80), 0);
        http.createContext("/", exchange -> {
            byte[] body = "[{\"text\":\"1\"},{\"text\":\"2\"},{\"text\":\"3\"},{\"text\":\"4\"}]".getBytes(StandardCharsets.UTF_8);
            // A positive length makes HttpServer send a fixed Content-Length rather than a chunked
            // body.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        try {
            HomePageVM.fetchTabs(app);
        } finally {
            // stop(0) closes at once, without waiting for open exchanges.
            http.stop(0);
        }
        // The seeded three-tab cache is left exactly as it was.
        assertEquals(cached, SpUtils.getString(app, CACHE_KEY, ""));
    }

    @Test
    public void loadCachedTabsFallsBackToTheBundledDefaultsOnABrokenCache() {
        SpUtils.putString(app, CACHE_KEY, "not json");
        List<TabInfo> defaults = new HomePageVM().loadCachedTabs();
        assertEquals(3, defaults.size());
        assertEquals("乘车码", defaults.get(1).text);
    }
}

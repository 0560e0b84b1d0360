package com.bellarel.kotos;

import com.bellarel.kotos.model.http.KotosApis;
import com.bellarel.kotos.server.KotosServer;

import org.junit.rules.ExternalResource;

/**
 * Starts the server stand-in with fresh content on a free loopback port for each test and points
 * the app's server setting (system property KotosApis.HOST_PROPERTY) at it. The app's Retrofit
 * reads the setting when it is first used, so the app needs nothing else.
 */
public class ServerRule extends ExternalResource {

    /**
     * The server's base URL, e.g. "http://localhost:40123/".
     */
    public String url;

    @Override
    protected void before() throws Throwable {
        url = KotosServer.start(0);
        System.setProperty(KotosApis.HOST_PROPERTY, url);
    }

    @Override
    protected void after() {
        // after also runs when the test fails, so the next test always starts a fresh server.
        KotosServer.stop();
        System.clearProperty(KotosApis.HOST_PROPERTY);
    }
}

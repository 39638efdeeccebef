/*
 * Runs WSGetApps against a local HTTP server that records the request URI and answers with
 * whatever text body holds. The server is set as the JVM's HTTP proxy, so the service's request to
 * the promotion host reaches it. One test checks field parsing and order, and the other checks
 * that unusable replies and a stopped server give null.
 */
package com.ixlevik.photoeditor;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WSGetAppsTest {

	private HttpServer server;
	private String body;
	private String asked;

	@Before
	public void startServer() throws IOException {
		// Port 0 makes the system pick a free port, which is read back below for the proxy
		// setting.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// A proxied request carries the absolute URL, which is why asked holds the host and
			// query.
			asked = exchange.getRequestURI().toString();
			byte[] bytes = body.getBytes();
			exchange.sendResponseHeaders(200, bytes.length);
			exchange.getResponseBody().write(bytes);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void fetchesTheAppsInOrder() {
		body = "{'response_status':true,'response_data':{'ads':[{'name':'A','image':'a.png',"
				+ "'url':'u','is_primary':'1'},{'name':'B'}]}}";
		WSGetApps service = new WSGetApps();
		ArrayList<AppModel> apps = service.executeService();
		assertEquals("http://promo.example/cross_promotion/ws/apps.php?app_id=32", asked);
		assertTrue(service.status());
		assertEquals(2, apps.size());
		AppModel first = apps.get(0);
		assertEquals("A a.png u", first.getAppName() + " " + first.getAppImage() + " " + first.getAppUrl());
		assertTrue(first.isPrimary());
		assertEquals("B", apps.get(1).getAppName());
		assertFalse(apps.get(1).isPrimary());
	}

	@Test
	public void givesNullWhenNothingUsable() {
		WSGetApps service = new WSGetApps();
		body = " ";
		assertNull(service.executeService());
		body = "{'response_status':true,'response_data':{'ads':[]}}";
		assertNull(service.executeService());
		body = "{'response_status':false}";
		assertNull(service.executeService());
		assertFalse(service.status());
		// Stopping the server makes the connection fail, and that must also give null.
		server.stop(0);
		assertNull(service.executeService());
	}
}

/*
 * Builds a new HttpConnector for a URL on every call, with a 3000 ms timeout unless one is given;
 * nothing is cached.
 */
package com.garvolio.openx.client.conn;

import java.io.IOException;

public class HttpConnectorFactory {

	public HttpConnector getConnector(String url) throws IOException {
		return this.getConnector(url, 3000);
	}

	public HttpConnector getConnector(String url, int timeout) throws IOException {
		return new HttpConnector(url, timeout);
	}

}

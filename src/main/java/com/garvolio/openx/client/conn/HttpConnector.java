/*
 * Sends one HTTP request per call to a fixed URL and returns the status code and the body, read as
 * UTF-8 from the normal or the error stream. send always POSTs. It attaches any cookie stored for
 * the target host and port, and it stores the reply's Set-Cookie in a map that every instance
 * shares, so later sends to the same host replay it. sendWithHeader takes the method from the
 * caller and skips the cookie map and the JSON content type.
 */
package com.garvolio.openx.client.conn;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;

public class HttpConnector {
	public static final String DEF_CHARSET = "utf-8";
	/**
	 * Keyed by host, ':' and port, so a URL with port 8080 gives 'host:8080'; URL.getPort gives -1
	 * when no port is written, so the key then ends in ':-1'. Each new Set-Cookie replaces the
	 * stored value.
	 */
	public static final Map<String, String> cookies = new ConcurrentHashMap<String, String>();

	private String url;
	/**
	 * Milliseconds, used as both the connect and the read timeout; the one-argument constructor
	 * sets 3000.
	 */
	private int timeout;

	public HttpConnector(String url) {
		this(url, 3000);
	}

	public HttpConnector(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public HttpResult send(String body) throws IOException {
		return this.send(new HashMap<String, String>(), body);
	}

	public HttpResult send(Map<String, String> header, String body) throws IOException {
		URL remoteUrl = new URL(this.url);

		HttpURLConnection conn;
		if (this.isHttps(remoteUrl)) {
			conn = this.getHttpsConn(remoteUrl);
		} else {
			conn = (HttpURLConnection) remoteUrl.openConnection();
		}
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setReadTimeout(this.timeout);
		conn.setConnectTimeout(this.timeout);
		conn.setUseCaches(false);
		String host = remoteUrl.getHost() + ":" + remoteUrl.getPort();
		// Runs before the header loop so that the stored cookie reaches the connection; it writes
		// into the caller's map and overrides any Cookie entry the caller put there.
		this.setCookie(host, header);
		conn.setRequestProperty("Connection", "Keep-Alive");
		// Caller headers are applied after Connection, so they can replace it, but before the body
		// block, whose Content-Type and Content-Length take precedence.
		for (Map.Entry<String, String> entry : header.entrySet()) {
			conn.setRequestProperty(entry.getKey(), entry.getValue());
		}
		// A null or blank body sends no body and no content headers.
		if (body != null && body.trim().length() != 0) {
			byte[] data;
			data = body.getBytes(HttpConnector.DEF_CHARSET);
			conn.setRequestProperty("Content-Type", "application/json; charset=" + HttpConnector.DEF_CHARSET);
			conn.setRequestProperty("Content-Length", String.valueOf(data.length));
			conn.getOutputStream().write(data);
		}
		int status = conn.getResponseCode();
		HttpResult result;
		// Any 2xx status reads the normal stream; any other status reads the error stream.
		if (status >= HttpURLConnection.HTTP_OK && status < HttpURLConnection.HTTP_MULT_CHOICE) {
			result = new HttpResult(status, this.doRead(conn.getInputStream()));
		} else {
			result = new HttpResult(status, this.doRead(conn.getErrorStream()));
		}
		return this.doHeader(host, conn, result);
	}

	public HttpResult sendWithHeader(String method, Map<String, String> header, String body) throws IOException {
		URL remoteUrl = new URL(this.url);
		HttpURLConnection conn = (HttpURLConnection) remoteUrl.openConnection();
		conn.setRequestMethod(method);
		conn.setDoOutput(true);
		conn.setDoInput(true);
		conn.setReadTimeout(this.timeout);
		conn.setConnectTimeout(this.timeout);
		conn.setUseCaches(false);
		for (Map.Entry<String, String> entry : header.entrySet()) {
			conn.setRequestProperty(entry.getKey(), entry.getValue());
		}
		if (body != null && body.trim().length() != 0) {
			byte[] data;
            data = body.getBytes(HttpConnector.DEF_CHARSET);
			conn.setRequestProperty("Content-Length", String.valueOf(data.length));
			conn.getOutputStream().write(data);
		}
		int status = conn.getResponseCode();
		HttpResult result;
		if (status >= HttpURLConnection.HTTP_OK && status < HttpURLConnection.HTTP_MULT_CHOICE) {
			result = new HttpResult(status, this.doRead(conn.getInputStream()));
		} else {
			result = new HttpResult(status, this.doRead(conn.getErrorStream()));
		}
		// Only Content-Encoding is copied here; Set-Cookie is neither returned nor stored.
		result.setHeader("Content-Encoding", conn.getHeaderField("Content-Encoding"));
		return result;
	}

	private HttpsURLConnection getHttpsConn(URL url) {
		try {
			// uses the platform's default certificate and hostname verification
			HttpsURLConnection conn = (HttpsURLConnection) url.openConnection();
			return conn;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private String doRead(InputStream is) throws IOException {
		// getErrorStream returns null when the server sent no error body, and the result body is
		// then an empty string.
		if (is == null) {
			return "";
		}
		byte[] buf = new byte[1024];
		int count;
		ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
		// Every chunk is collected up to end of stream before decoding, so a multi-byte UTF-8
		// character split across two 1024-byte reads is decoded whole.
		while ((count = is.read(buf)) != -1) {
			baos.write(buf, 0, count);
		}
		return baos.toString(HttpConnector.DEF_CHARSET);
	}

	private HttpResult doHeader(String host, HttpURLConnection conn, HttpResult result) {
		result.setHeader("Set-Cookie", conn.getHeaderField("Set-Cookie"));
		result.setHeader("Content-Encoding", conn.getHeaderField("Content-Encoding"));

		// A reply without Set-Cookie leaves the cookie already stored for this host unchanged.
		String cookie = conn.getHeaderField("Set-Cookie");
		if (cookie != null) {
			HttpConnector.cookies.put(host, cookie);
		}
		return result;
	}

	private void setCookie(String key, Map<String, String> headers) {
		String cookie = HttpConnector.cookies.get(key);
		if (cookie != null) {
			headers.put("Cookie", cookie);
		}
	}

	private boolean isHttps(URL url) {
		return url.getProtocol().equalsIgnoreCase("https");
	}
}

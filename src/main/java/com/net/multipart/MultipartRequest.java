/*
 * Volley POST that builds a multipart/form-data body in memory. The text fields come first, then
 * every file under the same part name, then the closing boundary; the reply body is decoded to a
 * String and given to the listener.
 */
package com.net.multipart;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

/**
 * A POST of form fields and files as multipart/form-data; the answer is handed on as a String.
 */
public class MultipartRequest extends Request<String> {
	/**
	 * Content-Type and every part delimiter use this one boundary, so they must stay the same
	 * string.
	 */
	private static final String BOUNDARY = "----kkcarMultipartBoundary";

	private final Response.Listener<String> listener;
	private final String filePartName;
	private final List<File> files;
	private final Map<String, String> params;

	public MultipartRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener,
			String filePartName, List<File> files, Map<String, String> params) {
		super(Method.POST, url, errorListener);
		this.listener = listener;
		this.filePartName = filePartName;
		this.files = files;
		this.params = params;
	}

	@Override
	public String getBodyContentType() {
		return "multipart/form-data; boundary=" + BOUNDARY;
	}

	@Override
	public byte[] getBody() {
		// The whole body, files included, is held in memory before sending, so large files take
		// that much heap.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			// A null params map or null file list simply adds no parts of that kind, leaving a
			// body with only the closing boundary.
			if (params != null) {
				for (Map.Entry<String, String> e : params.entrySet()) {
					// For field "a" with value "1" the bytes are: --boundary CRLF,
					// Content-Disposition header CRLF, blank line CRLF, then 1 CRLF.
					part(out, "Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n");
					// A null value is sent as an empty field rather than skipped.
					out.write((e.getValue() == null ? "" : e.getValue()).getBytes("UTF-8"));
					out.write("\r\n".getBytes("UTF-8"));
				}
			}
			if (files != null) {
				for (File file : files) {
					// Every file uses the same field name, filePartName, and its own file name;
					// the type is always sent as octet-stream.
					part(out, "Content-Disposition: form-data; name=\"" + filePartName + "\"; filename=\"" + file.getName()
							+ "\"\r\nContent-Type: application/octet-stream\r\n");
					FileInputStream in = new FileInputStream(file);
					byte[] buf = new byte[8192];
					// Copies in 8 KB chunks until read reports end of stream with -1.
					for (int n; (n = in.read(buf)) > 0;) {
						out.write(buf, 0, n);
					}
					in.close();
					out.write("\r\n".getBytes("UTF-8"));
				}
			}
			// The closing delimiter has the extra trailing -- that ends the multipart body.
			out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
		} catch (IOException e) {
			// A missing or unreadable file turns into an unchecked exception here, because getBody
			// cannot throw IOException.
			throw new RuntimeException("Could not build multipart body", e);
		}
		return out.toByteArray();
	}

	private static void part(ByteArrayOutputStream out, String headers) throws IOException {
		// Each part opens with the boundary line, then its headers, then the blank line that
		// separates headers from content.
		out.write(("--" + BOUNDARY + "\r\n" + headers + "\r\n").getBytes("UTF-8"));
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		String text;
		try {
			// Decodes using the charset named in the response headers; HttpHeaderParser falls back
			// to its default when none is given.
			text = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
		} catch (UnsupportedEncodingException e) {
			// A charset name the platform does not support falls back to the platform default
			// charset.
			text = new String(response.data);
		}
		// The cache entry is built from the response's cache headers.
		return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
	}

	@Override
	protected void deliverResponse(String response) {
		listener.onResponse(response);
	}
}

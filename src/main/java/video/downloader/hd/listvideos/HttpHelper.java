/*
 * Blocking HTTP helper over Apache DefaultHttpClient that returns a response body as a String.
 * request delegates to requestWithParams with no parameters. Method 1 sends a GET with the
 * parameters appended as a UTF-8 query string, and method 2 sends a POST with them as a form body.
 * Each call builds a new client, and the body read is stored in lastResponse, which is what the
 * call returns.
 */
package video.downloader.hd.listvideos;

import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpHelper {
    /**
     * A protocol or I/O failure leaves this unchanged, so a failed call returns the previous body,
     * or null on a fresh instance.
     */
    String lastResponse = null;
    public HttpHelper() {

    }

    public String request(String url, int method) {
        return requestWithParams(url, method, null);
    }

    public String requestWithParams(String url, int method, List<NameValuePair> params) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();

            HttpResponse httpResponse = null;

            // 1 = GET, 2 = POST
            if (method == 1) {
                String requestUrl = url;

                if (params != null) {
                    String paramString = URLEncodedUtils.format(params, "utf-8");
                    // For example, params a=1 and b="x y" give url?a=1&b=x+y.
                    requestUrl += "?" + paramString;
                }

                HttpGet httpGet = new HttpGet(requestUrl);

                httpResponse = httpClient.execute(httpGet);
            } else if (method == 2) {
                HttpPost httpPost = new HttpPost(url);

                if (params != null) {
                    try {
                        // If encoding fails, the exception is printed and the POST is sent without
                        // a body.
                        httpPost.setEntity(new UrlEncodedFormEntity(params));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }

                httpResponse = httpClient.execute(httpPost);

                Log.i("HTTP POST:", httpResponse.toString());
            }
            HttpEntity httpEntity = httpResponse.getEntity();
            lastResponse = EntityUtils.toString(httpEntity);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return lastResponse;
    }

}

/*
 * Sends one asynchronous HTTP request per call through a static OkHttpClient shared by all
 * instances. The constructor builds a request for the URL after vendorUrl rewriting. get, post,
 * postForm and postJoson then replace its method and body and enqueue it. The outcome goes to the
 * stored PostResult on an OkHttp worker thread. A later call on the same instance replaces
 * postResult, so an earlier pending request reports to the newer callback.
 */
package com.pelleza.shcp.libs.internal.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static java.util.concurrent.TimeUnit.MILLISECONDS;

public class Http
{
    /**
     * The default is 5000 ms for connect, write and read, with no retry on connection failure.
     */
    private static OkHttpClient client = createClient(5000, 5000, 5000, false);
    private Request request = null;
    private String url;
    PostResult postResult;
    public Http(String url)
    {

        System.setProperty("java.net.preferIPv4Stack",  "true");  

        request = new Request.Builder().url(vendorUrl(url)).build();

    }
    
    public Http(String url,int timeout)
    {

        System.setProperty("java.net.preferIPv4Stack",  "true");  

        request = new Request.Builder().url(vendorUrl(url)).build();
        // Timeout is in seconds; for example 3 becomes 3000 ms. Assigning the static field changes
        // the timeouts for every later request from every instance.
        client =  client.newBuilder()
                .connectTimeout(timeout * 1000, MILLISECONDS)
                .dns(new XDns(timeout * 1000))
                .writeTimeout(timeout * 1000, MILLISECONDS)
                .readTimeout(timeout * 1000, MILLISECONDS)
                .build();
    }
    /**
     * Setting: the system property pelleza.vendor.url (e.g. http://127.0.0.1:8080) takes the place of the
     * scheme, host and port of every vendor address; without it the address is used as given.
     */
    private static String vendorUrl(String url)
    {
        String base = System.getProperty("pelleza.vendor.url");
        return base == null ? url : base + url.replaceFirst("^[a-z]+://[^/]+", "");
    }

    private void enqueue2()
    {
     // The failure code is always 0. Any HTTP response, whatever its status, goes to success with
     // its body text; reading that text consumes the body.
     client.newCall(request).enqueue(new Callback()
     {
        @Override
        public void onFailure(Call call, IOException e)
        {
            postResult.failure(e.toString(), 0);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException
        {
            postResult.success(response.body().string());
        }
     });
    }
    
    public static OkHttpClient createClient(long connectTimeout, long writeTimeout, long readTimeout, boolean isRetryOnFailure)
     {
      OkHttpClient.Builder builder = new OkHttpClient.Builder()
                                      .connectTimeout(connectTimeout, MILLISECONDS)
                                      .dns(new XDns(connectTimeout))
                                      .retryOnConnectionFailure(isRetryOnFailure);
  
        // A value of zero or less leaves the library default in place.
        if (writeTimeout > 0)
        {
            builder.writeTimeout(writeTimeout, MILLISECONDS);
        }
  
        if (readTimeout > 0)
        {
            builder.readTimeout(readTimeout, MILLISECONDS);
        }
  
        OkHttpClient client = builder.build();
        // Requests beyond 10 to one host or 30 in total wait in the dispatcher queue.
        client.dispatcher().setMaxRequestsPerHost(10);
        client.dispatcher().setMaxRequests(30);
  
        return client;
    }
    
    public void get(PostResult postResult)
    {
        this.postResult = postResult;
        request = request.newBuilder().get().build();
        enqueue2();
    }
    
    public void post(MultipartBody body, PostResult postResult)
    {
        this.postResult = postResult;
        request = request.newBuilder().post(body).build();
        enqueue2();
    }
    
    public void postForm(HashMap<String, String> postParams, PostResult postResult)
    {
        if(postParams == null || postParams.isEmpty())
        {
            // Null or empty params send nothing, and the callback is never called.
            return;
        }
        this.postResult = postResult;
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : postParams.entrySet())
        {
            formBodyBuilder.add(entry.getKey(), entry.getValue());
        }
        FormBody body = formBodyBuilder.build();
        if(request != null)
        {
            request = request.newBuilder().post(body).build();
            enqueue2();
        }
    }
    
    public void postJoson(String url, PostResult postResult)
    {
        this.postResult = postResult;
        this.url = url;
        if (url != null)
        {
            MediaType jsonType = MediaType.parse("application/json; charset=utf-8");
            // The string passed in is itself the JSON body, sent to the URL given at construction;
            // a null string sends nothing.
            request = request.newBuilder().post(RequestBody.create(jsonType, this.url)).build();
            enqueue2();
        }
    }
    
    public interface PostResult
    {
        public void success(String jsonStr);
        
        public void failure(String jsonStr, int code);
    }
}
